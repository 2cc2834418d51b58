/*
 * Narrows o.SurveySession's getFragmentFactory so that it returns a SurveyFragmentFactory.
 */
package app;

/** The running survey (o.SurveySession) as a point presenter sees it. */
public interface PointAnswerListener extends o.SurveySession {
    @Override
    SurveyFragmentFactory getFragmentFactory();
}
