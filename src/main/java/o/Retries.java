/*
 * A bounded retry loop in which the validator sees each input and result and returns the next
 * input, or null to stop.
 */
package o;

public final class Retries {

    /**
     * Runs task and lets resultValidator supply the next input. With maxTries 3, task runs at most
     * 3 times, and the last result is returned even if the validator still asks for another try.
     */
    public static <TInput, TResult, TException extends Throwable> TResult retry(
        int maxTries,
        TInput initialInput,
        getAllowGeneratedReplies<TInput, TResult, TException> task,
        isContextual<TInput, TResult> resultValidator
        ) throws TException {
        // Zero or negative maxTries still runs task once, and the validator is never consulted.
        if (maxTries < 1) {
            return task.apply(initialInput);
        }
        TInput input = initialInput;
        while (true) {
            // An exception from task leaves at once, with no further tries and no validator call.
            TResult result = task.apply(input);
            TInput newInput = resultValidator.access100(input, result);
            // stop when there is no new input or no tries are left
            if (newInput == null || --maxTries < 1) {
                return result;
            }
            input = newInput;
        }
    }
}
