package o;

/** A package as a module sees it. */
public interface PathView {
}
