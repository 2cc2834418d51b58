package o;

/** Settings under which a rule source is asked; the country source reads none. */
public final class Options {
}
