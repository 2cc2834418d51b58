/*
 * Package-private subclass of PathFunctionsBase that DirectoryListing extends, adding only a
 * public no-argument constructor.
 */
package o;

/* package */ class PathFunctionsSupport extends PathFunctionsBase {

  public PathFunctionsSupport() {}
}
