/*
 * Rewrites type references that target TargetType. A reference carrying the setSdkPlatform marker
 * gets its integer copied into TARGET_ELEMENT; any other reference is returned unchanged. The
 * rewriter adds no extra markers.
 */
package o;

import java.util.Collections;
import java.util.Locale;
import java.util.Set;


public class ClassTargetRewriter implements TypeRewriter {
    @Override
    public boolean accepts(Class<?> object) {
        return (object == TargetType.class);
    }

    @Override
    public Set<TypeMarker<?>> getExtraMarkers(Locale language, ResolveContext context) {
        return Collections.emptySet();
    }

    @Override
    public TypeRef<?> rewrite(TypeRef<?> type, Locale language, ResolveContext context) {
        // Example: a stored value of 2400 becomes a target element of 67 (2400 - 2333).
        if (type.contains(KoreanCalendar.setSdkPlatform)) {
            int code = type.getInt(KoreanCalendar.setSdkPlatform);
            // Maps the value onto the target element, shifted by a fixed offset of 2333.
            type = type.withInt(TargetType.TARGET_ELEMENT, code - 2333);
        }
        return type;
    }

    @Override
    public boolean handles(TypeMarker<?> key) {
        return (key == KoreanCalendar.setSdkPlatform);
    }
}
