package o;

import io.sentry.protocol.MediaSessionCompatQueueItem;

public final class ViewTargetRequestDelegate {
    private MediaSessionCompatQueueItem sessionItem;
    private UniqueId primaryConfig;
    private UniqueId fallbackConfig;
    private PropagationData serviceHolder;
    private Boolean enabled;

    /**
     * Fresh session item and primary config; fallback config, holder and enabled start null.
     */
    public ViewTargetRequestDelegate() {
        this(
                new MediaSessionCompatQueueItem(),
                new UniqueId(),
                null,
                null,
                null
        );
    }

    /**
     * Only the service holder is copied into a new PropagationData; the other fields keep the same
     * references as the source.
     */
    public ViewTargetRequestDelegate(ViewTargetRequestDelegate other) {
        this(
                other.getSessionItem(),
                other.getPrimaryConfig(),
                other.getFallbackConfig(),
                copyServiceHolder(other.getServiceHolder()),
                other.getEnabled()
        );
    }

    private static PropagationData copyServiceHolder(PropagationData holder) {
        // A null holder stays null instead of being copied.
        return (holder != null) ? new PropagationData(holder) : null;
    }

    public ViewTargetRequestDelegate(
            MediaSessionCompatQueueItem sessionItem,
            UniqueId primaryConfig,
            UniqueId fallbackConfig,
            PropagationData serviceHolder,
            Boolean enabled
    ) {
        this.sessionItem = sessionItem;
        this.primaryConfig = primaryConfig;
        this.fallbackConfig = fallbackConfig;
        this.serviceHolder = serviceHolder;
        this.enabled = enabled;
    }

    public MediaSessionCompatQueueItem getSessionItem() {
        return sessionItem;
    }

    public UniqueId getPrimaryConfig() {
        return primaryConfig;
    }

    public UniqueId getFallbackConfig() {
        return fallbackConfig;
    }

    public PropagationData getServiceHolder() {
        return serviceHolder;
    }

    public void setServiceHolder(PropagationData serviceHolder) {
        this.serviceHolder = serviceHolder;
    }

    /**
     * A Boolean object, so this may be null as well as true or false.
     */
    public Boolean getEnabled() {
        return enabled;
    }

    public TraceContextInfo buildEncodeParameters() {
        // Null whenever no service holder is set.
        return (serviceHolder != null) ? serviceHolder.toTraceContextInfo() : null;
    }

    /**
     * Builds new info on each call from the session item and primary config; the fallback config
     * is not used.
     */
    public SpanContextInfo createBlockingExecutor() {
        SpanContextInfo executor = new SpanContextInfo(
                sessionItem,
                primaryConfig,
                "default",
                null,
                null
        );
        // Applied after construction, so every result carries "auto".
        executor.generateConfigDelta_colorMode("auto");
        return executor;
    }
}
