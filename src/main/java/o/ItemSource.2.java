package o;

import java.util.List;

/**
 * Adds item access and callback registration to ItemSourceBase.
 */
public interface ItemSource extends ItemSourceBase {
    List<?> getItems();

    Object getRaw(int index);

    void setCallback(ItemSourceCallback callback);
}
