package o;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class applyCompoundDrawablesTints {
    private final Map<Class<?>, Object> valuesByType;

    applyCompoundDrawablesTints(asInterface ai) {
        // The builder's map is copied before wrapping, so later changes to the builder do not
        // reach this instance.
        this.valuesByType = Collections.unmodifiableMap(new HashMap<>(ai.isRemoteUri));
    }

    /**
     * Matches only the exact class key; a subclass of a stored key does not match.
     */
    public boolean getOnBackPressedDispatcher(Class<? extends Object> cls) {
        return this.valuesByType.containsKey(cls);
    }

    static final class asInterface {
        private final Map<Class<?>, Object> isRemoteUri = new HashMap<>();

        applyCompoundDrawablesTints addNextIntent() {
            return new applyCompoundDrawablesTints(this);
        }
    }
}
