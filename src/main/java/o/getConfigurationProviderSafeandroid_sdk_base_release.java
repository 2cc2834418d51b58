/*
 * Wraps a reflected parameter Type.
 */
package o;

import java.lang.reflect.Type;

/** A value parameter of a Java method, by its declared type. */
public final class getConfigurationProviderSafeandroid_sdk_base_release {
    private final Type type;

    public getConfigurationProviderSafeandroid_sdk_base_release(Type type) {
        this.type = type;
    }

    /** A class type for a parameter of a (non-array, non-primitive) class; another type otherwise. */
    public getAllFeatureFlags setContentIfPresent() {
        // Only a plain class qualifies. int.class, String[].class and a generic type such as
        // List<String> (a ParameterizedType, not a Class) all take the fallback.
        if (type instanceof Class && !((Class<?>) type).isPrimitive() && !((Class<?>) type).isArray()) {
            return new verifyProperSdkSetuplambda216(new validateAndStorePushIdlambda208((Class<?>) type));
        }
        // The fallback is a new, memberless getAllFeatureFlags on every call.
        return new getAllFeatureFlags() {
        };
    }
}
