package o;

public interface PushTokenSource {

    /**
     * Returns the description.
     *
     * @return The description.
     */
    String getDescription();

    String format(PushToken pushToken);

    boolean isRegistered(PushToken pushToken);

    final class Resolver {

        /**
         * Returns the description of the given {@link PushTokenSource} when it does not accept the
         * given value, otherwise {@code null}.
         */
        public static String resolve(final PushTokenSource pushTokenSource,
            final PushToken pushToken) {

            // A null token is rejected before the source is consulted.
            RuntimeChecks.checkNotNull(pushToken, "");

            // A registered token gives null; only an unregistered one gives the source's
            // description.
            return (!pushTokenSource.isRegistered(pushToken))
                ? pushTokenSource.getDescription()
                : null;
        }
    }
}
