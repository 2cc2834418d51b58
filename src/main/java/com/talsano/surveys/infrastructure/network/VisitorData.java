/*
 * Wraps a single visitor id, written to JSON as "visitor_uuid" and set through the constructor.
 */
package com.talsano.surveys.infrastructure.network;

import com.squareup.moshi.Json;

/**
 * Who answered: the visitor the survey service gave this device.
 */
public class VisitorData {
    @Json(name = "visitor_uuid")
    public String visitorUuid;

    public VisitorData(String visitorUuid) {
        this.visitorUuid = visitorUuid;
    }
}
