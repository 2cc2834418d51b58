/*
 * Combines the fragment host and theme host views of the survey screen, and adds closeSurvey.
 */
package o;

/**
 * The screen that shows the current survey; the controller's commands act on it, and the points'
 * fragments are added to it and take its survey's colours.
 */
public interface SurveyHost extends SurveyHostActivity, SurveyThemeHost {
    void closeSurvey();
}
