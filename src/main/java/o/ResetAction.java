package o;

/** Store action: back to the initial day and the default pattern. */
public class ResetAction {
}
