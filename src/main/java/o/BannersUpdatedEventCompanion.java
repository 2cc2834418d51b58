/*
 * A read-only view over a ResourceBundle; every lookup goes straight to it.
 */
package o;

import java.util.ResourceBundle;

/** A calendar's localized texts and patterns by key, such as "F(f)" for the full date pattern. */
public final class BannersUpdatedEventCompanion {
    private final ResourceBundle bundle;

    BannersUpdatedEventCompanion(ResourceBundle bundle) {
        this.bundle = bundle;
    }

    public boolean containsKey(String key) {
        return bundle.containsKey(key);
    }

    /**
     * As with ResourceBundle, an absent key throws MissingResourceException, so check containsKey
     * first when a key may be missing.
     */
    public String getString(String key) {
        return bundle.getString(key);
    }
}
