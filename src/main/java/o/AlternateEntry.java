package o;

/** A field. */
public interface AlternateEntry extends LookupEntry {
}
