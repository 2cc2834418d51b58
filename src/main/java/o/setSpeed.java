/*
 * Declaration order rises with severity, so comparing ordinals ranks log levels.
 */
package o;

/** How severe a log line is, from least to most. */
public enum setSpeed {
    DEBUG,
    INFO,
    WARNING,
    ERROR,
    FATAL
}
