/*
 * Gives the page and layout types readable aliases and declares what a frame binds for a point of
 * type T; the background may be null.
 */
package app

import com.talsano.surveys.entities.survey.questions.SurveyPoint

/** The survey page that a frame shows its point on (o.isLoadInBackgroundCanceled). */
typealias SurveyPage = o.isLoadInBackgroundCanceled

/** How a frame lays its point out (o.loadInBackground). */
typealias SurveyBackground = o.loadInBackground

/** A shown survey point as its frame (BaseSurveyFragment) binds it: its survey page and its background. */
interface SurveyScreen<T : SurveyPoint> {
    val page: SurveyPage
    val background: SurveyBackground?
}
