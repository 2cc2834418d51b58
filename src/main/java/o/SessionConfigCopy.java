/*
 * A SessionConfig subtype that carries a metadata object, a resolver, a table, a dispatcher and a
 * handle alongside the settings passed to the superclass. createCopy builds a new instance that
 * takes fresh connection, executor, parser, handler and provider objects from its arguments. It
 * reuses this instance's URL builder, boolean flags and the five extra objects. getConfig exposes
 * the metadata cast to ParsedMessage, and isExternal reads its answer from the metadata's flags
 * rather than from the constructor argument.
 */
package o;

public final class SessionConfigCopy extends SessionConfig implements ConfigMember
{
    private final ConfigProtos.Metadata metadata;
    private final ConfigResolver resolver;
    private final ConfigTable table;
    private final ConfigDispatcher dispatcher;
    private final ConfigHandle handle;

    @Override
    public ParsedMessage getConfig() {
        // The cast requires the metadata object to also be a ParsedMessage; any other metadata
        // type throws ClassCastException here.
        return (ParsedMessage)this.getMetadata();
    }

    public SessionConfigCopy(final HttpConnectionFactory httpConnectionFactory, final BackgroundExecutor backgroundExecutor, final UrlBuilder urlBuilder, final RequestExecutor requestExecutor, final ResponseParser brazeResponseParser, final boolean shouldMockNetworkRequestsAndDropEvents, final ConfigurationProvider configurationProvider, final ResponseHandling.Handler brazeResponseHandler, final boolean enableSdkAuth, final boolean enableGeofences, final boolean isExternal, final boolean disablePushToken, final boolean enablePushDeepLinkBackStack, final ConfigProtos.Metadata metadata, final ConfigResolver resolver, final ConfigTable table, final ConfigDispatcher dispatcher, final ConfigHandle handle) {
        // The superclass always receives MaskType.DEFAULT and a fixed false in those positions,
        // whatever the caller wants. The isExternal argument is passed along, but the overridden
        // isExternal() below answers from the metadata instead.
        super(httpConnectionFactory, backgroundExecutor, urlBuilder, requestExecutor, brazeResponseParser, shouldMockNetworkRequestsAndDropEvents, configurationProvider, brazeResponseHandler, MaskType.DEFAULT, enableSdkAuth, enableGeofences, enablePushDeepLinkBackStack, false, isExternal, disablePushToken);
        // The null checks can only come after super because Java requires the super call first.
        // backgroundExecutor and handle are not checked.
        RuntimeChecks.checkParameterNotNull(httpConnectionFactory, "");
        RuntimeChecks.checkParameterNotNull(urlBuilder, "");
        RuntimeChecks.checkParameterNotNull(requestExecutor, "");
        RuntimeChecks.checkParameterNotNull(brazeResponseParser, "");
        RuntimeChecks.checkParameterNotNull(configurationProvider, "");
        RuntimeChecks.checkParameterNotNull(brazeResponseHandler, "");
        RuntimeChecks.checkParameterNotNull(metadata, "");
        RuntimeChecks.checkParameterNotNull(resolver, "");
        RuntimeChecks.checkParameterNotNull(table, "");
        RuntimeChecks.checkParameterNotNull(dispatcher, "");
        this.metadata = metadata;
        this.resolver = resolver;
        this.table = table;
        this.dispatcher = dispatcher;
        this.handle = handle;
    }

    public ConfigProtos.Metadata getMetadata() {
        return this.metadata;
    }

    @Override
    public ConfigResolver getResolver() {
        return this.resolver;
    }

    @Override
    public ConfigTable getTable() {
        return this.table;
    }

    public ConfigDispatcher getDispatcher() {
        return this.dispatcher;
    }

    @Override
    public ConfigHandle getHandle() {
        return this.handle;
    }

    /**
     * Unlike the constructor, this takes the background executor and response handling objects
     * from its arguments, while every other value is copied from this instance.
     */
    @Override
    protected SessionConfig createCopy(final HttpConnectionFactory httpConnectionFactory, final RequestExecutor requestExecutor, final ResponseParser brazeResponseParser, final BackgroundExecutor backgroundExecutor, final ResponseHandling.Handler brazeResponseHandler, final ConfigurationProvider configurationProvider, final MaskType maskType) {
        RuntimeChecks.checkParameterNotNull(httpConnectionFactory, "");
        RuntimeChecks.checkParameterNotNull(requestExecutor, "");
        RuntimeChecks.checkParameterNotNull(brazeResponseParser, "");
        RuntimeChecks.checkParameterNotNull(brazeResponseHandler, "");
        RuntimeChecks.checkParameterNotNull(configurationProvider, "");
        RuntimeChecks.checkParameterNotNull(maskType, "");
        // Values not passed in are read through this instance's getters. The copy therefore shares
        // the same URL builder and extra objects, and its external flag comes from the overridden
        // isExternal, which reads the metadata.
        final UrlBuilder urlBuilder = this.getUrlBuilder();
        final boolean shouldMockNetworkRequestsAndDropEvents = this.getShouldMockNetworkRequestsAndDropEvents();
        final boolean enableSdkAuth = this.isSdkAuthEnabled();
        final boolean enableGeofences = this.isGeofencesEnabled();
        final boolean external = this.isExternal();
        final boolean disablePushToken = this.isPushTokenDisabled();
        final boolean enablePushDeepLinkBackStack = this.isPushDeepLinkBackStackEnabled();
        final ConfigProtos.Metadata metadata = this.getMetadata();
        final ConfigResolver resolver = this.getResolver();
        final ConfigTable table = this.getTable();
        final ConfigDispatcher dispatcher = this.getDispatcher();
        final ConfigHandle handle = this.getHandle();
        // Arguments are passed in the constructor's order, which differs from this method's
        // parameter order. For example, backgroundExecutor moves to second position.
        return (SessionConfig)new SessionConfigCopy(httpConnectionFactory, backgroundExecutor, urlBuilder, requestExecutor, brazeResponseParser, shouldMockNetworkRequestsAndDropEvents, configurationProvider, brazeResponseHandler, enableSdkAuth, enableGeofences, external, disablePushToken, enablePushDeepLinkBackStack, metadata, resolver, table, dispatcher, handle);
    }

    @Override
    public boolean isExternal() {
        // The flag is looked up in the metadata's flag set and passed to checkExpressionNotNull
        // before it is unboxed on return.
        final Boolean externalFlag = MetadataFlags.IS_EXTERNAL.get(this.getMetadata().getFlags());
        RuntimeChecks.checkExpressionNotNull(externalFlag, "");
        return externalFlag;
    }
}
