package o;

/** Resolves the names that metadata refers to by index. */
public interface ConfigResolver {
}
