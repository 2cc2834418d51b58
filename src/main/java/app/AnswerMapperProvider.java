/*
 * Holds one AnswerMapper made when the class loads, so every caller gets the same instance.
 */
package app;

/** Hands out the shared AnswerMapper. */
public final class AnswerMapperProvider {
    private static final AnswerMapper DEFAULT = new AnswerMapper();

    public static AnswerMapper getDefault() {
        return DEFAULT;
    }
}
