package o;

/**
 * Constant condition: both checks ignore their input and return the flag fixed at construction.
 */
final class ActionMenuPresenterPopupPresenterCallback implements LayoutCondition {
    private final boolean animateIn;

    public ActionMenuPresenterPopupPresenterCallback(boolean animateIn) {
        this.animateIn = animateIn;
    }

    @Override // app.LayoutCondition
    public boolean read(ActionBarOverlayLayout3 actionBarOverlayLayout3) {
        return animateIn;
    }

    @Override // app.LayoutCondition
    public boolean evaluate() {
        return animateIn;
    }
}
