package app;

/** Options of one date-picker column. */
public class PickerOptions {
}
