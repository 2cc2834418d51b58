package io.sentry.transport;

/** A transport's rate limits (the no-op transport has none). */
public final class access001 {
}
