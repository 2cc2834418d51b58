package app;

/** The running survey (PointAnswerListener) under the name the point loaders use. */
public interface SurveyViewer extends PointAnswerListener {
}
