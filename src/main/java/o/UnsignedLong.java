package o;

/** A seeded random generator (see Unsigned.fromLong). */
public abstract class UnsignedLong extends RandomBase {
}
