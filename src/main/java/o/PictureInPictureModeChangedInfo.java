package o;

import java.util.List;

/**
 * getItems only delegates to the container's items, and the constructor passes null up.
 */
public class PictureInPictureModeChangedInfo extends GeometryContainer {
    public List<Geometry> getItems() {
        return super.getItems();
    }

    protected PictureInPictureModeChangedInfo() {
        super(null);
    }
}
