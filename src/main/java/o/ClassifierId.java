package o;

/** The constructor of a type (what the type is made from, without its arguments). */
public interface ClassifierId {
}
