/*
 * Wraps a computation as a Runnable whose outcome, a value or an exception, completes a settable
 * future that callers observe through getFuture. The factory method builds a task that loads the
 * entries for one experience id from the configuration database and maps them to items.
 */
package o;

import java.util.List;

public abstract class ConfigurationTask<T> implements Runnable {
    private final SettableFuture<T> resultFuture = SettableFuture.create();

    @Override // java.lang.Runnable
    public void run() {
        try {
            T result = compute();
            this.resultFuture.set(result);
        } catch (Throwable th) {
            this.resultFuture.setException(th);
        }
    }

    abstract T compute();

    public ObservableFuture<T> getFuture() {
        return this.resultFuture;
    }

    public static ConfigurationTask<List<ConfigurationItem>> fromConfiguration(final AppConfiguration configuration, final String experienceId) {
        return new ConfigurationTask<List<ConfigurationItem>>() {
            private List<ConfigurationItem> fetchList() {
                List<ConfigurationEntries.Entry> result = configuration.getDatabase().getDao().getEntries(experienceId);
                return ConfigurationEntries.EntryMapper.apply(result);
            }

            @Override
            List<ConfigurationItem> compute() {
                return fetchList();
            }
        };
    }
}
