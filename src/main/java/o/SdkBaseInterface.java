package o;

/** Base of SDK interfaces. */
public interface SdkBaseInterface {
}
