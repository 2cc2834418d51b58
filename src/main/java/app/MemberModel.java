/*
 * A CallableModel that also carries the members it overrides, which MemberLookup walks
 * recursively.
 */
package app;

import java.util.Collection;
import java.util.List;
import o.QualifiedName;

/** A member of a class (a property, or a function when it is a FunctionModel) and the members it overrides. */
public class MemberModel extends CallableModel {
    private final Collection<MemberModel> overriddenMembers;

    public MemberModel(DeclarationModel container, String name, List<QualifiedName> parameters, QualifiedName returnType, Collection<MemberModel> overriddenMembers) {
        super(container, name, parameters, returnType);
        // The collection is stored as passed, so later changes to it show up through
        // getOverriddenMembers.
        this.overriddenMembers = overriddenMembers;
    }

    public Collection<MemberModel> getOverriddenMembers() {
        return overriddenMembers;
    }
}
