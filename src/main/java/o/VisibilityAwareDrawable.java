/*
 * One setter is the whole contract; no getter or removal method is declared.
 */
package o;

/** A drawable that reports its visibility to a {@link VisibilityCallback}. */
public interface VisibilityAwareDrawable {
    void setVisibilityCallback(VisibilityCallback visibilityCallback);
}
