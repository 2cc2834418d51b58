package o;

/** What a temporal value was read under, such as its time zone. */
public interface SourceData {
}
