/*
 * Pair with final fields that keep the given set and map as passed; no copies are made, so later
 * changes to them show through.
 */
package com.talsano.surveys.entities.models;

import java.util.Date;
import java.util.Map;
import java.util.Set;

/**
 * The seen events and the date each was last seen, published together.
 */
public class SeenObservationTuple {
    public final Set<String> seen;
    public final Map<String, Date> dates;

    public SeenObservationTuple(Set<String> seen, Map<String, Date> dates) {
        this.seen = seen;
        this.dates = dates;
    }
}
