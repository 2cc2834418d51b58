package app;

public final class ColorResources {

    public final static class Colors {
        /**
         * Not final, so callers read it at runtime rather than inlining it.
         */
        public static int COLOR_ID = 2131820574;
    }
}
