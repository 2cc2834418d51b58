/*
 * Holds integer resource identifiers for a drawer layout, grouped in nested classes named after
 * resource kinds in the manner of Android generated resource classes.
 */
package app;

public final class DrawerLayoutResources {

    public static final class attr {
        public static int drawerLayoutStyle = 2130968950;
    }

    public static final class dimen {
        public static int def_drawer_elevation = 2131165317;
    }

    public static final class styleable {
        /**
         * Left at the int default of 0, which is the only valid index into the one-element
         * DrawerLayout array.
         */
        public static int DrawerLayout_elevation;

        /**
         * These arrays are public and non-final, so any code can reassign them or alter their
         * contents.
         */
        public static int[] ColorStateListItem = {16843173, 16843551, 16844359, 2130968623, 2130969157};
        public static int[] DrawerLayout = {2130968958};

        public static int[] FontFamily = {2130969045, 2130969046, 2130969047, 2130969048, 2130969049, 2130969050, 2130969051, 2130969052};

        public static int[] FontFamilyFont = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969043, 2130969053, 2130969054, 2130969055, 2130969755};

        public static int[] GradientColor = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};

        public static int[] GradientColorItem = {16843173, 16844052};
    }
}
