package o;

/** Something that follows its screen's lifecycle (a lifecycle listener, as a load target is). */
public interface LifecycleAware extends StateListener {
}
