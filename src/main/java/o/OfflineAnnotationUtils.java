/*
 * Helpers that read the value held by an OfflineAnnotations and branch on whether it is a
 * QualifiedAnnotationValue or an InitializationValue. Each helper rejects a null argument first.
 */
package o;

import kotlin.NoWhenBranchMatchedException;

public final class OfflineAnnotationUtils {
    public static final boolean isQualified(OfflineAnnotations annotations) {
        NullChecks.checkNotNullParameter(annotations, "");
        // True only for a qualified value; a plain InitializationValue gives false.
        return annotations.getValue() instanceof QualifiedAnnotationValue;
    }

    public static final QualifiedAnnotationValue asQualified(OfflineAnnotations annotations) {
        NullChecks.checkNotNullParameter(annotations, "");
        AnnotationValue value = annotations.getValue();
        // The cast below is unchecked, so a value that is present but not qualified throws
        // ClassCastException.
        NullChecks.checkNotNull(value, "");
        return (QualifiedAnnotationValue) value;
    }

    public static final InitializationValue getInitialization(OfflineAnnotations annotations) {
        InitializationValue initialization;
        NullChecks.checkNotNullParameter(annotations, "");
        AnnotationValue value = annotations.getValue();
        if (value instanceof QualifiedAnnotationValue) {
            initialization = ((QualifiedAnnotationValue) value).getInitialization();
        } else if (value instanceof InitializationValue) {
            initialization = (InitializationValue) value;
        } else {
            // Any other kind of value throws instead of returning null.
            throw new NoWhenBranchMatchedException();
        }
        return initialization;
    }

    public static final InitializationValue getQualifiedInitialization(OfflineAnnotations annotations) {
        InitializationValue initialization;
        NullChecks.checkNotNullParameter(annotations, "");
        AnnotationValue value = annotations.getValue();
        if (value instanceof QualifiedAnnotationValue) {
            // Unlike getInitialization, a qualified value yields its getQualified part; a plain
            // InitializationValue is still returned as it is.
            initialization = ((QualifiedAnnotationValue) value).getQualified();
        } else if (value instanceof InitializationValue) {
            initialization = (InitializationValue) value;
        } else {
            throw new NoWhenBranchMatchedException();
        }
        return initialization;
    }
}
