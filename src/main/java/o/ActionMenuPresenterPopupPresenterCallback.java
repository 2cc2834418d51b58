/*
 * A fixed LayoutCondition: both read and evaluate return the boolean given at construction, and
 * read ignores its layout argument.
 */
package o;

final class ActionMenuPresenterPopupPresenterCallback implements LayoutCondition {
    private final boolean value;

    public ActionMenuPresenterPopupPresenterCallback(boolean value) {
        this.value = value;
    }

    @Override // o.LayoutCondition
    public boolean read(ActionBarOverlayLayout3 actionBarOverlayLayout3) {
        return value;
    }

    @Override // o.LayoutCondition
    public boolean evaluate() {
        return value;
    }
}
