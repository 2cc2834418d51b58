/*
 * Holds a key and a dismissed flag, both fixed at construction; the key is a public field, while
 * the flag is read through isDismissed.
 */
package app;

/**
 * An item the survey SDK keeps by key; a dismissed one is dropped when items are merged.
 */
public class KeyedItem {
    public final String key;
    private final boolean dismissed;

    public KeyedItem(String key, boolean dismissed) {
        this.key = key;
        this.dismissed = dismissed;
    }

    public boolean isDismissed() {
        return dismissed;
    }
}
