package o;

/** Base of providers. */
public interface BaseProvider {
}
