/*
 * Empty marker interface over a type comparable with itself or a supertype.
 */
package o;

public interface ComparableBound<T extends Comparable<? super T>>
{
}
