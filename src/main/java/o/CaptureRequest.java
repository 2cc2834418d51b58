package o;

/** An item that the caller built itself and that is sent as it is, without the scope. */
public class CaptureRequest extends SessionHolder {
}
