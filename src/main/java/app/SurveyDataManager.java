/*
 * Keeps observable in-memory copies of stored survey data (workspace, keyed items, answered ids,
 * answered points, location and user id) in step with a user store, an answered-points cache and a
 * workspace cache. The constructor first drops stale stored data on a version mismatch, then
 * starts a background load for each observable. Setters write to a store before they publish the
 * new value, so the two agree once a call returns. The getStored and plain read methods go to the
 * stores directly and skip the observables.
 */
package app;

import com.talsano.surveys.entities.models.SeenObservationTuple;
import com.talsano.surveys.entities.survey.AnsweredSurveyPoint;
import com.talsano.surveys.entities.survey.Workspace;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

import o.AnsweredPointsStore;
import o.SdkVersionInfo;
import o.WorkspaceCache;

public class SurveyDataManager {

    /**
     * Each observable starts with no value and is filled by whichever comes first: its background
     * load in bind or a setter.
     */
    private final MutableObservableValue<Workspace> workspace = new MutableObservableValue<>();
    private final MutableObservableValue<List<KeyedItem>> items = new MutableObservableValue<>();
    /**
     * This one is not bound in the constructor, so it only gets a value from recordEvent or
     * clearAll.
     */
    private final ObservableValue<SeenObservationTuple> seenObservation = new MutableObservableValue<>();
    private final MutableObservableValue<Set<String>> tags = new MutableObservableValue<>();
    private final MutableObservableValue<Set<AnsweredSurveyPoint>> points = new MutableObservableValue<>();
    private final MutableObservableValue<Long> location = new MutableObservableValue<>();
    private final MutableObservableValue<String> userId = new MutableObservableValue<>();

    private final UserStore userStore;
    private final AnsweredPointsStore cache;
    private final WorkspaceCache workspaceStore;

    SurveyDataManager(
            UserStore userStore,
            AnsweredPointsStore cache,
            WorkspaceCache workspaceStore,
            SdkVersionInfo userChecker
    ) {
        this.userStore = userStore;
        this.cache = cache;
        this.workspaceStore = workspaceStore;

        // Stored data from another version is dropped before anything is loaded
        if(!userChecker.isSdkVersion(userStore.getStoredVersion())) {
            userStore.clear();
            cache.clear();
            userStore.saveVersion(userChecker.getSdkVersion());
        }

        // The loads run independently, and nothing here fixes the order in which they finish.
        bind(workspace, workspaceStore::getWorkspace);
        bind(items, userStore::loadItems);
        bind(tags, cache::getAnsweredIds);
        bind(points, cache::getAnsweredPoints);
        bind(location, userStore::loadLocation);
        bind(userId, userStore::loadUserId);
    }

    // Loads the stored value in the background; a value set in the meantime is not overwritten
    private <T> void bind(final MutableObservableValue<T> field, Callable<T> callable) {
        BackgroundTask.fromCallable(callable).onResult(fieldValue -> {
            // If setWorkspace runs before the stored workspace finishes loading, the field is
            // already non-null and the loaded value is discarded, so the newer value wins.
            if (field.getValue() == null) {
                field.setValue(fieldValue);
            }
        });
    }

    public void setWorkspace(Workspace workspace) {
        workspaceStore.setWorkspace(workspace);
        this.workspace.setValue(workspace);
    }

    public void recordEvent(String event, Date date, Boolean eventFired) {
        userStore.saveEvent(event, date, eventFired);
        // The tuple is rebuilt from the full stored sets of seen events and dates, not just the
        // event that was recorded.
        seenObservation.setValue(new SeenObservationTuple(
                userStore.loadSeenEvents(),
                userStore.loadEventDates()));
    }

    public Boolean getEventFired(String event) {
        return userStore.loadEventFired(event);
    }

    public void addTag(String tag) {
        // Copying leaves the set held by the observable untouched. The observable must already
        // hold a set, because a null argument makes the HashSet constructor throw
        // NullPointerException.
        Set<String> tags = new HashSet<>(this.tags.getValue());
        tags.add(tag);
        cache.setAnsweredIds(tags);
        // This publishes the set read back from the cache rather than the local copy, so observers
        // see what the cache actually holds.
        this.tags.setValue(cache.getAnsweredIds());
    }

    public void addPoint(AnsweredSurveyPoint point) {
        // A null point is ignored here, while removePoint does no such check.
        if (point == null) {
            return;
        }
        Set<AnsweredSurveyPoint> points = new HashSet<>(this.points.getValue());
        points.add(point);
        // The point also goes into the workspace cache so that getPoint can find it by id.
        // removePoint leaves that copy in place.
        workspaceStore.putPoint(point);
        cache.setAnsweredPoints(points);
        this.points.setValue(points);
    }

