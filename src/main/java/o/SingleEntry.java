package o;

/** A record component. */
public interface SingleEntry extends LookupEntry {
}
