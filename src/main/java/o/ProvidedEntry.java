package o;

/** A package fragment that a provider hands out for a package name. */
public interface ProvidedEntry {
}
