package o;

/** The loader that a source works for. */
public interface SourceContext {
}
