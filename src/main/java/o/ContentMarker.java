package o;

/** Marks content types. */
public interface ContentMarker {
}
