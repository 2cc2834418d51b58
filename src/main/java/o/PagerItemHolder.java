package o;

import androidx.viewpager2.widget.ViewPager2;

/**
 * Holds a pager together with its config source and its parent RecyclerView.
 */

public final class PagerItemHolder {

    /**
     * pager in context
     */
    private final ViewPager2 pager;

    /**
     *  config source for pager
     */
    private final ConfigSource config;

    /**
     * parent RecyclerView.
     */
    private final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * Nothing here checks for null; a null config only fails later, when isEnabled is called.
     */
    public PagerItemHolder(ViewPager2 pager,
                           ConfigSource config,
                           androidx.recyclerview.widget.RecyclerView recyclerView) {
        this.pager = pager;
        this.config = config;
        this.recyclerView = recyclerView;
    }

    /**
     * @return whether the config source reports itself as enabled.
     */
    public boolean isEnabled() {
        // Asks the config source on every call, so the result follows its current state.
        return config.isEnabled();
    }
}
