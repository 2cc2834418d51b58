package o;

/** When the days of a calendar start. */
public interface TypeInfo {
}
