package app;

/** ViewParents' default factory. */
public class DefaultFactory implements Factory {
}
