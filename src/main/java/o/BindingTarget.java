package o;

/** What argument writers write into. */
public interface BindingTarget {
}
