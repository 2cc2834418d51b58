package o;

/** A count of items. */
public interface ItemCount {
}
