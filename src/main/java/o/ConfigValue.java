/*
 * Immutable entry holding a delta, a maximum allowed delay and a set of flags, built only through
 * the nested Builder. The builder stores each property as it is set, and build() checks that all
 * three are present before calling the private constructor. Equality accepts any
 * SchedulerSettings.Entry and compares the three values through its getters, and hashCode mixes
 * the same three values, so two equal ConfigValue instances hash alike.
 */
package o;

import java.util.Set;

final class ConfigValue extends SchedulerSettings.Entry {
    private final long delta;
    private final Set<SchedulerSettings.Flag> flags;
    private final long maxAllowedDelay;

    private ConfigValue(long delta, long maxAllowedDelay, Set<SchedulerSettings.Flag> flags) {
        this.delta = delta;
        this.maxAllowedDelay = maxAllowedDelay;
        this.flags = flags;
    }

    @Override
    long getDelta() {
        return this.delta;
    }

    @Override
    long getMaxAllowedDelay() {
        return this.maxAllowedDelay;
    }

    @Override
    Set<SchedulerSettings.Flag> getFlags() {
        return this.flags;
    }

    public String toString() {
        return "ConfigValue{delta=" + this.delta + ", maxAllowedDelay=" + this.maxAllowedDelay + ", flags=" + this.flags + "}";
    }

    public boolean equals(Object obj) {
        boolean z = true;
        if (obj == this) {
            return true;
        }
        if (obj instanceof SchedulerSettings.Entry) {
            SchedulerSettings.Entry other = (SchedulerSettings.Entry) obj;
            // Reading the other side through its getters lets an entry of any Entry subclass with
            // the same three values count as equal, not only another ConfigValue.
            if (this.delta != other.getDelta() || this.maxAllowedDelay != other.getMaxAllowedDelay() || !this.flags.equals(other.getFlags())) {
                z = false;
            }
            return z;
        }
        return false;
    }

    public int hashCode() {
        long delta = this.delta;
        long maxAllowedDelay = this.maxAllowedDelay;
        // Each long is folded to an int by XORing its high and low 32 bits, and the running result
        // is multiplied by 1000003 before the next field is XORed in; for example, delta 1 starts
        // the chain as 1000003 ^ 1 = 1000002.
        return ((((1000003 ^ ((int) (delta ^ (delta >>> 32)))) * 1000003) ^ ((int) (maxAllowedDelay ^ (maxAllowedDelay >>> 32)))) * 1000003) ^ this.flags.hashCode();
    }

    static final class Builder extends SchedulerSettings.Entry.EntryBuilder {
        /**
         * Boxed fields stay null until their setter runs, which lets build() tell an unset
         * property apart from a value of zero.
         */
        private Long deltaValue;
        private Set<SchedulerSettings.Flag> flagsValue;
        private Long maxAllowedDelayValue;

        @Override
        public SchedulerSettings.Entry.EntryBuilder setDelta(long delta) {
            this.deltaValue = Long.valueOf(delta);
            return this;
        }

        @Override
        public SchedulerSettings.Entry.EntryBuilder setMaxAllowedDelay(long maxAllowedDelay) {
            this.maxAllowedDelayValue = Long.valueOf(maxAllowedDelay);
            return this;
        }

        @Override
        public SchedulerSettings.Entry.EntryBuilder setFlags(Set<SchedulerSettings.Flag> flags) {
            // A null set is rejected at the setter, so build() never receives null flags from this
            // path.
            if (flags != null) {
                this.flagsValue = flags;
                return this;
            }
            throw new NullPointerException("Null flags");
        }

        @Override
        public SchedulerSettings.Entry build() {
            // The name of each unset property is appended in order; with delta and flags missing,
            // the message reads "Missing required properties: delta flags".
            String str = "";
            if (this.deltaValue == null) {
                str = " delta";
            }
            if (this.maxAllowedDelayValue == null) {
                str = str + " maxAllowedDelay";
            }
            if (this.flagsValue == null) {
                str = str + " flags";
            }
            if (str.isEmpty()) {
                return new ConfigValue(this.deltaValue.longValue(), this.maxAllowedDelayValue.longValue(), this.flagsValue);
            }
            throw new IllegalStateException("Missing required properties:" + str);
        }
    }
}
