package o;

/** Settings of the parse in which element values are rewritten; the Korean rewriter reads none. */
public final class ResolveContext {
}
