package app;

/** A domain bound to its endpoint and flag. */
public interface ConfiguredDomain extends Domain {
}
