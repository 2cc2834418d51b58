/*
 * Declares a logging sink for debug text, log text or throwables.
 */
package o;

public interface ProcessLifecycleInitializer {
    void debug(String str);

    void log(String str);

    void log(Throwable throwable);
}
