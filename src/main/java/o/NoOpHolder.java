/*
 * A final NoOpHolderBase subclass that declares no members of its own.
 */
package o;

public final class NoOpHolder extends NoOpHolderBase {
}
