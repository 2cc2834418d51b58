package o;

/** Options for presenting a red-box error. */
public class RedboxOptions {
}
