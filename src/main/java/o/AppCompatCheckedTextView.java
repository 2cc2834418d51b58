package o;

import java.util.List;

/** An animatable number. */
public class AppCompatCheckedTextView extends getTintList<Float, Float> {
    public AppCompatCheckedTextView(List<getPopupContext<Float>> items) {
        super(items);
    }

    public applySupportBackgroundTint createIconWithBackground() {
        return new applySupportBackgroundTint(items);
    }

    @Override
    public onSetBackgroundDrawable<Float, Float> constructStyleForExtras() {
        return createIconWithBackground();
    }
}
