/*
 * Holds one resource id constant inside a nested id class.
 */
package o;

public final class ViewTreeResources {

    public static final class id {
        public static int view_tree_view_model_store_owner = 2131362647;
    }
}
