/*
 * Declares a one-method interface whose implementors receive two int values in order.
 */
package o;

public interface getSelectedView
{
    void openOptionsMenu(int first, int second);
}
