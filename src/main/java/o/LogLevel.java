/*
 * Five severities, declared in rising order, so their ordinals compare as severity does.
 */
package o;

/** How severe a log line is, from least to most. */
public enum LogLevel {
    DEBUG,
    INFO,
    WARNING,
    ERROR,
    FATAL
}
