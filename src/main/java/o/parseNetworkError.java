/*
 * throwOnFailure throws the stored exception of a failed Result and otherwise returns.
 */
package o;

/** Rethrows the failure that a coroutine was resumed with. */
public final class parseNetworkError {
    private parseNetworkError() {
    }

    public static void getListView(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
