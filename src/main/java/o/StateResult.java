package o;

/** What a source gives for a load. */
public interface StateResult {
}
