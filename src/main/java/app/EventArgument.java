package app;

/** An argument of a Java annotation. */
public interface EventArgument {
}
