package o;

/** A factory of the dependency wiring (Factory under the name the package-name provider uses). */
public interface Supplier<T> extends Factory<T> {
}
