/*
 * Non-Class types use toString and plain classes use getName. Array classes are peeled one
 * dimension per loop pass, so String[][] prints as java.lang.String[][] instead of getName's
 * descriptor form.
 */
package o;

import java.lang.reflect.Type;

/** How reflected types are written: classes by name, arrays with [] per dimension. */
public final class TypeNames {
    private TypeNames() {
    }

    public static String typeToString(Type type) {
        if (!(type instanceof Class)) return type.toString();
        Class<?> cls = (Class<?>) type;
        if (!cls.isArray()) return cls.getName();
        StringBuilder dims = new StringBuilder();
        while (cls.isArray()) {
            dims.append("[]");
            cls = cls.getComponentType();
        }
        return cls.getName() + dims;
    }
}
