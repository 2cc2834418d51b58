/*
 * Wraps an outer type parameter together with the inner declaration that sees it and an index
 * offset. unwrap returns that declaration rather than the parameter, while getOriginal keeps the
 * wrapped parameter reachable.
 */
package o;

/**
 * A type parameter of an outer declaration as an inner class sees it: contained in the inner
 * class, its index counted after the inner class's own parameters.
 */
public final class PairedItem implements changeUserlambda130 {
    private final changeUserlambda130 original;
    private final TokenItem declaration;
    private final int offset;

    public PairedItem(changeUserlambda130 original, TokenItem declaration, int offset) {
        this.original = original;
        this.declaration = declaration;
        this.offset = offset;
    }

    public changeUserlambda130 getOriginal() {
        return original;
    }

    public int getOffset() {
        return offset;
    }

    @Override
    public TypeBase unwrap() {
        return declaration;
    }
}
