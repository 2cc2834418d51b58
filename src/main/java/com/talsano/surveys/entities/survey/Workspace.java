/*
 * Moshi reads and writes only surveys. It skips the transient lastUpdatedAt, which stays null
 * until setLastUpdatedAt is called.
 */
package com.talsano.surveys.entities.survey;

import com.squareup.moshi.Json;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The surveys of one workspace, as last fetched from the survey service.
 */
public class Workspace {
    @Json(name = "surveys")
    public List<Survey> surveys = new ArrayList<>();
    // Set when the workspace is fetched; not part of the service's answer.
    private transient Date lastUpdatedAt;

    public Date getLastUpdatedAt() {
        return lastUpdatedAt;
    }

    public void setLastUpdatedAt(Date lastUpdatedAt) {
        this.lastUpdatedAt = lastUpdatedAt;
    }
}
