package lib;

/** Where a step starts. */
public interface Source {
}
