/*
 * Supplies the limits EditChoices checks: store bytes, batch rows, clean-up age and per-row
 * payload bytes.
 */
package app;

/** The event store's limits. */
public abstract class EditChoicesConfig {
    public abstract long getMaxStorageSizeInBytes();

    public abstract int getLoadBatchSize();

    public abstract long getEventCleanUpAge();

    public abstract int getMaxBlobByteSizePerRow();
}
