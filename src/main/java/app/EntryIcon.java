package app;

/** The icon of a {@link ViewsVisibility} entry. */
public interface EntryIcon {
}
