package o;

/** A logger of the error-reporting SDK. */
public interface Logger {
    boolean isEnabled(LogLevel level);

    void log(LogLevel level, String message, Object... args);

    void log(LogLevel level, String message, Throwable throwable);

    void log(LogLevel level, Throwable throwable, String message, Object... args);
}
