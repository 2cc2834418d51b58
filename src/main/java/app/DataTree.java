package app;

/** An envelope of the error-reporting SDK: the items sent together, read or written whole. */
public final class DataTree {
}
