/*
 * Passes both arguments to NullChecks.write and then returns onfinishinflate unchanged; the list's
 * contents are never read.
 */
package o;

import java.util.List;

public final class ListMenuPresenterMenuAdapter {
    public static final onFinishInflate onTransact(List<? extends shouldAllowTextWithIcon> list, onFinishInflate onfinishinflate) {
        NullChecks.write(list, "");
        NullChecks.write(onfinishinflate, "");
        return onfinishinflate;
    }
}
