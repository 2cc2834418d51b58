/*
 * Answers whether a feature name is in a collection by passing both to
 * BoundaryInterfaceReflectionUtil.containsFeature; the class cannot be instantiated.
 */
package o;

import java.util.Collection;

import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil;

/**
 * Whether a feature list (the WebView provider's) holds a feature.
 */
final class PermissionLookup {
    private PermissionLookup() {
    }

    static boolean contains(Collection<String> features, String feature) {
        return BoundaryInterfaceReflectionUtil.containsFeature(features, feature);
    }
}
