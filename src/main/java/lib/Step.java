package lib;

/** A step. */
public interface Step {
}
