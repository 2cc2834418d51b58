/*
 * Checks the argument with NullChecks.write, then builds a new insertCheckBox from its value field
 * and its cancellationExceptionWithCause() result.
 */
package o;

public final class ListMenuPresenter {
    public static final insertCheckBox copyValueAndCause(onFinishInflate onfinishinflate) {
        NullChecks.write(onfinishinflate, "");
        return new insertCheckBox(onfinishinflate.value, onfinishinflate.cancellationExceptionWithCause());
    }
}
