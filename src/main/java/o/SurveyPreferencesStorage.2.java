package o;

import android.content.SharedPreferences;

import com.talsano.surveys.entities.survey.AnsweredSurveyPoint;
import com.talsano.surveys.infrastructure.serialization.TalsanoSerializer;

import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

/**
 * Keeps pending seen-survey ids and answers in SharedPreferences; every write uses commit(), which
 * writes synchronously before returning.
 */
public class SurveyPreferencesStorage implements SurveyStorage {
    private final SharedPreferences preferences;
    private final TalsanoSerializer serializer;
    private ErrorHandler errorHandler;

    public SurveyPreferencesStorage(SharedPreferences preferences, TalsanoSerializer writer, ErrorHandler errorHandler) {
        this.preferences = preferences;
        this.serializer = writer;
        this.errorHandler = errorHandler;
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
    public void clear() {
        // Removes every key in this preferences file, not only the two written here.
        this.preferences.edit().clear().commit();
    }

    @Override
    public Set<String> getSeenSurveyIdsToSend() {
        return this.preferences.getStringSet("seenSurveyToSendIds", new HashSet());
    }

    @Override
    public Set<AnsweredSurveyPoint> getAnswersToSend() {
        // With no stored key, an empty set is returned instead of deserializing the "" default.
        if (!this.preferences.contains("answersToSend")) {
            return new HashSet();
        }
        try {
            // the serializer may throw IOException without declaring it
            if (false) {
                throw (IOException) null;
            }
            return this.serializer.deserializeAnsweredSurveyPoints(this.preferences.getString("answersToSend", ""));
        } catch (IOException e) {
            this.errorHandler.handleError(e);
            return new HashSet();
        }
    }
}
