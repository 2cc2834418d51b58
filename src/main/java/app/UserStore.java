/*
 * Declares paired save and load calls for each kind of stored user state, plus clear. Events are
 * saved with a date and a fired flag together. They are read back as a set of names, as a
 * name-to-date map, or one event at a time.
 */
package app;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The user's side of the survey SDK's stored state: the SDK version it was saved by, items, seen
 * events and their dates, attributes, location and user id.
 */
public interface UserStore {
    String getStoredVersion();

    void saveVersion(String version);

    void clear();

    List<KeyedItem> loadItems();

    KeyedItem loadItem(String key);

    void saveItems(List<KeyedItem> items);

    void saveEvent(String event, Date date, Boolean eventFired);

    Set<String> loadSeenEvents();

    Map<String, Date> loadEventDates();

    Date loadDate(String event);

    Boolean loadEventFired(String event);

    void saveAttributes(Map<String, String> attributes);

    Map<String, String> loadAttributes();

    Long loadLocation();

    String loadUserId();

    void saveUserId(String userId);
}
