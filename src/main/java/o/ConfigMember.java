/*
 * Bundles a parsed metadata message with the resolver, table and handle its indices are looked up
 * through.
 */
package o;

/** A member read from metadata: its message, and the tables and source its indices go through. */
public interface ConfigMember {
    ParsedMessage getConfig();

    ConfigResolver getResolver();

    ConfigTable getTable();

    ConfigHandle getHandle();
}
