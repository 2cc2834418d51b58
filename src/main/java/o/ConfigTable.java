package o;

/** The types that metadata refers to by index. */
public interface ConfigTable {
}
