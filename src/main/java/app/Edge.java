package app;

/** An edge of a {@link Graph}, leading to a target node. */
public interface Edge {
}
