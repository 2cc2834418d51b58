package o;

/**
 * Reports whether items exist and exposes their count and callback proxy.
 */
interface ItemSource
{
    CallbackProxy getCallbackProxy();
    
    ItemCount getCount();
    
    boolean hasItems();
}
