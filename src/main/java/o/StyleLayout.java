package o;

/** The layout of a style. */
public interface StyleLayout {
}
