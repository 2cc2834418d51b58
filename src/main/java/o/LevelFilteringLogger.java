/*
 * Decorator that forwards each of the three log overloads to the wrapped Logger only when
 * isEnabled passes; otherwise the call is dropped.
 */
package o;

public final class LevelFilteringLogger implements Logger {
    private final LoggingOptions options;
    private final Logger logger;

    public LevelFilteringLogger(LoggingOptions options, Logger logger) {
        // The options are checked by requireNonNull here. A null logger is accepted and turns
        // every log call into a no-op.
        this.options = io.sentry.util.Objects.requireNonNull(options, "SentryOptions is required.");
        this.logger = logger;
    }

    // Only logs in debug mode and at or above the configured diagnostic level
    @Override
    public boolean isEnabled(LogLevel level) {
        LogLevel diagnosticLevel = this.options.getDiagnosticLevel();
        // A null level is never logged. Ordinals compare enum declaration order, so with a
        // diagnostic level of ordinal 2, a level of ordinal 1 is rejected.
        if (level != null) {
            return this.options.isDebug() && level.ordinal() >= diagnosticLevel.ordinal();
        }
        return false;
    }

    @Override
    public void log(LogLevel level, String message, Object... args) {
        if (this.logger != null && isEnabled(level)) {
            this.logger.log(level, message, args);
        }
    }

    @Override
    public void log(LogLevel level, String message, Throwable throwable) {
        if (this.logger != null && isEnabled(level)) {
            this.logger.log(level, message, throwable);
        }
    }

    @Override
    public void log(LogLevel level, Throwable throwable, String message, Object... args) {
        if (this.logger != null && isEnabled(level)) {
            this.logger.log(level, throwable, message, args);
        }
    }
}
