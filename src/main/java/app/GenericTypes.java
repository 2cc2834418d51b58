/*
 * Compares, builds and takes apart java.lang.reflect Type values. typesEqual matches types by
 * structure across the Class, parameterized, generic-array, wildcard and type-variable forms. The
 * factory methods build TypeSupport value objects. getSupertype, and the helpers built on it,
 * resolve a supertype's generic form against a concrete context through TypeSupport, so map
 * key/value types and collection element types come out with type variables filled in. getRawType
 * reduces any supported Type to its erased Class.
 */
package app;

import java.lang.reflect.Array;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.util.Arrays;
import java.util.Collection;
import java.util.Map;
import java.util.Properties;

public final class GenericTypes {
    /**
     * Returns true if {@code a} and {@code b} are equal.
     */
    public static boolean typesEqual(Type a, Type b) {
        if (a == b) {
            return true;// Also handles (a == null && b == null).
        } else if (a instanceof Class) {
            // A Class array and a generic array match when their components match, so
            // String[].class equals a GenericArrayType of String. For a non-array Class the
            // component is null, and the recursive call then returns false.
            if (b instanceof GenericArrayType) {
                return typesEqual(((Class<?>) a).getComponentType(),
                        ((GenericArrayType) b).getGenericComponentType());
            }
            return a.equals(b);
        } else if (a instanceof ParameterizedType) {
            if (!(b instanceof ParameterizedType)) return false;
            ParameterizedType pa = (ParameterizedType) a;
            ParameterizedType pb = (ParameterizedType) b;
            // Reads the stored arguments of TypeSupport's own value class directly and asks other
            // implementations for theirs. Arguments are compared with Arrays.equals, which uses
            // each argument's own equals.
            Type[] aTypeArguments = pa instanceof TypeSupport.ParameterizedTypeValue
                    ? ((TypeSupport.ParameterizedTypeValue) pa).typeArguments
                    : pa.getActualTypeArguments();
            Type[] aTypeArguments2 = pb instanceof TypeSupport.ParameterizedTypeValue
                    ? ((TypeSupport.ParameterizedTypeValue) pb).typeArguments
                    : pb.getActualTypeArguments();
            // Owner types are compared recursively, so Outer<A>.Inner and Outer<B>.Inner differ.
            return typesEqual(pa.getOwnerType(), pb.getOwnerType())
                    && pa.getRawType().equals(pb.getRawType())
                    && Arrays.equals(aTypeArguments, aTypeArguments2);
        } else if (a instanceof GenericArrayType) {
            if (b instanceof Class) {
                return typesEqual(((Class<?>) b).getComponentType(),
                        ((GenericArrayType) a).getGenericComponentType());
            }
            if (!(b instanceof GenericArrayType)) return false;
            GenericArrayType ga = (GenericArrayType) a;
            GenericArrayType gb = (GenericArrayType) b;
            return typesEqual(ga.getGenericComponentType(), gb.getGenericComponentType());
        } else if (a instanceof WildcardType) {
            if (!(b instanceof WildcardType)) return false;
            WildcardType wa = (WildcardType) a;
            WildcardType wb = (WildcardType) b;
            // Wildcards match only when both bound arrays are equal element by element, so ?
            // extends Number and ? super Number differ.
            return Arrays.equals(wa.getUpperBounds(), wb.getUpperBounds())
                    && Arrays.equals(wa.getLowerBounds(), wb.getLowerBounds());
        } else if (a instanceof TypeVariable) {
            if (!(b instanceof TypeVariable)) return false;
            TypeVariable<?> va = (TypeVariable<?>) a;
            TypeVariable<?> vb = (TypeVariable<?>) b;
            // Type variables match only when they have the same declaring generic declaration,
            // compared by identity, and the same name. So a T declared on two different classes
            // gives two different types.
            return va.getGenericDeclaration() == vb.getGenericDeclaration()
                    && va.getName().equals(vb.getName());
        } else {
            return false;
        }
    }

    public static String generatedAdapterName(String fallbackName) {
        // Replaces every '$' so nested class names become plain identifiers; for example,
        // Outer$Inner gives Outer_InnerJsonAdapter.
        return fallbackName.replace("$", "_") + "JsonAdapter";
    }

    /**
     * Returns the generic form of {@code supertype}. For example, if this is {@code
     * ArrayList<String>}, this returns {@code Iterable<String>} given the input {@code
     * Iterable.class}.
     *
     * @param supertype a superclass of, or interface implemented by, this.
     */
    static Type getSupertype(Type context, Class<?> contextRawType, Class<?> supertype) {
        // Throws IllegalArgumentException when contextRawType is not a subtype of supertype,
        // before any resolution is tried.
        if (!supertype.isAssignableFrom(contextRawType)) throw new IllegalArgumentException();
        return TypeSupport.resolve(context, contextRawType,
                TypeSupport.genericSupertype(context, contextRawType, supertype));
    }

