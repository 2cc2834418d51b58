/*
 * A mutable holder that pairs a text payload with name and signature bytes and a nullable
 * verification flag, all set by the constructor.
 */
package app;

public class SignedPayload {

    public byte[] name;
    public String payload;
    public byte[] signature;
    public Boolean verified;

    public SignedPayload(String payload, byte[] name, byte[] signature, Boolean verified) {
        this.payload = payload;
        this.name = name;
        this.signature = signature;
        this.verified = verified;
    }

}
