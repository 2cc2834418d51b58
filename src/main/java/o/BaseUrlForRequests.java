/*
 * Builds an adjuster object once at construction, chosen by an integer kind, and then applies it
 * to getSdkFlavor values. Kinds 0 to 5 each take their adjuster from a different
 * clearAllConfigurationValues helper using only the lambda. Kinds -1 and 6 also use the extra
 * object. apply() only casts its argument and forwards it to adjust(), which casts the stored
 * adjuster to Adjuster on each call.
 */
package o;

final class BaseUrlForRequests extends getCustomHtmlWebViewActivityClassName {
    /**
     * Stored as Object and cast to Adjuster on every adjust call, so a value of any other type
     * fails there rather than here.
     */
    private final Object adjuster;

    BaseUrlForRequests(CachedConfigurationProviderExternalSyntheticLambda3 lambda, int i) {
        // Passes null as the extra object, which only kinds -1 and 6 read.
        this(lambda, i, null);
    }

    BaseUrlForRequests(CachedConfigurationProviderExternalSyntheticLambda3<?> lambda, int i, Object obj) {
        super(lambda, i);
        switch (i) {
            case -1:
                // For kinds -1 and 6, the extra object is first cast to the lambda's type, so a
                // non-null value of another type throws ClassCastException.
                this.adjuster = strictSetter(lambda, obj);
                break;
            case 0:
                this.adjuster = clearAllConfigurationValues.access100(lambda);
                break;
            case 1:
                this.adjuster = clearAllConfigurationValues.PlaybackStateCompatCustomAction(lambda);
                break;
            case 2:
                this.adjuster = clearAllConfigurationValues.addContentView(lambda);
                break;
            case 3:
                this.adjuster = clearAllConfigurationValues.createFullyDrawnExecutor(lambda);
                break;
            case 4:
                this.adjuster = clearAllConfigurationValues.MediaSessionCompatResultReceiverWrapper(lambda);
                break;
            case 5:
                this.adjuster = clearAllConfigurationValues.PlaybackStateCompat(lambda);
                break;
            case 6:
                this.adjuster = lenientSetter(lambda, obj);
                break;
            default:
                // Any kind outside -1 to 6 makes construction fail.
                throw new AssertionError("Unknown: " + getType());
        }
    }

    public getSdkFlavor adjust(getSdkFlavor flavor) {
        return (getSdkFlavor) ((Adjuster) this.adjuster).apply(flavor);
    }

    @Override
    public Object apply(Object obj) {
        return adjust((getSdkFlavor) obj);
    }

    /**
     * Differs from lenientSetter only in using clearAllConfigurationValues.asInterface instead of
     * onTransact.
     */
    private static <V> Object strictSetter(CachedConfigurationProviderExternalSyntheticLambda3<V> lambda, Object obj) {
        return isAutomaticGeofenceRequestsEnabled.asInterface(clearAllConfigurationValues.asInterface(lambda.getType().cast(obj), lambda), obj);
    }

    private static <V> Object lenientSetter(CachedConfigurationProviderExternalSyntheticLambda3<V> lambda, Object obj) {
        return isAutomaticGeofenceRequestsEnabled.asInterface(clearAllConfigurationValues.onTransact(lambda.getType().cast(obj), lambda), obj);
    }
}
