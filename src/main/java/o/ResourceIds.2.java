package o;

public final class ResourceIds {

    public static final class id {
        /**
         * Not final, so reads are not inlined as compile-time constants.
         */
        public static int view_tree_lifecycle_owner = 2131362644;
    }
}
