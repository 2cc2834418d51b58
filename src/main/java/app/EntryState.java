package app;

/** The state of a {@link ViewsVisibility} entry. */
public interface EntryState {
}
