/*
 * Inspects the action target of an ActionHolder and reports whether it is a DisabledAction that is
 * currently disabled, either as a flag or by handing back that target.
 */
package o;

public final class ActionDisabledHelper {
    /**
     * Returns false when the target is not a DisabledAction, including a null target because
     * instanceof fails on null, and also when it is one whose isDisabled() is false.
     */
    public static final boolean isActionDisabled(final ActionHolder actionHolder) {
        Checks.checkParameter(actionHolder, "");
        final ActionTarget actionViewIntent = actionHolder.getActionViewIntent();
        final boolean b = actionViewIntent instanceof DisabledAction;
        DisabledAction disabledAction;
        if (b) {
            disabledAction = (DisabledAction)actionViewIntent;
        }
        else {
            disabledAction = null;
        }
        return disabledAction != null && disabledAction.isDisabled();
    }
    
    /**
     * Returns the target cast to DisabledAction only in the case where isActionDisabled would be
     * true for the same holder; otherwise null.
     */
    public static final DisabledAction asDisabledAction(final ActionHolder actionHolder) {
        Checks.checkParameter(actionHolder, "");
        final ActionTarget actionViewIntent = actionHolder.getActionViewIntent();
        final boolean b = actionViewIntent instanceof DisabledAction;
        DisabledAction disabledAction;
        if (b) {
            disabledAction = (DisabledAction)actionViewIntent;
        }
        else {
            disabledAction = null;
        }
        DisabledAction disabledAction2 = null;
        if (disabledAction != null) {
            if (disabledAction.isDisabled()) {
                disabledAction2 = disabledAction;
            }
        }
        return disabledAction2;
    }
}
