/*
 * Holds one value and notifies each observer, in the order they were added, on every setValue,
 * even when the new value equals the old one.
 */
package app;

import java.util.ArrayList;
import java.util.List;

/**
 * A value that tells its observers each time it is set.
 */
public class ObservableValue<T> {
    public interface Observer<T> {
        void onChanged(T value);
    }

    private final List<Observer<T>> observers = new ArrayList<>();
    private T value;

    public T getValue() {
        return value;
    }

    public void setValue(T value) {
        this.value = value;
        // Looping over a copy lets observers add or remove observers during a notification without
        // a ConcurrentModificationException. Such changes take effect from the next setValue.
        for (Observer<T> observer : new ArrayList<>(observers)) {
            observer.onChanged(value);
        }
    }

    public void addObserver(Observer<T> observer) {
        observers.add(observer);
    }

    public void removeObserver(Observer<T> observer) {
        observers.remove(observer);
    }
}
