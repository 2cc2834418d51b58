package app;

/** What a dispatching node hands its visitors on to. */
public interface Dispatcher {
}
