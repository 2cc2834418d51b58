package o;

/** A type parameter declaration. */
public interface changeUserlambda130 extends TokenItem {
}
