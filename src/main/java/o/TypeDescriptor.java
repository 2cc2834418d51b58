/*
 * Arguments are addressed by index from 0 to getArgumentCount() minus one; indexOfName maps a name
 * back to its index, and hasFlagAt and getAnnotationsAt take the same index.
 */
package o;

import java.lang.annotation.Annotation;
import java.util.List;

/** Describes a serialized type: its name, its kind and its named arguments. */
interface TypeDescriptor {
    String getName();

    boolean isNullable();

    boolean isInline();

    boolean hasFlagAt(int index);

    TypeDeclaration getOwner();

    int getArgumentCount();

    String getArgumentName(int index);

    int indexOfName(String name);

    TypeDescriptor getArgument(int index);

    List<Annotation> getAnnotationsAt(int index);

    List<Annotation> getAnnotations();
}
