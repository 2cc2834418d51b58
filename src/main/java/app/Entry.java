package app;

/** One entry of a {@link Record}. */
interface Entry {
}
