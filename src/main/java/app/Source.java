package app;

/** The source a {@link Record} was made from. */
interface Source {
}
