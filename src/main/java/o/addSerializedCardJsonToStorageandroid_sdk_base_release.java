/*
 * Wraps a reflected Method and answers addSingleSynchronousSubscription's questions from it: the
 * declaring class, the simple name and the value parameters. Each call reads the Method again and
 * builds new wrapper objects; nothing is cached.
 */
package o;

import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/** A method of a Java class, read through reflection. */
public final class addSerializedCardJsonToStorageandroid_sdk_base_release implements addSingleSynchronousSubscription {
    private final Method method;

    public addSerializedCardJsonToStorageandroid_sdk_base_release(Method method) {
        this.method = method;
    }

    @Override
    public validateAndStorePushIdlambda208 setCategoryIfPresentAndSupportedlambda54() {
        return new validateAndStorePushIdlambda208(method.getDeclaringClass());
    }

    public SimpleName populateNotificationBuilderlambda2() {
        return SimpleName.of(method.getName());
    }

    /** The value parameters, in order, by their generic types. */
    public List<getConfigurationProviderSafeandroid_sdk_base_release> populateNotificationBuilderlambda0() {
        List<getConfigurationProviderSafeandroid_sdk_base_release> parameters = new ArrayList<>();
        // getGenericParameterTypes keeps type arguments such as List<String>, where
        // getParameterTypes would give only List. The receiver is not among them.
        for (Type type : method.getGenericParameterTypes()) {
            parameters.add(new getConfigurationProviderSafeandroid_sdk_base_release(type));
        }
        return parameters;
    }
}
