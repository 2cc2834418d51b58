package app;

/** A calendar date. */
public interface Element extends Adjustable<Element> {
}
