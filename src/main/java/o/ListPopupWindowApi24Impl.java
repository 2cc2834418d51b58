/*
 * Holds optional settings as nullable fields, each null until it is set. The has-style and boolean
 * query methods report which settings are present, mostly by checking for null. css and
 * MediaDescriptionCompat assign a field and return this, so calls can be chained.
 */
package o;

public class ListPopupWindowApi24Impl {
    String text = null;
    String text2 = null;
    ListPopupWindowApi29Impl.asBinder binder = null;
    ListPopupWindow2 preserveAspectRatio = null;
    ListPopupWindowApi29Impl.asBinder binder2 = null;
    setWidth.MediaSessionCompatQueueItem css = null;

    /**
     * Replaces any earlier css with the one looked up for str; returns this for chaining.
     */
    public ListPopupWindowApi24Impl css(String str) {
        // Each call builds a fresh setWidth with the RenderOptions setting and asks it for the
        // entry for str, so the result does not depend on earlier calls.
        this.css = new setWidth(setWidth.MediaSessionCompatResultReceiverWrapper.RenderOptions).getDrawerToggleDelegate(str);
        return this;
    }

    public boolean hasCss() {
        setWidth.MediaSessionCompatQueueItem mediaSessionCompatQueueItem = this.css;
        // A null css counts as false; otherwise onActivityPrePaused() must be positive.
        return mediaSessionCompatQueueItem != null && mediaSessionCompatQueueItem.onActivityPrePaused() > 0;
    }

    public boolean hasPreserveAspectRatio() {
        return this.preserveAspectRatio != null;
    }

    public boolean registerListener() {
        return this.text2 != null;
    }

    public boolean unregisterListener() {
        return this.binder != null;
    }

    public ListPopupWindowApi24Impl MediaDescriptionCompat(float f, float f2, float f3, float f4) {
        // The four floats go straight into a new asBinder, and AudioAttributesCompat returns true
        // from then on.
        this.binder2 = new ListPopupWindowApi29Impl.asBinder(f, f2, f3, f4);
        return this;
    }

    public boolean AudioAttributesCompat() {
        return this.binder2 != null;
    }

    public boolean registerOnLoadCanceledListener() {
        return this.text != null;
    }
}
