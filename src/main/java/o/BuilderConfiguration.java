package o;

/** The configuration of a builder. */
public interface BuilderConfiguration {
}