    public void removeTag(String tag) {
        Set<String> tags = new HashSet<>(this.tags.getValue());
        tags.remove(tag);
        cache.setAnsweredIds(tags);
        this.tags.setValue(cache.getAnsweredIds());
    }

    public void removePoint(AnsweredSurveyPoint point) {
        Set<AnsweredSurveyPoint> points = new HashSet<>(this.points.getValue());
        points.remove(point);
        cache.setAnsweredPoints(points);
        this.points.setValue(points);
    }

    public void setAttributes(Map<String, String> attributes) {
        // Null-valued entries are removed from the caller's own map, which must therefore be
        // modifiable. Removing through the iterator avoids a ConcurrentModificationException.
        Iterator<Map.Entry<String, String>> iterator = attributes.entrySet().iterator();
        while (iterator.hasNext()) {
            if(iterator.next().getValue() == null) {
                iterator.remove();
            }
        }

        userStore.saveAttributes(attributes);
    }

    public void setItems(List<KeyedItem> eventItems) {
        // The merge starts from the stored list, not the observable. The dismissed filter then
        // also drops any dismissed items already in storage.
        List<KeyedItem> items = mergeItems(userStore.loadItems(), eventItems);
        items = withoutDismissed(items);
        userStore.saveItems(items);
        this.items.setValue(items);
    }

    // Items with a known key replace the old one in place, the others are appended
    private List<KeyedItem> mergeItems(List<KeyedItem> oldItems, List<KeyedItem> newItems) {
        List<KeyedItem> result = new ArrayList<>(oldItems);
        itemsLoop:
        for (KeyedItem newItem : newItems) {
            ListIterator<KeyedItem> iterator = result.listIterator();
            while (iterator.hasNext()) {
                if (iterator.next().key.equals(newItem.key)) {
                    iterator.remove();
                    iterator.add(newItem);
                    continue itemsLoop;
                }
            }
            result.add(newItem);
        }

        return result;
    }

    /**
     * The order of the remaining items is kept.
     */
    private List<KeyedItem> withoutDismissed(List<KeyedItem> items) {
        List<KeyedItem> finalItems = new ArrayList<>();
        for (KeyedItem item : items) {
            if (!item.isDismissed()) {
                finalItems.add(item);
            }
        }

        return finalItems;
    }

   public void setUserId(String userId) {
        userStore.saveUserId(userId);
        this.userId.setValue(userId);
    }

    /**
     * Unlike bind, this overwrites every observable, reloading each one synchronously from the
     * emptied stores.
     */
    public void clearAll() {
        userStore.clear();
        cache.clear();
        workspaceStore.clear();
        workspace.setValue(workspaceStore.getWorkspace());
        items.setValue(userStore.loadItems());
        seenObservation.setValue(new SeenObservationTuple(
                userStore.loadSeenEvents(),
                userStore.loadEventDates()));
        tags.setValue(cache.getAnsweredIds());
        points.setValue(cache.getAnsweredPoints());
        location.setValue(userStore.loadLocation());
        userId.setValue(userStore.loadUserId());
    }

    public ObservableValue<Workspace> getWorkspace() {
        return workspace;
    }

    public ObservableValue<List<KeyedItem>> getItems() {
        return items;
    }

    public ObservableValue<Set<String>> getTags() {
        return tags;
    }

    public ObservableValue<Set<AnsweredSurveyPoint>> getPoints() {
        return points;
    }

    public ObservableValue<Long> getLocation() {
        return location;
    }

    public ObservableValue<String> getUserId() {
        return userId;
    }

    /**
     * Reads the store on the calling thread, so the result can differ from getLocation until that
     * observable's load has finished.
     */
    public Long getStoredLocation() {
        return userStore.loadLocation();
    }

    public String getStoredUserId() {
        return userStore.loadUserId();
    }

    public List<KeyedItem> getStoredItems() {
        return userStore.loadItems();
    }

    public Map<String, String> getAttributes() {
        return userStore.loadAttributes();
    }

    public Set<String> getSeenEvents() {
        return userStore.loadSeenEvents();
    }

    public Date getDate(String eventName) {
        return userStore.loadDate(eventName);
    }

    public Workspace getStoredWorkspace() {
        return workspaceStore.getWorkspace();
    }

    public KeyedItem getItem(String key) {
        return userStore.loadItem(key);
    }

    public AnsweredSurveyPoint getPoint(long pointId) {
        return workspaceStore.getPoint(pointId);
    }
}
