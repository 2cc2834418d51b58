package o;

/** What error events and transactions share: their contexts. */
public abstract class SessionHolder {
    private final SessionData sessionData = new SessionData();

    public SessionData getSessionData() {
        return sessionData;
    }
}
