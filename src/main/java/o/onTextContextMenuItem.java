/*
 * Collects animations and moves them together: setProgress sends the same progress to each, in the
 * order they were added, and each clamps it to its own keyframes.
 */
package o;

import java.util.ArrayList;
import java.util.List;

/** A layer of an animation: its transform and the animations that it moves along together. */
public class onTextContextMenuItem {
    public final LayerTransform handleAdmRegistrationEventIfEnabled = new LayerTransform();
    private final List<onSetBackgroundDrawable<?, ?>> animations = new ArrayList<>();

    public void RemoteActionCompatParcelizer(onSetBackgroundDrawable<?, ?> animation) {
        // Null animations are dropped, so setProgress never meets one.
        if (animation != null) {
            animations.add(animation);
        }
    }

    /** Moves every animation of the layer to a point, from 0 to 1. */
    public void setProgress(float progress) {
        for (onSetBackgroundDrawable<?, ?> animation : animations) {
            animation.setProgress(progress);
        }
    }
}
