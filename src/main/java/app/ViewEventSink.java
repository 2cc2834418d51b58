/*
 * Receives view events by view id and removes configuration, context and new-intent listeners by
 * subscription id.
 */
package app;

public interface ViewEventSink {
   void dispatchEvent(int viewId, int eventType, Object other);

   void removeOnConfigurationChangedListener(int viewId, int onConfigurationChangedEventId);

   void removeOnContextAvailableListener(int viewId, int onContextAvailableSubcriptionId);

   void removeOnNewIntentListener(int viewId, int onNewIntentSubcriptionId);
}
