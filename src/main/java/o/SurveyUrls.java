/*
 * Builds endpoint URLs from two base URLs fixed at construction, each a default unless
 * UrlOverrides finds an override for its key in the context. Every path holds a {workspaceKey}
 * placeholder filled from the provider on each call, so a changed key shows up in URLs built
 * afterwards; survey-specific paths also get {surveyId}. Only the mobile surveys list uses the
 * survey base; all the other URLs use the respondent base.
 */
package o;

import android.content.Context;

import java.net.MalformedURLException;
import java.net.URL;

import lombok.SneakyThrows;

public class SurveyUrls {
    private final String surveyBaseUrl;
    private final String respondentBaseUrl;
    private final WorkspaceKeyProvider workspaceKeyProvider;
    private final ExceptionReporter reporter;

    public SurveyUrls(Context context, WorkspaceKeyProvider workspaceKeyProvider, ExceptionReporter reporter) {
        // reporter is assigned before the bases are resolved because resolveUrl logs overrides
        // through it.
        this.reporter = reporter;
        this.workspaceKeyProvider = workspaceKeyProvider;
        this.surveyBaseUrl = this.resolveSurveyBaseUrl(context);
        this.respondentBaseUrl = this.resolveRespondentBaseUrl(context);
    }

    @SneakyThrows
    public URL getMobileSurveysUrl() {
        return new URL(this.buildUrl(this.surveyBaseUrl, "workspaces/{workspaceKey}/mobile_surveys_v3_0.json"));
    }

    public URL getInstalledUrl() throws MalformedURLException {
        return new URL(this.buildUrl(this.respondentBaseUrl, "workspaces/{workspaceKey}/installed.json"));
    }

    public URL getAnsweredUrl(String surveyId) {
        return this.buildSurveyUrl("workspaces/{workspaceKey}/surveys/{surveyId}/answered_v3.json", surveyId);
    }

    @SneakyThrows
    public URL getVisitorsUrl() {
        return new URL(this.buildUrl(this.respondentBaseUrl, "workspaces/{workspaceKey}/visitors.json"));
    }

    public URL getSeenUrl(String surveyId) {
        return this.buildSurveyUrl("workspaces/{workspaceKey}/surveys/{surveyId}/seen.json", surveyId);
    }

    private String resolveSurveyBaseUrl(Context context) {
        return this.resolveUrl("com.talsano.surveys.surveyBaseUrl", "https://survey.talsano.com/", context);
    }

    private String resolveRespondentBaseUrl(Context context) {
        return this.resolveUrl("com.talsano.surveys.respondentBaseUrl", "https://respondent.talsano.com/", context);
    }

    private String resolveUrl(String urlOverrideKey, String defaultUrl, Context context) {
        String overridenUrl = UrlOverrides.find(urlOverrideKey, context);
        if (overridenUrl == null) {
            return defaultUrl;
        } else {
            this.reporter.log("Url overridden: " + overridenUrl + " / " + urlOverrideKey);
            return overridenUrl;
        }
    }

    private String buildUrl(String baseUrl, String path) {
        // The base is joined with no separator, so it must end in '/'. For example, base "B/" with
        // key "k1" gives "B/workspaces/k1/installed.json".
        return (baseUrl + path).replace("{workspaceKey}", this.workspaceKeyProvider.getWorkspaceKey());
    }

    @SneakyThrows
    private URL buildSurveyUrl(String path, String surveyId) {
        // {surveyId} is replaced after {workspaceKey}, and a null surveyId makes replace throw.
        return new URL(this.buildUrl(this.respondentBaseUrl, path).replace("{surveyId}", surveyId));
    }
}
