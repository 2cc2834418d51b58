/*
 * Persists survey and user state in one SharedPreferences instance. Traits, attribute maps,
 * presentation times and answered points pass through the serializer as strings; simpler values
 * are stored directly. Reads never throw on bad stored data: a JSONException or IOException goes
 * to the exception reporter and an empty list, map or set comes back. Most UserStore methods reuse
 * the survey methods, so events share the seen ids and presentation times of surveys, and
 * attributes share the already sent attributes. Some writes use apply, which saves to disk in the
 * background, and others use commit, which writes before returning; both update what later reads
 * see.
 */
package o;

import android.content.SharedPreferences;

import app.KeyedItem;
import app.UserStore;

import com.talsano.surveys.entities.survey.AnsweredSurveyPoint;
import com.talsano.surveys.infrastructure.serialization.TalsanoSerializer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SurveyPreferencesStorage implements SurveyStorage, UserStore, AnsweredPointsStore {
   private final SharedPreferences preferences;
   private final TalsanoSerializer serializer;
   private ExceptionReporter exceptionReporter;

   public SurveyPreferencesStorage(SharedPreferences preferences, TalsanoSerializer serializer, ExceptionReporter exceptionReporter) {
      this.preferences = preferences;
      this.serializer = serializer;
      this.exceptionReporter = exceptionReporter;
   }

   @Override
   public void saveUserTraits(List<UserTrait> traits) {
      this.preferences.edit().putString("userTraits", this.serializer.serializeTraits(traits)).apply();
   }

   @Override
   public void saveVisitorUuid(String visitorUuid) {
      this.preferences.edit().putString("visitorUuid", visitorUuid).apply();
   }

   @Override
   public void saveAlreadySentAttributes(Map<String, String> attributes) {
      this.preferences.edit().putString("alreadySendAttributes", this.serializer.serializeAttributesMap(attributes)).apply();
   }

   @Override
   public void saveSurveyPresentation(String surveyId, Date presentationTime, Boolean force) {
      // Copy: the set returned by SharedPreferences must not be modified in place
      Set<String> seenIds = new HashSet<>(this.getSeenSurveyIds());
      // force is unboxed, so it must not be null. Without force, a survey already seen keeps its
      // first presentation time: a second call for the same id changes nothing.
      if (force || !seenIds.contains(surveyId)) {
         Map<String, Date> presentationTimes = this.readLastPresentationTimes();
         if (presentationTimes.containsKey(surveyId)) {
            presentationTimes.remove(surveyId);
         }

         presentationTimes.put(surveyId, presentationTime);
         // Times and seen ids go through two separate editors, the first with apply and the second
         // with commit, so they are not saved as one atomic change.
         this.writeLastPresentationTimes(presentationTimes);
         seenIds.add(surveyId);
         this.preferences.edit().putStringSet("seenSurveyIds", seenIds).commit();
      }

   }

   @Override
   public Boolean isSurveyIdSeen(String surveyId) {
      return this.getSeenSurveyIds().contains(surveyId);
   }

   @Override
   public void saveSdkVersion(String sdkVersion) {
      this.preferences.edit().putString("sdkVersionKey", sdkVersion).commit();
   }

   @Override
   public void clear() {
      // Removes every key in these preferences, the user side included: items, user id, event
      // flags and answered points as well as survey data.
      this.preferences.edit().clear().commit();
   }

   @Override
   public List<UserTrait> getUserTraits() {
      try {
         // A missing key hands null to the deserializer. A null result is turned into an empty
         // list, so callers can iterate without a check.
         List<UserTrait> traits = this.serializer.deserializeUserTraits(this.preferences.getString("userTraits", null));
         return traits == null ? new ArrayList<>() : traits;
      } catch (JSONException e) {
         this.exceptionReporter.logException(e);
         return new ArrayList<>();
      }
   }

   @Override
   public UserTrait getUserTrait(String key) {
      // Returns the first trait whose key equals the argument, scanning a freshly deserialized
      // list, or null when none matches.
      Iterator iterator = this.getUserTraits().iterator();

      UserTrait trait;
      do {
         if (!iterator.hasNext()) {
            return null;
         }

         trait = (UserTrait)iterator.next();
      } while(!trait.key.equals(key));

      return trait;
   }

   @Override
   public Map<String, String> getAlreadySentAttributes() {
      try {
         // Checking contains first means a missing key yields an empty map without calling the
         // deserializer.
         if (this.preferences.contains("alreadySendAttributes")) {
            return this.serializer.deserializeAttributesMap(this.preferences.getString("alreadySendAttributes", ""));
         }
         return new HashMap<>();
      } catch (IOException e) {
         this.exceptionReporter.logException(e);
         return new HashMap<>();
      }
   }

   @Override
   public Long getVisitorId() {
      Long visitorId;
      if (this.preferences.contains("visitorId")) {
         // contains separates a stored 0 from no stored id, which is reported as null.
         visitorId = this.preferences.getLong("visitorId", 0L);
      } else {
         visitorId = null;
      }

      return visitorId;
   }

   @Override
   public String getVisitorUuid() {
      String visitorUuid;
      if (this.preferences.contains("visitorUuid")) {
         visitorUuid = this.preferences.getString("visitorUuid", null);
      } else {
         visitorUuid = null;
      }

      return visitorUuid;
   }

   @Override
   public Set<String> getSeenSurveyIds() {
      return this.preferences.getStringSet("seenSurveyIds", new HashSet());
   }

   @Override
   public String getSdkVersion() {
      // An empty string stands for a version that was never saved.
      return this.preferences.getString("sdkVersionKey", "");
   }

   @Override
   public Map<String, Date> getLastPresentationTimes() {
      return this.readLastPresentationTimes();
   }

   @Override
   public Date getLastPresentationTime(String surveyId) {
      Map presentationTimes = this.readLastPresentationTimes();
      Date presentationTime;
      // Absent ids give null; the map is read and deserialized again on each call.
      if (presentationTimes.containsKey(surveyId)) {
         presentationTime = (Date)presentationTimes.get(surveyId);
      } else {
         presentationTime = null;
      }

      return presentationTime;
   }

   @Override
   public void saveSeenSurveyIdsToSend(Set<String> seenSurveyIdsToSend) {
      this.preferences.edit().putStringSet("seenSurveyToSendIds", seenSurveyIdsToSend).commit();
   }

   @Override
   public void saveAnswersToSend(Set<AnsweredSurveyPoint> answersToSend) {
      this.preferences.edit().putString("answersToSend", this.serializer.serializeAnsweredSurveyPoints(answersToSend)).commit();
   }

   @Override
   public Set<String> getSeenSurveyIdsToSend() {
      return this.preferences.getStringSet("seenSurveyToSendIds", new HashSet());
   }

   @Override
   public Set<AnsweredSurveyPoint> getAnswersToSend() {
      if (!this.preferences.contains("answersToSend")) {
         return new HashSet();
      }
      try {
         return this.serializer.deserializeAnsweredSurveyPoints(this.preferences.getString("answersToSend", ""));
      } catch (IOException e) {
         this.exceptionReporter.logException(e);
         return new HashSet();
      }
   }

   // The user side of the same preferences (UserStore): version, seen events, attributes, items,
   // location and user id.
   @Override
   public String getStoredVersion() {
      return this.getSdkVersion();
   }

   @Override
   public void saveVersion(String version) {
      this.saveSdkVersion(version);
   }

   @Override
   public void saveEvent(String event, Date date, Boolean eventFired) {
      // Forcing the presentation means every call overwrites the event's date and marks it seen.
      // The fired flag lives under "eventFired." plus the event name, and it must be non-null
      // because it is unboxed.
      this.saveSurveyPresentation(event, date, true);
      this.preferences.edit().putBoolean("eventFired." + event, eventFired).commit();
   }

   @Override
   public Set<String> loadSeenEvents() {
      return this.getSeenSurveyIds();
   }

   @Override
   public Map<String, Date> loadEventDates() {
      return this.getLastPresentationTimes();
   }

   @Override
   public Date loadDate(String event) {
      return this.getLastPresentationTime(event);
   }

   @Override
   public Boolean loadEventFired(String event) {
      // Tri-state result: null when the flag was never saved, otherwise the stored value.
      return this.preferences.contains("eventFired." + event) ? this.preferences.getBoolean("eventFired." + event, false) : null;
   }

   @Override
   public void saveAttributes(Map<String, String> attributes) {
      this.saveAlreadySentAttributes(attributes);
   }

   @Override
   public Map<String, String> loadAttributes() {
      return this.getAlreadySentAttributes();
   }

   @Override
   public List<KeyedItem> loadItems() {
      List<KeyedItem> items = new ArrayList<>();
      try {
         // Items are stored as a JSON array of objects with "key" and "dismissed". A missing entry
         // defaults to "[]" and gives an empty list.
         JSONArray array = new JSONArray(this.preferences.getString("items", "[]"));
         for (int i = 0; i < array.length(); i++) {
            // On a parse error the items read so far are kept. For example, if the third object
            // lacks "dismissed", the first two are returned.
            items.add(new KeyedItem(array.getJSONObject(i).getString("key"), array.getJSONObject(i).getBoolean("dismissed")));
         }
      } catch (JSONException e) {
         this.exceptionReporter.logException(e);
      }
      return items;
   }

   @Override
   public KeyedItem loadItem(String key) {
      // Returns the first item with an equal key, or null.
      for (KeyedItem item : this.loadItems()) {
         if (item.key.equals(key)) {
            return item;
         }
      }
      return null;
   }

   @Override
   public void saveItems(List<KeyedItem> items) {
      JSONArray array = new JSONArray();
      for (KeyedItem item : items) {
         // Map.of rejects null, so every item must have a non-null key. Otherwise a
         // NullPointerException ends the save before anything is written.
         array.put(new JSONObject(Map.of("key", item.key, "dismissed", item.isDismissed())));
      }
      // The whole list is replaced, so items left out of the argument are dropped.
      this.preferences.edit().putString("items", array.toString()).commit();
   }

   @Override
   public Long loadLocation() {
      // A missing location gives null rather than the 0 default.
      return this.preferences.contains("location") ? this.preferences.getLong("location", 0L) : null;
   }

   @Override
   public String loadUserId() {
      return this.preferences.getString("userId", null);
   }

   @Override
   public void saveUserId(String userId) {
      this.preferences.edit().putString("userId", userId).commit();
   }

   // The survey side of the same preferences (AnsweredPointsStore): answered ids and points.
   @Override
   public Set<String> getAnsweredIds() {
      return this.preferences.getStringSet("answeredIds", new HashSet());
   }

   @Override
   public void setAnsweredIds(Set<String> answeredIds) {
      this.preferences.edit().putStringSet("answeredIds", answeredIds).commit();
   }

   @Override
   public Set<AnsweredSurveyPoint> getAnsweredPoints() {
      try {
         // Same pattern as getAnswersToSend under a separate key, so answered points and answers
         // still to send are kept apart.
         return this.preferences.contains("answeredPoints") ? this.serializer.deserializeAnsweredSurveyPoints(this.preferences.getString("answeredPoints", "")) : new HashSet();
      } catch (IOException e) {
         this.exceptionReporter.logException(e);
         return new HashSet();
      }
   }

   @Override
   public void setAnsweredPoints(Set<AnsweredSurveyPoint> answeredPoints) {
      this.preferences.edit().putString("answeredPoints", this.serializer.serializeAnsweredSurveyPoints(answeredPoints)).commit();
   }

   private Map<String, Date> readLastPresentationTimes() {
      // Each call deserializes anew. saveSurveyPresentation changes the result and writes it back
      // whole through writeLastPresentationTimes.
      try {
         if (this.preferences.contains("lastPresentationTimesKey")) {
            return this.serializer.deserializeLastPresentationTimesMap(this.preferences.getString("lastPresentationTimesKey", ""));
         }
         return new HashMap<>();
      } catch (IOException e) {
         this.exceptionReporter.logException(e);
         return new HashMap<>();
      }
   }

   private void writeLastPresentationTimes(Map<String, Date> presentationTimes) {
      this.preferences.edit().putString("lastPresentationTimesKey", this.serializer.serializeLastPresentationTimesMap(presentationTimes)).apply();
   }
}
