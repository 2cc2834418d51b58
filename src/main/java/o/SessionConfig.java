/*
 * Holds a declaration's fixed parts, all set once in the constructor: its container, an
 * annotations UrlBuilder, a name, a MaskType source and six flags. The original link ties every
 * copy back to the instance it came from. copy passes this as the original to the subclass's
 * createCopy, together with the kept source. Subclasses decide what a copy carries by implementing
 * createCopy.
 */
package o;

/**
 * A property declaration: its container, the property it was copied from, annotations, modality,
 * visibility, name, kind, source and flags. A copy is made by createCopy.
 */
public abstract class SessionConfig implements BackgroundExecutor {
    private final HttpConnectionFactory container;
    private final BackgroundExecutor original;
    private final UrlBuilder annotations;
    private final boolean isVar;
    private final ConfigurationProvider name;
    private final MaskType source;
    private final boolean isLateInit;
    private final boolean isConst;
    private final boolean isExpect;
    private final boolean isExternal;
    private final boolean isDelegated;

    protected SessionConfig(HttpConnectionFactory container, BackgroundExecutor original, UrlBuilder annotations, RequestExecutor modality, ResponseParser visibility, boolean isVar, ConfigurationProvider name, ResponseHandling.Handler kind, MaskType source, boolean isLateInit, boolean isConst, boolean isExpect, boolean isActual, boolean isExternal, boolean isDelegated) {
        this.container = container;
        // A null original means the instance is no copy. Storing this instead keeps getOriginal
        // non-null, so getOriginal() == this tells that an instance was not copied.
        this.original = original == null ? this : original;
        this.annotations = annotations;
        this.isVar = isVar;
        this.name = name;
        this.source = source;
        this.isLateInit = isLateInit;
        this.isConst = isConst;
        this.isExpect = isExpect;
        this.isExternal = isExternal;
        this.isDelegated = isDelegated;
    }

    public HttpConnectionFactory getContainer() {
        return container;
    }

    /** The property this one was copied from; itself when it is no copy. */
    public BackgroundExecutor getOriginal() {
        return original;
    }

    public UrlBuilder getUrlBuilder() {
        return annotations;
    }

    public ConfigurationProvider getName() {
        return name;
    }

    /** Whether it is a var. */
    public boolean getShouldMockNetworkRequestsAndDropEvents() {
        return isVar;
    }

    /** Whether it is lateinit. */
    public boolean isSdkAuthEnabled() {
        return isLateInit;
    }

    /** Whether it is const. */
    public boolean isGeofencesEnabled() {
        return isConst;
    }

    /** Whether it is expect. */
    public boolean isPushDeepLinkBackStackEnabled() {
        return isExpect;
    }

    public boolean isExternal() {
        return isExternal;
    }

    /** Whether it is delegated. */
    public boolean isPushTokenDisabled() {
        return isDelegated;
    }

    /** A copy in another container, with another modality, visibility, kind or name, whose original is this. */
    public SessionConfig copy(HttpConnectionFactory newContainer, RequestExecutor newModality, ResponseParser newVisibility, ResponseHandling.Handler newKind, ConfigurationProvider newName) {
        // Container, modality, visibility, kind and name come from the arguments, while source is
        // this instance's own. If A's own original is Z, copying A passes A as the original, not
        // Z, because this is passed rather than getOriginal().
        return createCopy(newContainer, newModality, newVisibility, this, newKind, newName, source);
    }

    /**
     * When called from copy, original is the instance being copied and is never null.
     */
    protected abstract SessionConfig createCopy(HttpConnectionFactory container, RequestExecutor modality, ResponseParser visibility, BackgroundExecutor original, ResponseHandling.Handler kind, ConfigurationProvider name, MaskType source);
}
