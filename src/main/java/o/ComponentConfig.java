package o;

/** The configuration of a component. */
public interface ComponentConfig {
}
