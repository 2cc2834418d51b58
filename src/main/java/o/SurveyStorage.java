/*
 * Key-value persistence behind the survey flow, with a save method and a getter for each kept
 * item.
 */
package o;

import com.talsano.surveys.entities.survey.AnsweredSurveyPoint;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * What the survey SDK keeps on the device: user traits, the visitor, attributes already sent,
 * seen surveys and when each was last shown, the SDK version, and what still waits to be sent.
 */
public interface SurveyStorage {
    void saveUserTraits(List<UserTrait> traits);

    void saveVisitorUuid(String visitorUuid);

    void saveAlreadySentAttributes(Map<String, String> attributes);

    /**
     * When a survey is shown, the controller passes the current time and true.
     */
    void saveSurveyPresentation(String surveyId, Date presentationTime, Boolean force);

    Boolean isSurveyIdSeen(String surveyId);

    void saveSdkVersion(String sdkVersion);

    /**
     * Saves replace the whole set. The controller copies the current set, adds to it and saves it
     * back while holding the storage object's lock, and the answers set is handled the same way.
     */
    void saveSeenSurveyIdsToSend(Set<String> seenSurveyIdsToSend);

    void saveAnswersToSend(Set<AnsweredSurveyPoint> answersToSend);

    void clear();

    List<UserTrait> getUserTraits();

    UserTrait getUserTrait(String key);

    Map<String, String> getAlreadySentAttributes();

    /**
     * There are two visitor keys: this numeric id, and the uuid that queued answers carry.
     */
    Long getVisitorId();

    String getVisitorUuid();

    Set<String> getSeenSurveyIds();

    String getSdkVersion();

    Map<String, Date> getLastPresentationTimes();

    Date getLastPresentationTime(String surveyId);

    Set<String> getSeenSurveyIdsToSend();

    Set<AnsweredSurveyPoint> getAnswersToSend();
}
