package o;

/**
 * The screen that shows the current survey; the controller's commands act on it.
 */
public interface SurveyHost {
    void closeSurvey();
}
