package o;

/** The date picker's current selection, shared by its wheels. */
public class PickerState {
}
