/*
 * Value object pairing a list of WebSource entries with a destination Uri, whose equality, hash
 * and text all use both fields. toWebTriggerRegistrationRequest converts the sources with
 * WebSource.Converter.toParams, builds the platform WebTriggerRegistrationRequest through its
 * Builder, and logs the request with Helper.log before returning it.
 */
package o;

import android.adservices.measurement.WebTriggerParams;
import android.adservices.measurement.WebTriggerRegistrationRequest;
import android.net.Uri;

import java.util.List;

public final class WebTriggerRegistration {
    private List<WebSource> sources;
    private Uri destination;

    public WebTriggerRegistration(List<WebSource> sources, Uri destination) {
        this.sources = sources;
        this.destination = destination;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WebTriggerRegistration)) {
            return false;
        }

        // Two registrations are equal only when Helper.equal holds for both the sources and the
        // destination.
        return (!(Helper.equal(sources, ((WebTriggerRegistration) obj).sources)) ||
                (!Helper.equal(destination, ((WebTriggerRegistration) obj).destination))) ? false : true;
    }

    @Override
    public int hashCode() {
        // Calls hashCode on both fields, so both must be non-null. The 31 multiplier mixes the
        // sources hash with the destination hash.
        int result = sources.hashCode();
        result = 31 * result + destination.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "WebTriggerRegistrationRequest { " +
                "WebTriggerParams=" + sources + ", " +
                "Destination=" + destination + " }";
    }

    public final WebTriggerRegistrationRequest toWebTriggerRegistrationRequest() {
        // The sources are converted to platform WebTriggerParams first, because the Builder takes
        // that type.
        List<WebTriggerParams> convertedWebSource = WebSource.Converter.toParams(sources);

        WebTriggerRegistrationRequest request = new WebTriggerRegistrationRequest.Builder(convertedWebSource, destination).build();
        Helper.log(request, "");
        return request;
    }
}
