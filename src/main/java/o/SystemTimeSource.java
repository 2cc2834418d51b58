/*
 * Supplies the current instant from two shared clocks, posix and utc, which are built in the
 * static initializer. Each clock holds a baseline, computed at class load, that maps a nano
 * counter onto epoch nanoseconds. When the leap-second registry is enabled, utc, or either clock
 * if the nanoTime property is set, adds the counter to this baseline and yields a UTC-scale
 * instant. Otherwise the millisecond wall clock is read on the POSIX scale. The counter is
 * System.nanoTime when the property is set, and otherwise a provider found by service lookup for
 * the running VM.
 */
package o;

import java.util.Iterator;

/**
 * <p>Implements the hardware clock in the UTC or POSIX scale. </p>
 */
/*[deutsch]
 * <p>Realisiert die Hardware-Uhr in der UTC- bzw. POSIX-Skala. </p>
 */
public final class SystemTimeSource
    implements ClockSource<TimeInstant> {

    //~ Statische Felder/Initialisierungen --------------------------------

    public static final SystemTimeSource posix;

    public static final SystemTimeSource utc;

    /**
     * Initialised before the static block runs, so it is ready when computeBaseline uses it.
     */
    private static final NanoTimeProvider nanoSource = findNanoSource();

    private static final boolean nanoTimeEnabled;

    //~ Instanzvariablen --------------------------------------------------

    private final long baseline;
    private final boolean leapSeconds;

    //~ Konstruktoren -----------------------------------------------------

    private SystemTimeSource(
        boolean leapSeconds,
        long baseline
    ) {
        super();

        this.leapSeconds = leapSeconds;
        this.baseline = baseline;

    }

    //~ Statische Initialisierungen ---------------------------------------

    static {
        // Must be read before the baselines are computed, because computeBaseline picks its
        // counter by this flag.
        nanoTimeEnabled = Boolean.getBoolean("net.time4j.systemclock.nanoTime");

        posix = new SystemTimeSource(false, computeBaseline());
        utc = new SystemTimeSource(true, computeBaseline());

    }

    //~ Methoden ----------------------------------------------------------


    public TimeInstant currentTime() {

        TimeInstant tsp = null;
        ClockScale scale = ClockScale.POSIX;

        if (
            this.leapSeconds
            || nanoTimeEnabled
        ) {
            if (LeapSecondRegistry.getInstance().isEnabled()) {
                long nanos = nanosFromBaseline();
                // floorDivide and floorModulo keep the remainder non-negative, so -1 ns gives s =
                // -1 and r = 999999999.
                long s = Arithmetic.floorDivide(nanos, 1000000000);
                long r = Arithmetic.floorModulo(nanos, 1000000000);
                tsp = TimeInstant.of(s, (int)r, ClockScale.UTC);
            } else {
                long current = System.currentTimeMillis();
                // For 1500 ms this gives second 1 and 500000000 ns.
                tsp = TimeInstant.of(Arithmetic.floorDivide(current, 1000), (int)(Arithmetic.floorModulo(current, 1000) * 1000000), scale);
            }
        } else {
            long current = System.currentTimeMillis();
            tsp = TimeInstant.of(Arithmetic.floorDivide(current, 1000), (int)(Arithmetic.floorModulo(current, 1000) * 1000000), scale);
        }

        return tsp;

    }
  
    /**
     * Reads the shared posix clock.
     */
    public static TimeInstant nowPosix() {
        return posix.currentTime();
    }

    private static long computeBaseline() {

        long value = 0;
        long before = System.currentTimeMillis();
        long after = 0;
        long nanos = 0;

        // retry until the wall clock stays stable while reading the nano counter
        for (int i = 0; i < 10; i++) {
            if (nanoTimeEnabled) {
                nanos = System.nanoTime();
            } else {
                nanos = nanoSource.nanoTime();
            }
            after = System.currentTimeMillis();
            if (before == after) {
                break;
            } else {
                before = after;
            }
        }

        // Seconds adjusted by the leap-second registry, times 10^9, plus the millisecond remainder
        // as nanoseconds. Subtracting the counter leaves a baseline where counter + baseline is
        // the timestamp. For example, after = 2500, an unchanged adjust(2) and nanos = 100 give
        // 2499999900.
        value = Arithmetic.multiply(LeapSecondRegistry.getInstance().adjust(Arithmetic.floorDivide(after, 1000)), 1000000000L);
        value += (Arithmetic.floorModulo(after, 1000) * 1000000);

        return Arithmetic.subtract(value, nanos);

    }

    private static NanoTimeProvider findNanoSource() {

        String platform = System.getProperty("java.vm.name");
        // The first provider whose platform equals the java.vm.name property wins. The fallback
        // reads System.nanoTime.
        Iterator<NanoTimeProvider> iterator = ServiceLookup.getInstance().loadServices(NanoTimeProvider.class).iterator();
    
        while (iterator.hasNext()) {
            NanoTimeProvider source = iterator.next();
            if (platform.equals(source.getPlatform())) {
                return source;
            }
        }
    
        return new DefaultNanoSource();

    }

    private long nanosFromBaseline() {

        long now = 0;

        if (nanoTimeEnabled) {
            now = System.nanoTime();
        } else {
            now = nanoSource.nanoTime();
        }

        // Must read the same counter that computeBaseline subtracted.
        return Arithmetic.add(now, this.baseline);

    }

    //~ Innere Klassen ----------------------------------------------------

    static class DefaultNanoSource
        implements NanoTimeProvider {

        private DefaultNanoSource() {}

        //~ Methoden ------------------------------------------------------

        @Override
        public String getPlatform() {

            return "";

        }

        @Override
        public long nanoTime() {

            return System.nanoTime();

        }
    }
  
}
