package shared;

/** Argument checks. */
final class ArgumentChecks {
    private ArgumentChecks() {
    }

    static <T> T checkNotNull(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
