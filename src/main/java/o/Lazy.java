package o;

/** A value computed on first use (Kotlin's Lazy under this project's name). */
public interface Lazy<T> extends kotlin.Lazy<T> {
}
