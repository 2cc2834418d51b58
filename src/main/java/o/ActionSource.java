package o;

import java.util.List;

/**
 * Combines the base source with SourceTrait and a self-typed ActionSource view.
 */
public interface ActionSource extends ActionSourceBase, SourceTrait, SelfTyped<ActionSource> {

    boolean isEnabled();
    List<SourceItem> fetchItems();

    /** Makes a {@link Labeled} of the asked type for a {@link Presenter}. */
    interface Action {
        <T extends Labeled> T create(Class<T> type, Presenter presenter);
    }

}
