package o;

/** The observable value (app.ObservableValue) under the name the survey screens use. */
public class ObservableValue<T> extends app.ObservableValue<T> {
}
