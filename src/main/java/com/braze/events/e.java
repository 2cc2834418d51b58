package com.braze.events;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** The event messenger: hands each published event to the subscribers of its type. */
public final class e {
    private final HashMap<Class<?>, List<IEventSubscriber>> subscribers = new HashMap<>();

    public final synchronized void a(Class<?> type, IEventSubscriber subscriber) {
        subscribers.computeIfAbsent(type, key -> new ArrayList<>()).add(subscriber);
    }

    /** Publishes event to the subscribers of type. */
    public final void a(Object event, Class<?> type) {
        List<IEventSubscriber> targets;
        synchronized (this) {
            targets = new ArrayList<>(subscribers.getOrDefault(type, new ArrayList<>()));
        }
        for (IEventSubscriber subscriber : targets) {
            subscriber.trigger(event);
        }
    }
}
