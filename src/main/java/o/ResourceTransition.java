package o;

/** How a loaded resource is brought onto its target (the targets here take it as it is). */
public interface ResourceTransition<R> {
}
