package app;

/** The options that a request hands to its mappers (none that the mappers here read). */
public final class MappingOptions {
}
