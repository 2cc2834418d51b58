/*
 * Declares read accessors for string identifiers, a metadata map, a tag set and an event, plus a
 * setter that returns a UserIdentity.
 */
package o;

import java.util.Map;
import java.util.Set;

public interface AppInfo
{
    String getAppId();
    
    FeedUpdatedEvent getEvent();
    
    String getDeviceId();
    
    Map<String, String> getMetadata();
    
    String getName();
    
    Set<String> getTags();
    
    String getVersion();
    
    UserIdentity setUserId(final String userId);
}
