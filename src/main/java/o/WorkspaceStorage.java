/*
 * Splits state between two stores. WorkspaceCache holds the current workspace, and SurveyStorage
 * holds the user traits and the SDK version. saveEvents merges events into the stored traits,
 * saves the whole list and then calls onTraitsChanged. clearAll wipes both stores but writes the
 * version back.
 */
package o;

import com.talsano.surveys.entities.survey.Workspace;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The workspace in use and the user's traits; reported events become traits, and a change is handed
 * on to be sent.
 */
public class WorkspaceStorage {
    private final WorkspaceCache cache;
    private final SurveyStorage storage;
    private final Runnable onTraitsChanged;

    public WorkspaceStorage(WorkspaceCache cache, SurveyStorage storage, Runnable onTraitsChanged) {
        this.cache = cache;
        this.storage = storage;
        this.onTraitsChanged = onTraitsChanged;
    }

    public Workspace getWorkspace() {
        return cache.getWorkspace();
    }

    public void setWorkspace(Workspace workspace) {
        cache.setWorkspace(workspace);
    }

    // An event replaces the trait with the same key; one with a null value clears it
    public void saveEvents(List<TrackedEvent> events) {
        // Copied into a new list, so removals and appends never touch the list that storage
        // returned.
        List<UserTrait> traits = new ArrayList<>(storage.getUserTraits());
        for (TrackedEvent event : events) {
            // Every trait with the event's key is removed, not just the first, so duplicates
            // already stored collapse to at most one.
            Iterator<UserTrait> iterator = traits.iterator();
            while (iterator.hasNext()) {
                if (iterator.next().key.equals(event.name)) {
                    iterator.remove();
                }
            }
            // An event "plan" with value "pro" swaps any "plan" trait for one new entry at the
            // end; the same event with a null value leaves none. A later event in the batch wins
            // over an earlier one with the same name.
            if (event.value != null) {
                traits.add(new UserTrait(event.name, event.value));
            }
        }
        storage.saveUserTraits(traits);
        // Runs once per batch after the save, even when the event list is empty.
        onTraitsChanged.run();
    }

    // The SDK version is kept, so that the next start does not take the cleared data for another
    // version's.
    public void clearAll() {
        cache.clear();
        storage.clear();
        storage.saveSdkVersion(new SdkVersionInfo().getSdkVersion());
    }
}
