/*
 * Read-only Record implementation exposing five private fields through getters; the array getters
 * return the stored arrays themselves, so callers can change their contents.
 */
package app;

final class SimpleRecord implements Record {
    private int[] indices;
    private boolean flag;
    private Entry[] entries;
    private Metadata metadata;
    private Source source;

    SimpleRecord() {
    }

    @Override
    public Source getSource() {
        return this.source;
    }

    @Override
    public boolean getFlag() {
        return this.flag;
    }

    public int[] getIndices() {
        return this.indices;
    }

    public Entry[] getEntries() {
        return this.entries;
    }

    @Override
    public Metadata getMetadata() {
        return this.metadata;
    }
}
