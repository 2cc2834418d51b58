/*
 * Mutable logging settings with plain getters and setters; debug starts false, and the level
 * starts at DEBUG, the lowest one.
 */
package o;

/** The error-reporting SDK's logging settings: debug mode and the lowest level written. */
public class LoggingOptions {
    private boolean debug;
    private LogLevel diagnosticLevel = LogLevel.DEBUG;

    public boolean isDebug() {
        return debug;
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    public LogLevel getDiagnosticLevel() {
        return diagnosticLevel;
    }

    public void setDiagnosticLevel(LogLevel diagnosticLevel) {
        this.diagnosticLevel = diagnosticLevel;
    }
}
