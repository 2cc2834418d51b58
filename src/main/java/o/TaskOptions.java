package o;

/** How a child span is started (no settings are taken up yet). */
public final class TaskOptions {
}
