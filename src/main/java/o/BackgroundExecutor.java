package o;

/** A property declaration; a copy names the property it was copied from. */
public interface BackgroundExecutor {
}
