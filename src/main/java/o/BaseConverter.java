package o;

/** Root of a helper facade chain; declares nothing. */
class BaseConverter {
}
