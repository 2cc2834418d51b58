package o;

/** Base of handlers. */
public abstract class BaseHandler {
}
