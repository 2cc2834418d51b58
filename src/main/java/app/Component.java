/*
 * Declares no members; it only names a subtype of BaseComponent.
 */
package app;

public interface Component extends BaseComponent {
}
