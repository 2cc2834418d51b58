/*
 * Translates the arguments of a Java @Target into Kotlin AnnotationTarget values through a fixed
 * table keyed by ElementType name. The table is filled once in the static initializer and is only
 * read afterwards. mapArguments walks the arguments, looks up each enum entry's name and
 * concatenates the matching sets in argument order.
 */
package app;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import kotlin.annotation.AnnotationTarget;
import o.Value;

/** Reads the element types of a Java @Target as the Kotlin annotation targets they allow. */
public final class ArgumentNamesMapper {
    public static final ArgumentNamesMapper INSTANCE = new ArgumentNamesMapper();
    private static final Map<String, EnumSet<AnnotationTarget>> TARGETS = new HashMap<>();

    static {
        // PACKAGE maps to an empty set, so it is recognised but adds no targets.
        TARGETS.put("PACKAGE", EnumSet.noneOf(AnnotationTarget.class));
        TARGETS.put("TYPE", EnumSet.of(AnnotationTarget.CLASS, AnnotationTarget.FILE));
        TARGETS.put("ANNOTATION_TYPE", EnumSet.of(AnnotationTarget.ANNOTATION_CLASS));
        TARGETS.put("TYPE_PARAMETER", EnumSet.of(AnnotationTarget.TYPE_PARAMETER));
        TARGETS.put("FIELD", EnumSet.of(AnnotationTarget.FIELD));
        TARGETS.put("LOCAL_VARIABLE", EnumSet.of(AnnotationTarget.LOCAL_VARIABLE));
        TARGETS.put("PARAMETER", EnumSet.of(AnnotationTarget.VALUE_PARAMETER));
        TARGETS.put("CONSTRUCTOR", EnumSet.of(AnnotationTarget.CONSTRUCTOR));
        // One Java kind can widen to several Kotlin targets: METHOD gives FUNCTION,
        // PROPERTY_GETTER and PROPERTY_SETTER.
        TARGETS.put("METHOD", EnumSet.of(AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY_GETTER, AnnotationTarget.PROPERTY_SETTER));
        TARGETS.put("TYPE_USE", EnumSet.of(AnnotationTarget.TYPE));
    }

    private ArgumentNamesMapper() {
    }

    /** The Kotlin targets of the enum entries among the arguments, in order; other arguments and unknown names give none. */
    public Value<List<AnnotationTarget>> mapArguments(List<? extends EventArgument> arguments) {
        // A fresh list on each call; empty input gives an empty list, not null.
        List<AnnotationTarget> targets = new ArrayList<>();
        for (EventArgument argument : arguments) {
            if (argument instanceof UserDependencyEvent) {
                EnumSet<AnnotationTarget> mapped = TARGETS.get(((UserDependencyEvent) argument).getEntryName());
                // Duplicates are kept, so TYPE given twice adds its two targets twice. An unknown
                // name adds nothing. Within one entry, the targets follow EnumSet's declaration
                // order.
                if (mapped != null) targets.addAll(mapped);
            }
        }
        // The lambda returns the list just built, so every read of the returned Value sees that
        // same list.
        return () -> targets;
    }
}
