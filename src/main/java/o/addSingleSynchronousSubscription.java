package o;

/** A member of a Java class as the class file shows it. */
public interface addSingleSynchronousSubscription {
    /** The class that declares the member. */
    validateAndStorePushIdlambda208 setCategoryIfPresentAndSupportedlambda54();
}
