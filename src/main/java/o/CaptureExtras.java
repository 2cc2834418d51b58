package o;

/** Profiling data that may travel with a transaction (none is recorded here). */
public final class CaptureExtras {
}
