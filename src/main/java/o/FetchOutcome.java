/*
 * Base of fetch results: each subclass passes its data origin up at construction, and the origin
 * stays fixed afterwards.
 */
package o;

/** What a fetch gives: the image's data, and where it came from. */
public abstract class FetchOutcome implements StateResult {
    private final DataOrigin dataOrigin;

    protected FetchOutcome(DataOrigin dataOrigin) {
        this.dataOrigin = dataOrigin;
    }

    public DataOrigin getDataOrigin() {
        return dataOrigin;
    }
}
