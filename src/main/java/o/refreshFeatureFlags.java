/*
 * Holds a lookup key and kotlin.Metadata; getVersion builds a fresh MetadataVersion from the
 * metadata's mv array on each call rather than storing one.
 */
package o;

import kotlin.Metadata;

/** A compiled Kotlin class: its key and its metadata. */
public final class refreshFeatureFlags {
    private final LookupKey key;
    private final Metadata metadata;

    public refreshFeatureFlags(LookupKey key, Metadata metadata) {
        this.key = key;
        this.metadata = metadata;
    }

    public LookupKey InAppMessageWithImageBase() {
        return key;
    }

    public Metadata getMetadata() {
        return metadata;
    }

    public MetadataVersion getVersion() {
        return new MetadataVersion(metadata.mv());
    }
}
