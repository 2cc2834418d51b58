/*
 * Checks how ApiErrorInfo turns a Play services failure into a code and a message. An ApiException
 * yields its status code as text and its status message. A status with no message falls back to
 * the sign-in status string for the code. Any other exception uses the code passed to the
 * constructor, with a message about the Play services install.
 */
package o;

import static org.junit.Assert.assertEquals;

import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.UnsupportedApiCallException;
import org.junit.Test;

public class ApiErrorInfoTest {
  @Test
  public void anApiExceptionGivesItsStatusCodeAndMessage() {
    ApiErrorInfo info = new ApiErrorInfo(
        new ApiException(new Status(CommonStatusCodes.NETWORK_ERROR, "the network is down")), "x");
    assertEquals("7", info.getCode());
    assertEquals("the network is down", info.getMessage());
  }

  @Test
  public void shortMessagesCancelsAndOtherErrors() {
    ApiErrorInfo shortOne = new ApiErrorInfo(new ApiException(new Status(CommonStatusCodes.TIMEOUT)), "x");
    assertEquals("15", shortOne.getCode());
    assertEquals(GoogleSignInStatusCodes.getStatusCodeString(CommonStatusCodes.TIMEOUT), shortOne.getMessage());
    // A cancelled status is reported as 12501 rather than as its common status code.
    assertEquals("12501",
        new ApiErrorInfo(new ApiException(new Status(CommonStatusCodes.CANCELED)), "x").getCode());
    ApiErrorInfo unsupported = new ApiErrorInfo(new UnsupportedApiCallException(new Feature("f", 1)), "E1");
    assertEquals("E1", unsupported.getCode());
    assertEquals(true, unsupported.getMessage().endsWith("latest version of Google Play Services installed."));
  }
}
