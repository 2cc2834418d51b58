package o;

/** The result a {@link ParseError} callback receives. */
public interface getCircularLargeIcon {
}
