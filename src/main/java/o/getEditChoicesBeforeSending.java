package o;

/** The event store with its transactions (its one form is app.EditChoices). */
public interface getEditChoicesBeforeSending extends setHintLaunchesActivity, getExtrasWithoutDuplicateData {
}
