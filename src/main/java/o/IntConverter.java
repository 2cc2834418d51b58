/*
 * A ValueConverter to Integer that adds primitive toInt and a convert taking an int and a flag.
 */
package o;

public interface IntConverter<T> extends ValueConverter<T, Integer> {

    int toInt(T object);

    T convert(T object, int value, boolean flag);
}
