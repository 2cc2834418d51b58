package o;

/** A date as the formatter receives it from a calendar's converter. */
public interface DateView {
}
