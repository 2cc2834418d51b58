/*
 * Pairs an onSetCheckMarkDrawable with an AppCompatCompoundButtonHelper in public final fields
 * fixed at construction.
 */
package o;

public class applyButtonTint {
    public final onSetCheckMarkDrawable checkMarkDrawable;
    public final AppCompatCompoundButtonHelper buttonHelper;

    /**
     * Stores both arguments as given, without null checks, so either field may hold null.
     */
    public applyButtonTint(onSetCheckMarkDrawable checkMarkDrawable, AppCompatCompoundButtonHelper buttonHelper) {
        this.checkMarkDrawable = checkMarkDrawable;
        this.buttonHelper = buttonHelper;
    }
}
