package o;

/** Marks survey types. */
public interface SurveyMarkerBase {
}
