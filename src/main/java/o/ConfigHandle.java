package o;

/** The compiled file or class that a member was read from. */
public interface ConfigHandle {
}
