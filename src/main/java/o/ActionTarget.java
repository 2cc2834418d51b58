package o;

/** What an action opens. */
public interface ActionTarget {
}
