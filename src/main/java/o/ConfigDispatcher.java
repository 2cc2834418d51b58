package o;

/** The version requirements that metadata refers to by index. */
public interface ConfigDispatcher {
}
