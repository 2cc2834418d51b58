package o;

/** The image loader a fetch runs for. */
public final class LoadOptions implements SourceContext {
}
