/*
 * getResolver delegates to RangeLogicResolver.getInstance on every call.
 */
package o;

/** Hands out the range branching rules to the smiley scale presenter. */
public final class AnswerLogic {
    public static RangeLogicResolver getResolver() {
        return RangeLogicResolver.getInstance();
    }
}
