/*
 * Bundles two flags for a type match, fixed once the object is built. The constructor is private,
 * so instances come only from Companion.of on the single shared Companion.
 */
package o;

/** How a type match treats error types and stub types: whether each matches any type. */
public final class MatchOptions {
    public static final Companion Companion = new Companion();

    private final boolean errorTypesMatchAny;
    private final boolean stubTypesMatchAny;

    private MatchOptions(boolean errorTypesMatchAny, boolean stubTypesMatchAny) {
        this.errorTypesMatchAny = errorTypesMatchAny;
        this.stubTypesMatchAny = stubTypesMatchAny;
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Both parameters are booleans, so swapped arguments still compile; the error-type flag
         * comes first.
         */
        public MatchOptions of(boolean errorTypesMatchAny, boolean stubTypesMatchAny) {
            return new MatchOptions(errorTypesMatchAny, stubTypesMatchAny);
        }
    }
}
