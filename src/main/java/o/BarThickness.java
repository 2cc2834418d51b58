/*
 * Interface extending setState that adds accessors for an integer size and a long timeout.
 */
package o;

public interface BarThickness extends setState {
    int getSize();

    long getTimeout();
}
