/*
 * Holds one resource id as a mutable static int.
 */
package app;

public final class ResourceIds {
  public static final class Values {
    public static int resourceId = 2131034124;
  }
}
