/*
 * INSTANCE is the same object as Unit.INSTANCE, not a new value.
 */
package o;

/** The result of a function that returns nothing, under the name the trigger runner uses. */
public final class AndroidAuthenticator {
    public static final Unit INSTANCE = Unit.INSTANCE;

    private AndroidAuthenticator() {
    }
}
