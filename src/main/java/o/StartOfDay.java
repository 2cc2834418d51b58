/*
 * getDeviation gives a day's start deviation. The three shared constants are FixedStartOfDay
 * instances that return their stored value no matter what they are asked. Other rules come from
 * subclasses that implement getDeviation, which the protected constructor allows.
 */
package o;

public abstract class StartOfDay {
    /**
     * Three shared instances, with the values -21600, 0 and 21600.
     */
    public static final StartOfDay EVENING = ofFixedDeviation(-21600);
    public static final StartOfDay MIDNIGHT = ofFixedDeviation(0);
    public static final StartOfDay MORNING = ofFixedDeviation(21600);

    /**
     * Implementations return an int for the given arguments.
     */
    public abstract int getDeviation(getResourceConfigurationValue resourceConfigurationValue, getCardCount cardCount);

    protected StartOfDay() {
    }

    /**
     * Each call creates a new instance, and equals compares values, so no identity check is
     * needed.
     */
    private static StartOfDay ofFixedDeviation(int deviation) {
        return new FixedStartOfDay(deviation);
    }

    /**
     * Equality and the hash depend only on the stored int, so two instances with the same value
     * are equal.
     */
    static class FixedStartOfDay extends StartOfDay {
        private final int deviation;

        private FixedStartOfDay(int deviation) {
            this.deviation = deviation;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof FixedStartOfDay)) {
                return false;
            }
            return this.deviation == ((FixedStartOfDay) obj).deviation;
        }

        @Override
        public int hashCode() {
            // The value itself is the hash: MIDNIGHT hashes to 0 and MORNING to 21600.
            return this.deviation;
        }

        @Override
        public String toString() {
            // MIDNIGHT prints as FixedStartOfDay[0].
            return "FixedStartOfDay[" + this.deviation + "]";
        }

        @Override
        public int getDeviation(getResourceConfigurationValue resourceConfigurationValue, getCardCount cardCount) {
            // Both arguments are ignored; the stored value is always returned.
            return this.deviation;
        }
    }
}
