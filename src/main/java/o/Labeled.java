package o;

/** What an action list makes: each registered entry makes one kind of it. */
public interface Labeled {
}
