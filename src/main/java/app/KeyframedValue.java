package app;

import o.AppCompatDrawableManager;

/** An animatable property as parsed. */
public interface KeyframedValue<K, A> extends AppCompatDrawableManager<K, A> {
}
