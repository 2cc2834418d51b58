package o

/**
 * How a frame lays out its point (app.SurveyBackground): isOnlyColorMatrixFilters holds for a point
 * of text and a button alone (a call to action), which a full-screen frame centres.
 */
class loadInBackground(val isOnlyColorMatrixFilters: Boolean)
