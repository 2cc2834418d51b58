/*
 * A private constructor leaves INSTANCE as the only object, so identity checks are enough.
 */
package o;

/** The one shared annotation that marks a declaration. */
public final class MarkerItem implements KeyedItem {
    public static final MarkerItem INSTANCE = new MarkerItem();

    private MarkerItem() {
    }
}
