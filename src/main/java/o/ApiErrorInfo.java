/*
 * Turns an exception and a fallback code into a code and message pair that the two getters expose.
 * Google API exceptions take their code from the status, and any cancellation is reported as the
 * sign-in-cancelled code. Any other exception keeps the code passed in by the caller.
 */
package o;

import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.UnsupportedApiCallException;

/**
 * Generate error information for an error occurred in the Api.
 */
public final class ApiErrorInfo
{
    private String code;
    private String message;

    public ApiErrorInfo(Exception e, String code) {
        String statusMsg = e.getLocalizedMessage();
        if (statusMsg == null) {
            statusMsg = e.getMessage();
        }

        if (e instanceof ApiException) {
            int statusCode = ((ApiException) e).getStatusCode();
            // A missing message, or one of ten characters or fewer, is replaced by the sign-in
            // library's name for the status code. A longer message has the text "<code>: " removed
            // by a RegexPattern, so for code 7 the pattern is "7: ".
            if (statusMsg == null || statusMsg.length() <= 10) {
                statusMsg = GoogleSignInStatusCodes.getStatusCodeString(statusCode);
            } else {
                statusMsg = new RegexPattern(statusCode + ": ")
                    .replace(statusMsg, "");
            }

            // A cancelled status is always reported as SIGN_IN_CANCELLED
            if (statusCode == GoogleSignInStatusCodes.SIGN_IN_CANCELLED ||
                ((ApiException) e).getStatus().isCanceled()) {
                this.code = String.valueOf(GoogleSignInStatusCodes.SIGN_IN_CANCELLED);
            } else {
                this.code = String.valueOf(statusCode);
            }

            this.message = statusMsg;
        } else if (e instanceof UnsupportedApiCallException) {
            this.code = code;
            // Unsupported API calls keep the caller's code and get a hint appended to their
            // message.
            this.message = statusMsg + " Make sure you have the latest version of Google Play Services installed.";
        } else {
            this.code = code;
            this.message = statusMsg;
        }
    }

    public final String getCode() {
        return code;
    }

    public final String getMessage() {
        return message;
    }
}
