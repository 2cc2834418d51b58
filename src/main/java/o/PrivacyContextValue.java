/*
 * Wraps one getActionIntent, which may be null, and is made through a Builder that starts empty.
 * The class also keeps a default instance built with nothing set.
 */
package o;

/**
 * Immutable once built: its only field is final and set by the package-private constructor.
 */
public final class PrivacyContextValue {
    private static final PrivacyContextValue DEFAULT_INSTANCE;
    private final getActionIntent privacyContext;

    PrivacyContextValue(getActionIntent actionIntent) {
        this.privacyContext = actionIntent;
    }

    public static Builder builder() {
        return new Builder();
    }

    public getActionIntent getPrivacyContext() {
        return this.privacyContext;
    }

    static {
        PrivacyContextValue.Builder builder = new PrivacyContextValue.Builder();
        // The default instance is built without calling setPrivacyContext, so its
        // getPrivacyContext returns null.
        DEFAULT_INSTANCE = builder.build();
    }

    public static final class Builder {
        /**
         * Each build call makes a new PrivacyContextValue from this field's current value, so one
         * builder can produce several values.
         */
        private getActionIntent privacyContext = null;

        Builder() {
        }

        public PrivacyContextValue build() {
            return new PrivacyContextValue(this.privacyContext);
        }

        /**
         * Returns this builder so calls can be chained; a null value is accepted and stored as is.
         */
        public Builder setPrivacyContext(getActionIntent actionIntent) {
            this.privacyContext = actionIntent;
            return this;
        }
    }
}
