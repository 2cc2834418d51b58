/*
 * Interface adding no members to SurveyMarkerBase.
 */
package o;

public interface SurveyMarker extends SurveyMarkerBase {
}
