package o;

/** An offset that a {@link ValueProvider} hands to {@link ActionBarHideOffsetBinding}. */
public interface OffsetValue {
}
