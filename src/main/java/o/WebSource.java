/*
 * Holds one registration Uri and a debug-key flag and compares and hashes by both. Converter turns
 * a list of sources into platform WebTriggerParams, one per source and in the same order.
 */
package o;

import android.adservices.measurement.WebTriggerParams;
import android.net.Uri;
import java.util.ArrayList;
import java.util.List;

/** One source of a web trigger: the registration address and whether its debug key may be used. */
public final class WebSource {
    private final Uri registrationUri;
    private final boolean debugKeyAllowed;

    public WebSource(Uri registrationUri, boolean debugKeyAllowed) {
        this.registrationUri = registrationUri;
        this.debugKeyAllowed = debugKeyAllowed;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof WebSource && this.registrationUri.equals(((WebSource) obj).registrationUri)
                && this.debugKeyAllowed == ((WebSource) obj).debugKeyAllowed;
    }

    @Override
    public int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so a Uri hashing to 10 with the
        // flag set gives 310 + 1231 = 1541.
        return 31 * this.registrationUri.hashCode() + Boolean.hashCode(this.debugKeyAllowed);
    }

    @Override
    public String toString() {
        // The text names the platform class rather than WebSource.
        return "WebTriggerParams { RegistrationUri=" + this.registrationUri + ", DebugKeyAllowed=" + this.debugKeyAllowed + " }";
    }

    /** Turns sources into the platform's trigger parameters. */
    static final class Converter {
        private Converter() {
        }

        static List<WebTriggerParams> toParams(List<WebSource> sources) {
            // Sized to the input up front; an empty input gives an empty list.
            List<WebTriggerParams> params = new ArrayList<>(sources.size());
            for (WebSource source : sources) {
                params.add(new WebTriggerParams.Builder(source.registrationUri).setDebugKeyAllowed(source.debugKeyAllowed).build());
            }
            return params;
        }
    }
}
