package o;

/** A reference to a class. */
interface ClassRef<T> {
}
