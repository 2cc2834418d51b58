/*
 * Collects keyed futures in registration order and turns them into an ActionList, returned as an
 * ActionSource.Action.
 */
package o;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public final class ActionListBuilder {
    private final List<ActionEntry<?>> entries = new ArrayList();

    public final <T extends Labeled> void register(ComponentKey<T> key, RequestFuture<? super Presenter, ? extends T> future) {
        Checks.checkParameter(key, "");
        Checks.checkParameter(future, "");
        // The key goes through keyFactory before storing, and a repeated key is added again rather
        // than merged.
        entries.add(new ActionEntry(keyFactory.createKey(key), future));
    }

    public final ActionSource.Action build() {
        ActionEntry[] actions = (ActionEntry[]) ((Collection) entries).toArray(new ActionEntry[0]);
        // Each build takes a snapshot of the current entries, so later register calls leave an
        // earlier result unchanged.
        return (ActionSource.Action) new ActionList(Arrays.copyOf(actions, actions.length));
    }
}
