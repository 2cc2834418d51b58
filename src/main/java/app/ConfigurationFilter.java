/*
 * Defines a yes/no test on a descriptor and configuration pair, with two stateless singleton
 * filters that both pass each argument to Checks.notNull before deciding.
 */
package app;

public interface ConfigurationFilter {
    boolean accepts(Descriptor descriptor, Configuration configuration);

    final class WithoutDefaultKey implements ConfigurationFilter {
        public static final ConfigurationFilter.WithoutDefaultKey INSTANCE = new ConfigurationFilter.WithoutDefaultKey();

        private WithoutDefaultKey() {
        }

        @Override
        public boolean accepts(Descriptor descriptor, Configuration configuration) {
            Checks.notNull(descriptor, "");
            Checks.notNull(configuration, "");
            // Accepts only configurations whose key set does not contain the key from
            // Keys.defaultKey().
            return !configuration.getKeys().contains(Keys.defaultKey());
        }
    }

    final class AcceptAll implements ConfigurationFilter {
        public static final ConfigurationFilter.AcceptAll INSTANCE = new ConfigurationFilter.AcceptAll();

        private AcceptAll() {
        }

        @Override
        public boolean accepts(Descriptor descriptor, Configuration configuration) {
            Checks.notNull(descriptor, "");
            Checks.notNull(configuration, "");
            // Accepts every pair that gets past the argument checks.
            return true;
        }
    }
}
