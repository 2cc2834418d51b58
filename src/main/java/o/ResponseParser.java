package o;

/** A declaration's visibility. */
public interface ResponseParser {
}
