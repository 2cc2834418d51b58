package o;

/** Root of the path helper facade chain (PathFunctionsSupport, DirectoryListing, PathFunctions). */
class PathFunctionsBase {
}
