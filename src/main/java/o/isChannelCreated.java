package o;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class isChannelCreated {
    private static final isChannelCreated setAllowsPictureInPictureMediaPlayback = new isChannelCreated();
    /**
     * The copy-on-write list allows adding from any thread, and it keeps duplicates in the order
     * they were added.
     */
    private final List<asBinder> setAndroidLayerType = new CopyOnWriteArrayList<>();

    public interface asBinder {
    }

    public static isChannelCreated CropType() {
        return setAllowsPictureInPictureMediaPlayback;
    }

    private isChannelCreated() {
    }

    public void asBinder(asBinder binder) {
        this.setAndroidLayerType.add(binder);
    }
}
