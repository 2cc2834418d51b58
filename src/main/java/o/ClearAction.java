package o;

/** Store action: no day selected. */
public class ClearAction {
}
