package o;

public abstract class applyEdit {
    /**
     * Three shared instances, with the values -21600, 0 and 21600.
     */
    public static final applyEdit getClassLoadTimeCompat = AbsActionBarViewVisibilityAnimListener(-21600);
    public static final applyEdit recordOnDrawFrontOfQueue = AbsActionBarViewVisibilityAnimListener(0);
    public static final applyEdit setLauncherActivityOnCreateTime = AbsActionBarViewVisibilityAnimListener(21600);

    /**
     * Implementations return an int for the given arguments.
     */
    public abstract int asInterface(getResourceConfigurationValue resourceConfigurationValue, getCardCount cardCount);

    protected applyEdit() {
    }

    private static applyEdit AbsActionBarViewVisibilityAnimListener(int i) {
        return new RemoteActionCompatParcelizer(i);
    }

    /**
     * Equality and the hash depend only on the stored int, so two instances with the same value
     * are equal.
     */
    static class RemoteActionCompatParcelizer extends applyEdit {
        private final int setLauncherActivityOnResumeTime;

        private RemoteActionCompatParcelizer(int i) {
            this.setLauncherActivityOnResumeTime = i;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof RemoteActionCompatParcelizer)) {
                return false;
            }
            return this.setLauncherActivityOnResumeTime == ((RemoteActionCompatParcelizer) obj).setLauncherActivityOnResumeTime;
        }

        @Override
        public int hashCode() {
            return this.setLauncherActivityOnResumeTime;
        }

        @Override
        public String toString() {
            int i = this.setLauncherActivityOnResumeTime;
            return "FixedStartOfDay[" + i + "]";
        }

        @Override
        public int asInterface(getResourceConfigurationValue resourceConfigurationValue, getCardCount cardCount) {
            // Both arguments are ignored; the stored value is always returned.
            return this.setLauncherActivityOnResumeTime;
        }
    }
}
