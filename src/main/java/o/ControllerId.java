package o;

/** An image view's controller, as its builder and view know it. */
public interface ControllerId {
}
