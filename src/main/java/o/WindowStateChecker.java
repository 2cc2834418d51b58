package o;

/** A type parameter: its star-projected type is the type it stands for when no argument is known. */
public interface WindowStateChecker {
    Element getElement();
}
