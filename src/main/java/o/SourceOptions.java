package o;

/** The options of a load as a source reads them: the context it runs in. */
public interface SourceOptions extends ContextProvider {
}
