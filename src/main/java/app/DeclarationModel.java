/*
 * Models packages, classes and members as a chain of containers, each holding a SimpleName.
 * qualifiedName walks up to the declaration with no container and builds the name back down.
 * getDefaultType wraps that name in a new SimpleTypeInfo on every call.
 */
package app;

import o.QualifiedName;
import o.SimpleName;

/**
 * A declaration of the reflection model: a package, a class or a member, named within the
 * declaration that contains it (none for a package).
 */
public class DeclarationModel implements Descriptor {
    private final DeclarationModel container;
    private final SimpleName name;

    public DeclarationModel(DeclarationModel container, String name) {
        this.container = container;
        this.name = SimpleName.of(name);
    }

    public SimpleName getName() {
        return name;
    }

    public DeclarationModel getContainingDeclaration() {
        return container;
    }

    /** The type named by the qualified name: a class's own type. */
    @Override
    public SimpleTypeInfo getDefaultType() {
        return new SimpleTypeInfo(qualifiedName());
    }

    /** The container's qualified name followed by this name. */
    QualifiedName qualifiedName() {
        // For a class "Foo" inside package "app", this makes a QualifiedName from "app" and takes
        // its child "Foo".
        return container == null ? new QualifiedName(name.asString()) : container.qualifiedName().child(name.asString());
    }
}
