/*
 * Declares storage for answered survey points and their ids; each set can be read, replaced whole,
 * or cleared.
 */
package o;

import com.talsano.surveys.entities.survey.AnsweredSurveyPoint;

import java.util.Set;

public interface AnsweredPointsStore {

    Set<AnsweredSurveyPoint> getAnsweredPoints();

    Set<String> getAnsweredIds();

    void setAnsweredIds(Set<String> answeredIds);

    void setAnsweredPoints(Set<AnsweredSurveyPoint> answeredPoints);

    void clear();
}
