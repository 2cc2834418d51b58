package o;

import java.util.List;

/** A classifier that declares type parameters (a class or a type alias). */
public interface TokenSource extends RootNode {
    /** The type parameters it declares itself, in order. */
    List<changeUserlambda130> handleBrazeRemoteMessagelambda0();

    /** Whether it is an inner class, and so also takes the type parameters of the class around it. */
    boolean isNested();
}
