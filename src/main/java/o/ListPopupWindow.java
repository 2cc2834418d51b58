/*
 * Declares begin, pause and clear operations, together with state queries and an equivalence check
 * against another instance.
 */
package o;

public interface ListPopupWindow {
    boolean isCleared();

    boolean isEquivalentTo(ListPopupWindow listPopupWindow);

    void clear();

    boolean isComplete();

    boolean isRunning();

    void begin();

    boolean isAnyResourceSet();

    void pause();
}
