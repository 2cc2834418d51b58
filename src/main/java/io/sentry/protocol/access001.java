package io.sentry.protocol;

/** A finished transaction, sent like an event. */
public class access001 extends o.SessionHolder {
}
