package o;

/** A time zone, as a start-of-day rule is asked about it. */
public interface getCardCount {
}
