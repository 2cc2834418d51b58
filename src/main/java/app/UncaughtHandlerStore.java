/*
 * Abstracts reading and replacing the JVM-wide default uncaught exception handler. SystemDefault
 * is one shared instance that forwards both calls straight to the static Thread methods, so a
 * change applies to every thread.
 */
package app;

public interface UncaughtHandlerStore {
    Thread.UncaughtExceptionHandler getDefaultHandler();

    void setDefaultHandler(Thread.UncaughtExceptionHandler uncaughtExceptionHandler);

    final class SystemDefault implements UncaughtHandlerStore {
        /**
         * Created eagerly; the private constructor makes getInstance the only way to obtain it.
         */
        private static final SystemDefault INSTANCE = new SystemDefault();

        private SystemDefault() {
        }

        public static UncaughtHandlerStore getInstance() {
            return INSTANCE;
        }

        @Override
        public final Thread.UncaughtExceptionHandler getDefaultHandler() {
            return Thread.getDefaultUncaughtExceptionHandler();
        }

        @Override
        public final void setDefaultHandler(Thread.UncaughtExceptionHandler uncaughtExceptionHandler) {
            Thread.setDefaultUncaughtExceptionHandler(uncaughtExceptionHandler);
        }
    }
}
