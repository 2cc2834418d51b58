/*
 * Extends DeclarationModel with a parameter list and a return type. Both are given at construction
 * and returned unchanged; the getter hands back the very list that was passed in.
 */
package app;

import java.util.List;
import o.QualifiedName;

/**
 * A callable declaration: the erased types of its value parameters and its return type, as
 * qualified names of classes (a type parameter is given as its bound, kotlin.Any by default).
 */
public class CallableModel extends DeclarationModel {
    private final List<QualifiedName> parameters;
    private final QualifiedName returnType;

    public CallableModel(DeclarationModel container, String name, List<QualifiedName> parameters, QualifiedName returnType) {
        super(container, name);
        this.parameters = parameters;
        this.returnType = returnType;
    }

    /** A callable makes no values of its own type. */
    @Override
    public SimpleTypeInfo getDefaultType() {
        // Callers of getDefaultType must expect null for every callable.
        return null;
    }

    public List<QualifiedName> getParameters() {
        return parameters;
    }

    public QualifiedName getReturnType() {
        return returnType;
    }
}