    /**
     * Returns a two element array containing this map's key and value types in positions 0 and 1
     * respectively.
     */
    static Type[] mapKeyAndValueTypes(Type context, Class<?> contextRawType) {
        // Properties is declared as a Map of Object to Object, so it is special-cased to String
        // keys and values. The check is by identity, so it catches only Properties itself.
        if (context == Properties.class) return new Type[]{String.class, String.class}; // Property map.
        Type mapType = getSupertype(context, contextRawType, Map.class);
        if (mapType instanceof ParameterizedType) {
            ParameterizedType mapParameterizedType = (ParameterizedType) mapType;
            return mapParameterizedType.getActualTypeArguments();
        }
        // A raw Map supertype has no type arguments, so both key and value fall back to Object.
        return new Type[]{Object.class, Object.class};
    }

    /**
     * Returns the element type of this collection type.
     *
     * @throws IllegalArgumentException if this type is not a collection.
     */
    public static Type collectionElementType(Type type, Class<?> contextRawType) {
        Type collectionType = getSupertype(type, contextRawType, Collection.class);
        // A wildcard result is reduced to its first upper bound before looking for type arguments.
        // For example, ? extends List<String> gives List<String>, and so an element type of
        // String.
        if (collectionType instanceof WildcardType) {
            collectionType = ((WildcardType) collectionType).getUpperBounds()[0];
        }
        if (collectionType instanceof ParameterizedType) {
            return ((ParameterizedType) collectionType).getActualTypeArguments()[0];
        }
        // A raw collection has no type argument, so its element type is Object.
        return Object.class;
    }

    /**
     * Returns the generic superclass of {@code context}, resolved against it.
     */
    static Type genericSuperclass(Type context) {
        final Class<?> contextRawType = getRawType(context);
        // The raw class supplies the unresolved superclass, and resolve fills in its type
        // variables from context. For example, ArrayList<String> gives AbstractList<String>.
        return TypeSupport.resolve(context, contextRawType, contextRawType.getGenericSuperclass());
    }

    /**
     * Returns the element type of this array type, or null if this type is not an array.
     */
    static Type arrayComponentType(Type type) {
        if (type instanceof GenericArrayType) {
            return ((GenericArrayType) type).getGenericComponentType();
        }
        // A Class that is not an array has a null component type, so both non-array cases return
        // null.
        return type instanceof Class<?> ? ((Class<?>) type).getComponentType() : null;
    }

    public static WildcardType subtypeOf(Type bound) {
        Type[] upperBounds;
        // Passing a wildcard reuses its upper bounds instead of nesting one wildcard inside
        // another. Lower bounds are always empty in this result.
        if (bound instanceof WildcardType) {
            upperBounds = ((WildcardType) bound).getUpperBounds();
        } else {
            upperBounds = new Type[]{bound};
        }
        return new TypeSupport.WildcardTypeValue(upperBounds,
                TypeSupport.EMPTY_TYPE_ARRAY);
    }

    public static WildcardType supertypeOf(Type bound) {
        Type[] lowerBounds;
        if (bound instanceof WildcardType) {
            lowerBounds = ((WildcardType) bound).getLowerBounds();
        } else {
            lowerBounds = new Type[]{bound};
        }
        // The upper bound is fixed at Object, which gives the form ? super T.
        return new TypeSupport.WildcardTypeValue(new Type[]{Object.class}, lowerBounds);
    }

    public static ParameterizedType parameterizedType(Type rawType, Type... typeArguments) {
        // At least one type argument is required, and the owner type is left null.
        if (typeArguments.length == 0) {
            throw new IllegalArgumentException("Missing type arguments for "+rawType);
        }
        return new TypeSupport.ParameterizedTypeValue(null, rawType, typeArguments);
    }

    public static GenericArrayType arrayOf(Type componentType) {
        return new TypeSupport.GenericArrayTypeValue(componentType);
    }

    public static Class<?> getRawType(Type type) {
        if (type instanceof Class<?>) {
            // type is a normal class.
            return (Class<?>) type;
        }

        if (type instanceof ParameterizedType) {
            ParameterizedType parameterizedType = (ParameterizedType) type;

            Type rawType = parameterizedType.getRawType();

            return (Class<?>) rawType;
        }

        if (type instanceof GenericArrayType) {
            GenericArrayType genericArrayType = (GenericArrayType) type;
            Type componentType = genericArrayType.getGenericComponentType();
            // Creates a zero-length array of the erased component type only to get its Class; for
            // example, List<String>[] erases to List[].
            return Array.newInstance(getRawType(componentType), 0).getClass();
        }

        if (type instanceof TypeVariable) {
            // A type variable erases to Object here, whatever its declared bounds are.
            return Object.class;
        }

        if (type instanceof WildcardType) {
            // A wildcard erases through its first upper bound, which is Object for ? super T.
            return getRawType(((WildcardType) type).getUpperBounds()[0]);
        }

        // Anything else, including null, is rejected with a message that names the type's class.
        String className = type == null ? "null" : type.getClass().getName();
        throw new IllegalArgumentException("Expected a Class, ParameterizedType, or "
                + "GenericArrayType, but <" + type + "> is of type " + className);
    }
}
