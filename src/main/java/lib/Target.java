package lib;

/** Where a step ends. */
public interface Target {
}
