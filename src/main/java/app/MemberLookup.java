/*
 * Static helpers over the reflection model. findOverridden searches a member's override chain
 * depth first and guards against visiting a member twice. unwrapAccessor turns a property accessor
 * into its property, and the name helpers read a declaration's qualified name. The five-argument
 * findOverridden folds its mask into useOriginal and then calls the three-argument form.
 */
package app;

import java.util.HashSet;
import java.util.Set;
import o.QualifiedName;

/** Walks the reflection model: overridden members, accessors and qualified names. */
public final class MemberLookup {
    private MemberLookup() {
    }

    /**
     * The first member, depth first, that the predicate accepts among the member and all that it
     * overrides, a member's overridden members before the member itself; null if none. The model
     * keeps no separate originals, so useOriginal changes nothing.
     */
    public static MemberModel findOverridden(MemberModel member, boolean useOriginal, UnaryFunction<? super MemberModel, Boolean> predicate) {
        // A fresh seen set on each call means every member is tested at most once, even when two
        // override paths reach the same member.
        return find(member, predicate, new HashSet<MemberModel>());
    }

    /** The form with defaults: bit 0 of mask leaves useOriginal at false. */
    public static MemberModel findOverridden(MemberModel member, boolean useOriginal, UnaryFunction predicate, int mask, Object marker) {
        return findOverridden(member, (mask & 1) == 0 && useOriginal, predicate);
    }

    private static MemberModel find(MemberModel member, UnaryFunction<? super MemberModel, Boolean> predicate, Set<MemberModel> seen) {
        // A member already visited gives null, which stops cycles and skips repeated ancestors.
        // For example, if D overrides B and C and both override A, the members are tested in the
        // order A, B, C, D, and A is tested only once.
        if (!seen.add(member)) {
            return null;
        }
        for (MemberModel overridden : member.getOverriddenMembers()) {
            MemberModel found = find(overridden, predicate, seen);
            if (found != null) {
                return found;
            }
        }
        return predicate.invoke(member) ? member : null;
    }

    /** A property accessor gives its property; any other member is returned as is. */
    public static MemberModel unwrapAccessor(MemberModel member) {
        if (member instanceof FunctionModel && ((FunctionModel) member).getProperty() != null) {
            return ((FunctionModel) member).getProperty();
        }
        return member;
    }

    public static QualifiedName qualifiedNameOf(DeclarationModel declaration) {
        return declaration.qualifiedName();
    }

    public static QualifiedName safeQualifiedNameOf(DeclarationModel declaration) {
        return qualifiedNameOf(declaration);
    }
}
