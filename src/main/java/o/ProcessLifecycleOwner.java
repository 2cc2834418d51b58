/*
 * Remembers the latest value passed to ActionBarDrawerToggleToolbarCompatDelegate and replays it
 * to each observer registered through asInterface, so late subscribers get the current value at
 * once.
 */
package o;

public class ProcessLifecycleOwner<T> extends onActivityPostStarted<T> {
    private volatile T value;

    @Override
    public void asInterface(onActivityPostStarted.read<? super T> observer) {
        super.asInterface(observer);
        synchronized (this) {
            // A null value is never replayed.
            if (this.value != null) {
                observer.ActionBarDrawerToggle1(this.value);
            }
        }
    }

    @Override
    public void ActionBarDrawerToggleToolbarCompatDelegate(T newValue) {
        super.ActionBarDrawerToggleToolbarCompatDelegate(newValue);
        this.value = newValue;
    }

    public T getValue() {
        return this.value;
    }
}
