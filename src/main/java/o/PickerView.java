package o;

/** The date picker view that holds the wheels. */
public interface PickerView {
}
