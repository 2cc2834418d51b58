package o;

/** An error event. */
public class ItemFolder extends SessionHolder {
}
