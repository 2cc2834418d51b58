/*
 * Supplies the token from ChoicesModule.provideToken on each get, with no caching.
 */
package o;

public final class TokenSupplier implements Factory<String> {
    @Override
    public String get() {
        return getToken();
    }

    /**
     * The JVM initializes Holder only when getInstance first touches it, so the singleton is
     * created lazily and exactly once.
     */
    static final class Holder {
        private static final TokenSupplier INSTANCE = new TokenSupplier();
    }

    public static TokenSupplier getInstance() {
        return Holder.INSTANCE;
    }

    public static String getToken() {
        return Preconditions.checkNotNullFromProvides(ChoicesModule.provideToken());
    }
}
