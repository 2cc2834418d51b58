/*
 * Abstract accessors for a stored event: transport name, code and product id as boxed Integers,
 * encoded payload, wall-clock and uptime timestamps, metadata, pseudonymous id, and experiment ids
 * in both clear and encrypted byte form.
 */
package o;

import java.util.Map;

/** An event as the transport stores and uploads it (its one form is TransportEvent). */
public abstract class getActionCompatFromAction {
    public abstract String getTransportName();

    public abstract Integer getCode();

    public abstract PayloadData getEncodedPayload();

    public abstract long getEventMillis();

    public abstract long getUptimeMillis();

    protected abstract Map<String, String> getAutoMetadata();

    public abstract Integer getProductId();

    public abstract String getPseudonymousId();

    public abstract byte[] getExperimentIdsClear();

    public abstract byte[] getExperimentIdsEncrypted();
}
