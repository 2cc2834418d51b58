/*
 * Binding returns a Domain, so bind and bindFlag can be chained.
 */
package app;

/** Something that can be bound to an endpoint and a flag, giving the bound domain. */
public interface Domain {
    Domain bind(Endpoint endpoint);

    Domain bindFlag(boolean flag);
}
