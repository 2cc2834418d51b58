package o;

/** A function declaration that a PushTokenSource check looks at. */
public interface PushToken {
}
