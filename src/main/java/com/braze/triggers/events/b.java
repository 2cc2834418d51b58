package com.braze.triggers.events;

/** An event that can trigger actions: its type (a custom event's name, "open", "purchase"...). */
public final class b {
    public final String a;

    public b(String type) {
        this.a = type;
    }
}
