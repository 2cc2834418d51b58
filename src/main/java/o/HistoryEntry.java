package o;

/** An entry of a history. */
public interface HistoryEntry {
}
