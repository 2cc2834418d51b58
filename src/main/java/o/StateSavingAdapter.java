package o;

/** Marks a pager adapter that keeps page state of its own across recreation. */
public interface StateSavingAdapter {
}
