/*
 * Declares an empty subtype of setVibrate that adds no members of its own.
 */
package o;

public interface Chronometered extends setVibrate {
}
