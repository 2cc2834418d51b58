/*
 * ActivityCommand has one method, so CLOSE is just the host's closeSurvey as a method reference.
 */
package o;

/**
 * A step the survey controller asks of the screen that shows the survey.
 */
public interface ActivityCommand {
    void execute(SurveyHost host);

    /** Ends the survey on screen. */
    ActivityCommand CLOSE = SurveyHost::closeSurvey;
}
