/*
 * Wraps a Java Class and answers questions about it through reflection.
 */
package o;

/** A Java class, read through reflection. */
public final class validateAndStorePushIdlambda208 implements subscribeToSdkAuthenticationFailureslambda123 {
    private final Class<?> type;

    public validateAndStorePushIdlambda208(Class<?> type) {
        this.type = type;
    }

    /**
     * True for interfaces, which in Java include annotation types.
     */
    public boolean routeUserWithNotificationOpenedIntentlambda6() {
        return type.isInterface();
    }

    /** The qualified name; null for a class that has none (local or anonymous). */
    public QualifiedName getStoryStylelambda10() {
        // Arrays of classes that have no canonical name also give null here.
        String name = type.getCanonicalName();
        return name == null ? null : new QualifiedName(name);
    }
}
