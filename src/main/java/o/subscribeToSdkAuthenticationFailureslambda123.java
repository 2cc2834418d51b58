package o;

/** What a Java class type names: a class (validateAndStorePushIdlambda208). */
public interface subscribeToSdkAuthenticationFailureslambda123 {
}
