package o;

/**
 * Single-method callback that receives a getMessages value.
 */
public interface getRemoteInput {
    void setShapeAppearanceModel(getMessages shapeAppearanceModel);
}
