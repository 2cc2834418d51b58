package o;

/** What a type is made from: a class, an intersection of types (ElementList), an error (ErrorKindType). */
public interface ElementHolder {
}
