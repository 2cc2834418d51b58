package o;

/** Settings of a format handed to a calendar's converter; the Chinese converter reads none. */
public final class Attributes {
}
