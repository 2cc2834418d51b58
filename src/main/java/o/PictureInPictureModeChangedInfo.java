package o;

import java.util.List;

/**
 * getItems only delegates to getAllItems, and the constructor passes null up.
 */
public class PictureInPictureModeChangedInfo extends PersonBuilder {
    public List<setBot> getItems() {
        return getAllItems();
    }

    protected PictureInPictureModeChangedInfo() {
        super(null);
    }
}
