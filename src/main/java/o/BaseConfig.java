package o;

/** Base of configurations. */
public abstract class BaseConfig {
}
