/*
 * Implements the reflection Type interfaces for parameterized, wildcard and generic array types,
 * and passes type resolution and supertype lookup through to Moshi's Util. Arrays are copied on
 * construction and by every public getter. equals accepts any type of the same interface through
 * GenericTypes.typesEqual, so a value here can equal one made elsewhere.
 */
package app;

import com.squareup.moshi.internal.Util;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.Arrays;

/** Type values that {@link GenericTypes} builds, and its resolving through Moshi's type resolution. */
final class TypeSupport {
    /**
     * A zero-length array has no elements to change, so one instance can be shared freely.
     */
    static final Type[] EMPTY_TYPE_ARRAY = new Type[0];

    private TypeSupport() {
    }

    /**
     * Resolves toResolve against the context type; Moshi's Util.resolve does all the work.
     */
    static Type resolve(Type context, Class<?> contextRawType, Type toResolve) {
        return Util.resolve(context, contextRawType, toResolve);
    }

    /**
     * Finds how rawType's hierarchy declares supertype, delegating to Moshi's Util.
     */
    static Type genericSupertype(Type context, Class<?> rawType, Class<?> supertype) {
        return Util.getGenericSupertype(context, rawType, supertype);
    }

    private static String name(Type type) {
        // Classes print by getName, so nested classes show as Outer$Inner; other types use their
        // own toString.
        return type instanceof Class ? ((Class<?>) type).getName() : type.toString();
    }

    static final class ParameterizedTypeValue implements ParameterizedType {
        private final Type ownerType;
        private final Type rawType;
        final Type[] typeArguments;

        ParameterizedTypeValue(Type ownerType, Type rawType, Type... typeArguments) {
            this.ownerType = ownerType;
            this.rawType = rawType;
            // Copied so that later changes to the caller's array, including a varargs array,
            // cannot reach this type.
            this.typeArguments = typeArguments.clone();
        }

        @Override
        public Type[] getActualTypeArguments() {
            // Returns a fresh copy on each call, because Java arrays are mutable and this getter
            // is public.
            return this.typeArguments.clone();
        }

        @Override
        public Type getRawType() {
            return this.rawType;
        }

        @Override
        public Type getOwnerType() {
            return this.ownerType;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof ParameterizedType && GenericTypes.typesEqual(this, (ParameterizedType) other);
        }

        @Override
        public int hashCode() {
            // Combines the arguments, raw type and owner by XOR; a null owner contributes 0.
            return Arrays.hashCode(this.typeArguments) ^ this.rawType.hashCode() ^ (this.ownerType == null ? 0 : this.ownerType.hashCode());
        }

        @Override
        public String toString() {
            // For example, raw Map with String and Integer prints java.util.Map<java.lang.String,
            // java.lang.Integer>. The owner is never printed, and no arguments give
            // java.util.Map<>.
            StringBuilder result = new StringBuilder(name(this.rawType)).append('<');
            for (int i = 0; i < this.typeArguments.length; i++) {
                result.append(i == 0 ? "" : ", ").append(name(this.typeArguments[i]));
            }
            return result.append('>').toString();
        }
    }

    static final class WildcardTypeValue implements WildcardType {
        private final Type[] upperBounds;
        private final Type[] lowerBounds;

        WildcardTypeValue(Type[] upperBounds, Type[] lowerBounds) {
            this.upperBounds = upperBounds.clone();
            this.lowerBounds = lowerBounds.clone();
        }

        @Override
        public Type[] getUpperBounds() {
            return this.upperBounds.clone();
        }

        @Override
        public Type[] getLowerBounds() {
            return this.lowerBounds.clone();
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof WildcardType && GenericTypes.typesEqual(this, (WildcardType) other);
        }

        @Override
        public int hashCode() {
            return Arrays.hashCode(this.lowerBounds) ^ Arrays.hashCode(this.upperBounds);
        }

        @Override
        public String toString() {
            // A single lower bound decides the text: with lower bound Integer this prints "? super
            // java.lang.Integer".
            if (this.lowerBounds.length == 1) {
                return "? super " + name(this.lowerBounds[0]);
            }
            // Otherwise the first upper bound decides, so at least one must exist. Object prints
            // as a bare ?, and String prints as "? extends java.lang.String".
            return this.upperBounds[0] == Object.class ? "?" : "? extends " + name(this.upperBounds[0]);
        }
    }

    static final class GenericArrayTypeValue implements GenericArrayType {
        private final Type componentType;

        GenericArrayTypeValue(Type componentType) {
            this.componentType = componentType;
        }

        @Override
        public Type getGenericComponentType() {
            return this.componentType;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof GenericArrayType && GenericTypes.typesEqual(this, (GenericArrayType) other);
        }

        @Override
        public int hashCode() {
            return this.componentType.hashCode();
        }

        @Override
        public String toString() {
            // For example, a component List<String> made by this file prints
            // java.util.List<java.lang.String>[].
            return name(this.componentType) + "[]";
        }
    }
}
