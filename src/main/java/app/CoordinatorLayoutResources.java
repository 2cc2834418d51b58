/*
 * Groups static integer constants and arrays for style, attribute and styleable lookups, where
 * each styleable index field gives a position within its matching array.
 */
package app;

public final class CoordinatorLayoutResources {
   public static final class style {
      public static int Widget_Support_CoordinatorLayout = 2131887366;
   }

   public static final class attr {
      public static int coordinatorLayoutStyle = 2130968881;
   }

   public static final class styleable {
      public static int[] CoordinatorLayout = new int[]{2130969156, 2130969563};
      /**
       * Left uninitialized, so it defaults to 0 and reads the first element of
       * CoordinatorLayout_Layout.
       */
      public static int CoordinatorLayout_Layout_android_layout_gravity;
      public static int[] CoordinatorLayout_Layout = new int[]{16842931, 2130969171, 2130969172, 2130969173, 2130969222, 2130969232, 2130969233};
      /**
       * Indices 1 through 6 follow the array order, so layout_keyline at 6 reads the last of the
       * seven elements.
       */
      public static int CoordinatorLayout_Layout_layout_anchor = 1;
      public static int CoordinatorLayout_Layout_layout_anchorGravity = 2;
      public static int CoordinatorLayout_Layout_layout_behavior = 3;
      public static int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 4;
      public static int CoordinatorLayout_Layout_layout_insetEdge = 5;
      public static int CoordinatorLayout_Layout_layout_keyline = 6;
      /**
       * Defaults to 0 and, with statusBarBackground at 1, indexes the two-element
       * CoordinatorLayout array.
       */
      public static int CoordinatorLayout_keylines;
      public static int CoordinatorLayout_statusBarBackground = 1;
   }
}
