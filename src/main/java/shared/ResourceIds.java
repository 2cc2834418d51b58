/*
 * Holds one view id and one layout id as mutable static ints.
 */
package shared;

public final class ResourceIds {
    public static final class id {
        public static int viewId = 2131362653;
    }

    public static final class layout {
        public static int layoutId = 2131558431;
    }
}
