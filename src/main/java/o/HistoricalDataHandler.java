/*
 * Interface for handlers of HistoryEntry updates and reads, an int-pair hide check, and reset.
 */
package o;

public interface HistoricalDataHandler {
    boolean hide(int first, int second);

    void update(HistoryEntry entry);

    void read(HistoryEntry entry);

    void reset();
}
