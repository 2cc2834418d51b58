/*
 * Holds a runtime's name and version as plain mutable fields, both null until set; verifyNotNull
 * stores the version as given, null included.
 */
package io.sentry.protocol;

/** The runtime that an event ran on: its name and version. */
public final class MediaSessionCompatToken {
    private String name;
    private String version;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getVersion() {
        return version;
    }

    /** Sets the version. */
    public void verifyNotNull(String version) {
        this.version = version;
    }
}
