/*
 * Re-declares Type's default getTypeName as abstract, so every implementer must write its own.
 */
package o;

import java.lang.reflect.Type;

/** A reflected type that names itself. */
public interface NamedType extends Type {
    @Override
    String getTypeName();
}
