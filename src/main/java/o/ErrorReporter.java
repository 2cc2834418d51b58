/*
 * Receives reported events with a numeric level, payload and optional throwable, and exposes the
 * lowest level it accepts.
 */
package o;

public interface ErrorReporter {

   void report(String event, int level, String messageOrPayload, Throwable throwable);

   int getMinLevel();
}
