/*
 * Serves as the base for reading a Java annotation as a Kotlin one. It holds the annotation and
 * the qualified name, and subclasses supply every value argument by name through
 * getAllValueArguments.
 */
package app;

import java.util.List;
import java.util.Map;
import o.QualifiedName;
import o.SimpleName;
import o.Value;

/** A Java annotation read as the Kotlin annotation of the given qualified name. */
public abstract class EventArgumentsDescriptor {
    private final DependencyProvider dependencyProvider;
    private final DeepLinkHandler annotation;
    private final QualifiedName qualifiedName;

    protected EventArgumentsDescriptor(DependencyProvider dependencyProvider, DeepLinkHandler annotation, QualifiedName qualifiedName) {
        this.dependencyProvider = dependencyProvider;
        this.annotation = annotation;
        this.qualifiedName = qualifiedName;
    }

    public QualifiedName getQualifiedName() {
        return qualifiedName;
    }

    /** The Java annotation's first argument; null when it has none. */
    protected EventArgument getEvent() {
        List<EventArgument> arguments = annotation == null ? null : annotation.getArguments();
        // A missing annotation, a null argument list and an empty one all give null, so callers
        // handle all three with one null check.
        return arguments == null || arguments.isEmpty() ? null : arguments.get(0);
    }

    public abstract Map<SimpleName, Value<Object>> getAllValueArguments();
}
