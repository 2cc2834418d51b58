package o;

/** The style of a localized date pattern (full, long, medium, short). */
public interface FormatSource {
}
