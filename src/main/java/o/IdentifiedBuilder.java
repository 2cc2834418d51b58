/*
 * A get and set pair for a ControllerId; setId returns an IdentifiedBuilder, so calls can chain.
 */
package o;

/** A controller builder as a view holds it: builds the controller, or starts from an earlier one. */
public interface IdentifiedBuilder {
    ControllerId getId();

    IdentifiedBuilder setId(ControllerId controllerId);
}
