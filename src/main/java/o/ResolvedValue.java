package o;

/** The element values of a date as a printer reads them. */
public interface ResolvedValue {
}
