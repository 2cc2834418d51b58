/*
 * Holds an id and a priority wrapped in Settings. Its a method ignores the context, event and time
 * and only calls messenger.a with this action and g.class. TriggerActionQueue reads b_2.c and a to
 * order actions.
 */
package com.braze.triggers.actions;

import android.content.Context;

/**
 * A triggered action with its id (a) and settings (b_2, priority c). Performing it publishes it to
 * the subscribers of triggered actions (such as the in-app message display).
 */
public class g implements a {
    public final String a;
    public final Settings b_2;

    public g(String id, int priority) {
        this.a = id;
        this.b_2 = new Settings(priority);
    }

    @Override
    public void a(Context context, com.braze.events.e messenger, com.braze.triggers.events.b event, long time) {
        messenger.a(this, g.class);
    }

    /** The action's settings: c is its priority, the highest runs first. */
    public static final class Settings {
        public final int c;

        public Settings(int priority) {
            this.c = priority;
        }
    }
}
