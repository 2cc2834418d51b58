package o;

/** The privacy context that travels with an event's compliance data (its one form is PrivacyContext). */
public abstract class getActionIntent {
}
