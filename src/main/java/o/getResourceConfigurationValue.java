package o;

/** A calendar date, as a start-of-day rule is asked about it. */
public interface getResourceConfigurationValue {
}
