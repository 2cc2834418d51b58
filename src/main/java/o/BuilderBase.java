/*
 * Declares an empty, package-private abstract base type with no members.
 */
package o;

abstract class BuilderBase {
}
