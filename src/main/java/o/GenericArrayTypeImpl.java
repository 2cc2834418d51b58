/*
 * Implements the reflection GenericArrayType for a non-null component type. Its name is the
 * component's type name followed by "[]", and it equals any GenericArrayType whose component is
 * equal, whatever class implements it.
 */
package o;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;

final class GenericArrayTypeImpl implements GenericArrayType, NamedType
{
    private final Type componentType;

    public GenericArrayTypeImpl(Type componentType) {
        RuntimeChecks.checkParameterNotNull(componentType, "");
        this.componentType = componentType;
    }

    @Override
    public Type getGenericComponentType() {
        return this.componentType;
    }

    @Override
    public String getTypeName() {
        return TypeNames.typeToString(this.componentType) + "[]";
    }

    @Override
    public boolean equals(Object other) {
        // Equality does not require this class on the other side, and hashCode uses only the
        // component to stay consistent with it.
        return other instanceof GenericArrayType && RuntimeChecks.areEqual(this.getGenericComponentType(), ((GenericArrayType)other).getGenericComponentType());
    }

    @Override
    public int hashCode() {
        return this.getGenericComponentType().hashCode();
    }

    @Override
    public String toString() {
        return this.getTypeName();
    }
}
