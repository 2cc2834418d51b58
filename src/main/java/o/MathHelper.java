package o;

// Public facade over the range helpers in RangeUtils.
public final class MathHelper extends RangeUtils
{
}
