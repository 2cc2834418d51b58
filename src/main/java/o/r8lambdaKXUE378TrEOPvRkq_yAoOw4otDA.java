package o;

/** A property that is read on a receiver of type T. */
public interface r8lambdaKXUE378TrEOPvRkq_yAoOw4otDA<T> {
}
