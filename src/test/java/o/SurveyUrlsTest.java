/*
 * Checks how SurveyUrls builds the survey and respondent service addresses from a fixed base and
 * the workspace key held in SdkConfig. It also checks that a respondent base given in the
 * application's manifest meta-data replaces the default for respondent addresses only.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SurveyUrlsTest {
  @Test
  public void buildsTheServiceAddressesOnTheirBasesAndTakesTheManifestOverride() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    SdkConfig config = new SdkConfig("k1");
    SurveyUrls urls = new SurveyUrls(app, config, new ExceptionReporter(false));
    assertEquals("https://survey.talsano.com/workspaces/k1/mobile_surveys_v3_0.json", urls.getMobileSurveysUrl().toString());
    // Respondent addresses take the survey id between the workspace segment and the file name.
    assertEquals("https://respondent.talsano.com/workspaces/k1/surveys/s9/answered_v3.json", urls.getAnsweredUrl("s9").toString());

    // The meta-data goes into Robolectric's shadow package info, and a new SurveyUrls is built
    // afterwards so that it sees the entry.
    Bundle metaData = new Bundle();
    metaData.putString("com.talsano.surveys.respondentBaseUrl", "http://localhost:8080/");
    shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData = metaData;
    urls = new SurveyUrls(app, config, new ExceptionReporter(false));
    // The key is changed after construction and still appears in both addresses, so SurveyUrls
    // reads it from the shared config on every call. The survey base keeps its default because the
    // override names only the respondent base.
    config.setWorkspaceKey("k2");
    assertEquals("http://localhost:8080/workspaces/k2/surveys/s9/seen.json", urls.getSeenUrl("s9").toString());
    assertEquals("https://survey.talsano.com/workspaces/k2/mobile_surveys_v3_0.json", urls.getMobileSurveysUrl().toString());
  }
}
