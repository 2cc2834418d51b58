/*
 * Declares three no-argument void methods, whose behavior each implementing class defines.
 */
package o;

public interface getQuery {
    void dispatchNestedPreFling();
    void dispatchNestedPreScroll();

    void dispatchNestedScroll();
}
