package o;

/** A source of attributes. */
public interface AttributeSource {
}
