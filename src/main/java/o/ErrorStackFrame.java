package o;

/** One frame of the stack of a JavaScript error shown in the red box. */
public interface ErrorStackFrame {
}
