package o;

import java.util.List;

public class applyCheckMarkTint extends getTintList<setTextSize, setTextSize> {
    public applyCheckMarkTint(List<getPopupContext<setTextSize>> list) {
        super(list);
    }

    public setAllCaps buildIntoRemoteViews() {
        return new setAllCaps(this.items);
    }

    /**
     * Each call builds a new setAllCaps over the current items; nothing is cached.
     */
    @Override
    public onSetBackgroundDrawable constructStyleForExtras() {
        return buildIntoRemoteViews();
    }
}
