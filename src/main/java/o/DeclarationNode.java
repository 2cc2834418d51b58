package o;

/** A declaration, as a module names it; unwrap() gives its container. */
public interface DeclarationNode extends TypeBase {
}
