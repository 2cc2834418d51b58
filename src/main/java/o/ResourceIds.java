/*
 * Static int resource identifiers grouped by kind: view ids, a drawable and layouts. The fields
 * are not final, so code can reassign them at runtime.
 */
package o;

public final class ResourceIds {
    public static final class Id {
        public static int listView = 2131362487;
        public static int textView = 2131361886;
    }

    public static final class id {
        public static int view_tree_lifecycle_owner = 2131362644;
    }

    public static final class Drawable {
        public static int icon = 2131230997;
    }

    public static final class Layout {
        public static int layout = 2131558609;
        public static int layoutAlt = 2131558610;
    }
}
