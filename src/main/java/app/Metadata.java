package app;

/** The metadata of a {@link Record}. */
interface Metadata {
}
