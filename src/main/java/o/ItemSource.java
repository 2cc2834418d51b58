package o;

import java.util.List;

/**
 * Reports whether items exist and exposes their count and callback proxy; adds item access and
 * callback registration to ItemSourceBase.
 */
interface ItemSource extends ItemSourceBase
{
    CallbackProxy getCallbackProxy();
    
    ItemCount getCount();
    
    boolean hasItems();

    List<?> getItems();

    Object getRaw(int index);

    void setCallback(ItemSourceCallback callback);
}
