package o;

/** The running survey (app.PointAnswerListener) under the name the rating loader uses. */
public interface SurveyLoaderFactory extends app.PointAnswerListener {
}
