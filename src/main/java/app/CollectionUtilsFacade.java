package app;

/** Public name for the CollectionUtils helpers. */
public final class CollectionUtilsFacade extends CollectionUtils {
}
