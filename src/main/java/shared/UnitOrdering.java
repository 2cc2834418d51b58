package shared;

/** Puts the units of type U of a time span in order. */
interface UnitOrdering<U> {
}
