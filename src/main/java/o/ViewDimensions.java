/*
 * Exposes minimum and maximum width and height bounds for a view.
 */
package o;

public interface ViewDimensions
{
    int getMaxHeight();
    
    int getMaxWidth();
    
    int getMinHeight();
    
    int getMinWidth();
}
