package o;

/** A trait that an {@link ActionSource} carries. */
public interface SourceTrait {
}
