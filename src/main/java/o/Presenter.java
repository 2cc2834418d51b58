package o;

/** What an action list hands each entry's factory when it makes a {@link Labeled}. */
public interface Presenter {
}
