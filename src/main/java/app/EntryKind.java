package app;

/** The kind of entry a {@link ViewsVisibility} record holds. */
public interface EntryKind {
}
