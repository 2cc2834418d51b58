package o;

/** The event transport's runtime, as its wiring provides it (its one form is ContentText). */
public interface getContentText {
    /** A factory of senders to the backend of that name. */
    SenderFactory newFactory(String backendName);
}
