package shared;

/** A date of a calendar that comes in variants, each with its own calendar system. */
public interface VariantDate<T extends VariantDate<T>> {
}
