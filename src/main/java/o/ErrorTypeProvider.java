package o;

/** A module: the root of its declarations, contained in nothing ({@link ModuleNode} tells the rest). */
public interface ErrorTypeProvider extends TypeBase {
}
