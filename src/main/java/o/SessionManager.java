/*
 * Runs one sync pass per refresh in a fixed order: make sure a visitor uuid exists, post changed
 * attributes, post each seen survey id, then post each stored answer. Pending work is read from
 * SurveyStorage and cleared only after its api call returns. The seen and answer queues are
 * rewritten from a fresh read under the storage object's monitor, so only the item just sent is
 * dropped.
 */
package o;

import com.talsano.surveys.entities.survey.AnsweredSurveyPoint;
import com.talsano.surveys.infrastructure.network.AnsweredSurveyPointRequest;
import com.talsano.surveys.infrastructure.network.VisitorData;
import com.talsano.surveys.infrastructure.serialization.TalsanoSerializer;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Keeps the visitor in step with the survey service: registers the install once, then sends the
 * changed attributes, the surveys seen and the answers given, each kept until the service has it.
 */
public class SessionManager {
    private final SurveyApi api;
    private final SurveyStorage storage;
    private final TalsanoSerializer serializer;
    private final UpdateThrottle throttle;
    private final ExceptionReporter reporter;

    public SessionManager(SurveyApi api, SurveyStorage storage, TalsanoSerializer serializer, UpdateThrottle throttle, ExceptionReporter reporter) {
        this.api = api;
        this.storage = storage;
        this.serializer = serializer;
        this.throttle = throttle;
        this.reporter = reporter;
    }

    public void refresh() {
        throttle.runInBackground(() -> {
            try {
                // The uuid comes first because the attribute and seen posts need it; if getting it
                // throws, this pass sends nothing.
                String visitorUuid = ensureVisitor();
                sendAttributes(visitorUuid);
                sendSeen(visitorUuid);
                sendAnswers();
            } catch (Exception e) {
                // What was not sent stays stored and goes with the next refresh.
                reporter.logException(e);
            }
        });
    }

    /**
     * The install is posted only while no uuid is stored. If the reply lacks a string
     * visitor_uuid, getString throws, nothing is saved, and the next pass posts the install again.
     */
    private String ensureVisitor() throws Exception {
        String visitorUuid = storage.getVisitorUuid();
        if (visitorUuid == null) {
            JSONObject answer = new JSONObject(api.postInstalled("{}"));
            visitorUuid = answer.getString("visitor_uuid");
            storage.saveVisitorUuid(visitorUuid);
        }
        return visitorUuid;
    }

    private void sendAttributes(String visitorUuid) throws Exception {
        Map<String, String> current = new HashMap<>();
        // Snapshot of the traits that is saved as sent; for a repeated key, the last trait's value
        // wins.
        for (UserTrait trait : storage.getUserTraits()) {
            current.put(trait.key, trait.value);
        }
        Map<String, String> changes = new AttributeDiffer().computeChanges(storage.getAlreadySentAttributes(), storage.getUserTraits());
        if (changes.isEmpty()) {
            return;
        }
        JSONObject body = new JSONObject();
        body.put("visitor_uuid", visitorUuid);
        JSONObject attributes = new JSONObject();
        for (Map.Entry<String, String> change : changes.entrySet()) {
            // A null value goes out as JSON null, because JSONObject.put with a plain null would
            // remove the key instead.
            attributes.put(change.getKey(), change.getValue() == null ? JSONObject.NULL : change.getValue());
        }
        body.put("attributes", attributes);
        api.postVisitor(body.toString());
        // Saved only after postVisitor returns, so a failed post keeps the old record and the same
        // changes are found next time.
        storage.saveAlreadySentAttributes(current);
    }

    private void sendSeen(String visitorUuid) throws Exception {
        for (String surveyId : storage.getSeenSurveyIdsToSend()) {
            api.postSeen(surveyId, new JSONObject().put("visitor_uuid", visitorUuid).toString());
            synchronized (storage) {
                // Re-read inside the lock rather than reusing the loop's set, so only surveyId is
                // removed from what is stored at that moment.
                Set<String> left = new HashSet<>(storage.getSeenSurveyIdsToSend());
                left.remove(surveyId);
                storage.saveSeenSurveyIdsToSend(left);
            }
        }
    }

    private void sendAnswers() throws Exception {
        for (AnsweredSurveyPoint point : storage.getAnswersToSend()) {
            if (point.visitorData == null) {
                point.visitorData = new VisitorData(storage.getVisitorUuid());
            }
            api.postAnswered(point.surveyId, serializer.serializeAnsweredPointRequest(AnsweredSurveyPointRequest.fromEntity(point)));
            // Read and written under the storage's lock, so an answer stored meanwhile is not lost.
            synchronized (storage) {
                Set<AnsweredSurveyPoint> left = new HashSet<>();
                for (AnsweredSurveyPoint stored : storage.getAnswersToSend()) {
                    // Matches on responseUuid and surveyPointId together. Answers to points 1 and
                    // 2 of one response are two entries, and sending point 1 removes only that
                    // one.
                    if (!(point.responseUuid.equals(stored.responseUuid) && point.surveyPointId.equals(stored.surveyPointId))) {
                        left.add(stored);
                    }
                }
                storage.saveAnswersToSend(left);
            }
        }
    }
}
