/*
 * isInvalid hands the descriptor to onActivityPausedlambda9.onPreparePanel and returns its answer
 * unchanged.
 */
package o;

/** Tells classes that stand where a class could not be resolved. */
public final class DescriptorValidator {
    private DescriptorValidator() {
    }

    public static boolean isInvalid(DescriptorImpl descriptor) {
        return onActivityPausedlambda9.onPreparePanel(descriptor);
    }
}
