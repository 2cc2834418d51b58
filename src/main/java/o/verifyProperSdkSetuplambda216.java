/*
 * Java class type that holds the class wrapper it was given and returns it, typed as the
 * classifier contract.
 */
package o;

/** A Java type that names a class. */
public final class verifyProperSdkSetuplambda216 implements getAllFeatureFlags {
    private final validateAndStorePushIdlambda208 classifier;

    public verifyProperSdkSetuplambda216(validateAndStorePushIdlambda208 classifier) {
        this.classifier = classifier;
    }

    public subscribeToSdkAuthenticationFailureslambda123 sendPushActionIntentlambda80() {
        return classifier;
    }
}
