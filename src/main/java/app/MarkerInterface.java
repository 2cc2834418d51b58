/*
 * Memberless package-private interface; implementing it only adds a type.
 */
package app;

interface MarkerInterface {
}
