/*
 * Holds the platform name and OS version, written to JSON as "platform" and "os_version". Both are
 * set by the constructor.
 */
package com.talsano.surveys.infrastructure.network;

import com.squareup.moshi.Json;

/**
 * Where the answer was given.
 */
public class VisitData {
    @Json(name = "platform")
    public String platform;
    @Json(name = "os_version")
    public String osVersion;

    public VisitData(String platform, String osVersion) {
        this.platform = platform;
        this.osVersion = osVersion;
    }
}
