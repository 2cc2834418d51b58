/*
 * Cannot be instantiated. It exposes CoroutineSupport's suspended marker through one static
 * method.
 */
package o;

/** CoroutineSupport under the name the one-argument suspending lambdas use. */
public final class addBodyIfExists extends CoroutineSupport {
    private addBodyIfExists() {
    }

    public static Object setMessageButtons() {
        return getCoroutineSuspended();
    }
}
