/*
 * Drives LevelFilteringLogger over a recording sink logger. Lines reach the sink only while
 * LoggingOptions has debug mode on, and only at or above the diagnostic level. The options are
 * read at each call, not when the logger is built.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class LevelFilteringLoggerTest {
  @Test
  public void passesOnlyDebugModeLinesAtOrAboveTheDiagnosticLevel() {
    List<String> lines = new ArrayList<>();
    // The sink reports every level as enabled and records the level and message from all three log
    // overloads, so any filtering seen here comes from the wrapper.
    Logger sink = new Logger() {
      @Override public boolean isEnabled(LogLevel level) { return true; }
      @Override public void log(LogLevel level, String message, Object... args) { lines.add(level + " " + message); }
      @Override public void log(LogLevel level, String message, Throwable throwable) { lines.add(level + " " + message); }
      @Override public void log(LogLevel level, Throwable throwable, String message, Object... args) { lines.add(level + " " + message); }
    };
    LoggingOptions options = new LoggingOptions();
    options.setDiagnosticLevel(LogLevel.WARNING);
    LevelFilteringLogger logger = new LevelFilteringLogger(options, sink);
    // Dropped: ERROR is above WARNING, but debug mode is still off.
    logger.log(LogLevel.ERROR, "not in debug mode");
    // Debug mode is turned on after the logger is built, so the logger must read the options on
    // each call.
    options.setDebug(true);
    logger.log(LogLevel.INFO, "below the level");
    logger.log(LogLevel.WARNING, "kept");
    logger.log(LogLevel.FATAL, "kept too", new RuntimeException());
    // A null level is reported as not enabled.
    assertFalse(logger.isEnabled(null));
    // With no sink the message is dropped without an exception.
    new LevelFilteringLogger(options, null).log(LogLevel.FATAL, "dropped");
    assertEquals(List.of("WARNING kept", "FATAL kept too"), lines);
  }
}
