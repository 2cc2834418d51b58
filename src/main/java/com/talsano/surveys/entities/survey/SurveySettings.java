/*
 * Read by Moshi through its snake_case keys. getRecurring and getRecurringPeriod expose the repeat
 * rule, where recurringPeriod is a long count of seconds, so 86400 means one day.
 */
package com.talsano.surveys.entities.survey;

import com.squareup.moshi.Json;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * When a survey shows: on entering one of its screens or on one of its events, once or again after
 * recurringPeriod seconds.
 */
public class SurveySettings implements Serializable {
    @Json(name = "recurring")
    public boolean recurring;
    @Json(name = "recurring_period")
    public long recurringPeriod;
    /**
     * Both lists start empty, so settings made in code have no screens or events instead of null
     * lists.
     */
    @Json(name = "screens")
    public List<String> screens = new ArrayList<>();
    @Json(name = "events")
    public List<String> events = new ArrayList<>();
    @Json(name = "show_progress_bar")
    public boolean showProgressBar;

    public boolean getRecurring() {
        return recurring;
    }

    public long getRecurringPeriod() {
        return recurringPeriod;
    }
}
