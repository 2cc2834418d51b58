/*
 * Adds to MemberModel a link to the property the function accesses. The link is passed at
 * construction along with the container, name, parameter types, return type and overridden
 * members.
 */
package app;

import java.util.Collection;
import java.util.List;
import o.QualifiedName;

/** A member function; a property's getter or setter names that property. */
public class FunctionModel extends MemberModel {
    private final MemberModel property;

    public FunctionModel(DeclarationModel container, String name, List<QualifiedName> parameters, QualifiedName returnType, Collection<MemberModel> overriddenMembers, MemberModel property) {
        super(container, name, parameters, returnType, overriddenMembers);
        this.property = property;
    }

    /** The property this function is an accessor of, or null for a plain function. */
    public MemberModel getProperty() {
        return property;
    }
}
