package o;

/** A classifier declaration: a class, a type alias or a type parameter. */
public interface RootNode extends TokenItem {
}
