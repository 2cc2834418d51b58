package o;

/** A declaration in a descriptor tree. */
public interface TokenItem {
}
