/*
 * Chains accessors from a source to a NodeFactory: getOptions, then getConfig, then getFactory.
 */
package o;

/**
 * The constructor of a type variable that a stub type stands for. Its options are the built-ins
 * it was made with, whose config is the type Any; a stub type takes that type's members (factory).
 */
public interface Source {
    Options getOptions();

    interface Options {
        Config getConfig();
    }

    interface Config {
        NodeFactory getFactory();
    }
}
