package o;

/** A message that a {@link MessageParser} made. */
public interface ParsedMessage {
}
