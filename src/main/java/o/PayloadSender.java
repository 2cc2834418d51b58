package o;

/** Sends values of one type under a name. */
public interface PayloadSender<T> {
}
