/*
 * Empty final class with no fields or methods.
 */
package lib;

public final class Placeholder {
}
