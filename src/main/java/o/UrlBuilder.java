package o;

/** The annotations of a declaration. */
public interface UrlBuilder {
}
