package o;

/** A declaration that holds members: a class or a package. */
public interface HttpConnectionFactory {
}
