/*
 * Each constant looks up Time4J's MoonPhase of the same name, and valueOf throws if there is none.
 * Both searches unwrap the Moment, ask Time4J and wrap the answer.
 */
package o;

/** Phases of the moon, found by Time4J's astronomical calculation. */
public enum MoonPhase {
    NEW_MOON;

    private net.time4j.calendar.astro.MoonPhase phase() {
        return net.time4j.calendar.astro.MoonPhase.valueOf(name());
    }

    public Moment atOrAfter(Moment moment) {
        return new Moment(phase().atOrAfter(moment.value));
    }

    public Moment before(Moment moment) {
        return new Moment(phase().before(moment.value));
    }
}
