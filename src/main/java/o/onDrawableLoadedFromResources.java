/*
 * asBinder builds the content for one layer from the given drawable and composition.
 */
package o;

/** A shape model of an animation's layer: makes the content that draws it. */
public interface onDrawableLoadedFromResources {
    onCreateInputConnection asBinder(isShowingPopup drawable, sort composition, onTextContextMenuItem layer);
}
