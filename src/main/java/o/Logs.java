/*
 * One shared object through which background-work code makes prefixed tags and writes debug lines;
 * both calls forward to Logger's static helpers.
 */
package o;

/** The background-work code's log: tags with its prefix, and the logger that writes them. */
public final class Logs {
    private static final Logs LOGS = new Logs();

    private Logs() {
    }

    public static String tagOf(String name) {
        return Logger.tagWithPrefix(name);
    }

    public static Logs get() {
        return LOGS;
    }

    public void debug(String tag, String message) {
        Logger.debug(tag, message);
    }
}
