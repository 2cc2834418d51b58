/*
 * Singleton time unit for week-based years, reporting symbol 'Y', date-based, with the same
 * duration as standard years. Adjustment is supported only for contexts that offer the
 * week-based-year feature.
 */
package o;

import java.io.Serializable;

public final class WeekBasedYears extends BaseUnit implements UnitDefinition, Serializable {
    public static final WeekBasedYears INSTANCE = new WeekBasedYears();
    private static final long serialVersionUID = -4981215347844372171L;

    @Override
    public char getSymbolChar() {
        return 'Y';
    }

    @Override
    public boolean isDateBased() {
        return true;
    }

    private WeekBasedYears() {
    }

    @Override
    public double getUnitDuration() {
        // Borrows the standard year length rather than counting weeks.
        return StandardUnit.YEARS.getUnitDuration();
    }

    @Override
    public String toString() {
        return "WEEK_BASED_YEARS";
    }

    @Override
    protected <T extends TemporalValue<T>> UnitAdjuster<T> findAdjuster(TemporalContext<T> context) {
        if (context.isSupported(TemporalFeature.WEEK_BASED_YEAR)) {
            return UnitAdjusters.weekBasedYearAdjuster();
        }
        // Null signals that the context lacks the week-based-year feature.
        return null;
    }

    // Keeps the singleton on deserialization.
    private Object readResolve() {
        return INSTANCE;
    }
}
