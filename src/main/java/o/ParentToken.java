/*
 * Extends TokenItem with a list of the declaration's type parameters as changeUserlambda130
 * values.
 */
package o;

import java.util.List;

/** A callable declaration (function, property accessor, constructor): it declares type parameters. */
public interface ParentToken extends TokenItem {
    List<changeUserlambda130> getTypeParameters();
}
