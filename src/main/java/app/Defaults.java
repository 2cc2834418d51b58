/*
 * Holds one shared instance; the private constructor blocks creating others.
 */
package app;

public final class Defaults {
	public static final Defaults INSTANCE = new Defaults();

	private Defaults() { }
}
