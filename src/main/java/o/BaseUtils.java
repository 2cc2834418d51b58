package o;

/** Root of the array helper facade chain (ArrayEquality, ArrayEqualityUtils). */
public class BaseUtils {
}
