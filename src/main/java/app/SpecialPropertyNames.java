/*
 * Recognizes members that map to special getter names through the ClassMemberMappings tables.
 * hasSpecialPropertyName screens by short name, then matches by qualified name or, for built-ins,
 * recurses through overridden members. getSpecialGetterName uses it via the property filter to
 * find the overridden member and map its qualified name to a method name.
 */
package app;

import java.util.Collection;
import java.util.Iterator;
import o.ClassMemberMappings;
import o.SimpleName;

public final class SpecialPropertyNames {
    public static final SpecialPropertyNames INSTANCE = new SpecialPropertyNames();

    private SpecialPropertyNames() {
    }

    /**
     * Unwraps an accessor to its property, finds an overridden member passing the special-name
     * test, and returns the mapped name as a string, or null if there is no such member or no
     * mapping.
     */
    public final String getSpecialGetterName(MemberModel member) {
        WindowStateChecker.checkParameter(member, "");
        BuiltIns.isBuiltIn((DeclarationModel) member);
        MemberModel property = MemberLookup.unwrapAccessor(member);
        MemberModel overridden = MemberLookup.findOverridden(property, false, (UnaryFunction<MemberModel, Boolean>) SpecialPropertyNames$PropertyFilter.INSTANCE, 1, null);
        if (overridden == null) {
            return null;
        }
        SimpleName name = (SimpleName) ClassMemberMappings.INSTANCE.getMethodMap().get(MemberLookup.qualifiedNameOf((DeclarationModel) overridden));
        if (name != null) {
            return name.asString();
        }
        return null;
    }

    /**
     * The short-name set is a quick screen; only members passing it reach the qualified-name
     * match.
     */
    public final boolean hasSpecialPropertyName(MemberModel member) {
        WindowStateChecker.checkParameter(member, "");
        if (!ClassMemberMappings.INSTANCE.getKeyNames().contains(member.getName())) {
            return false;
        }
        return matchesSpecialProperty(member);
    }

    /**
     * True when the qualified name is a mapping key and the member takes no parameters; otherwise
     * only built-ins may still match through what they override.
     */
    private final boolean matchesSpecialProperty(MemberModel member) {
        Iterable qualifiedNames = (Iterable) ClassMemberMappings.INSTANCE.getKeys();
        DeclarationModel declaration = (DeclarationModel) member;
        if (CollectionHelpers.contains(qualifiedNames, MemberLookup.safeQualifiedNameOf(declaration)) && member.getParameters().isEmpty()) {
            return true;
        }
        // Non-built-in members are never searched past their own qualified name.
        if (!BuiltIns.isBuiltIn(declaration)) {
            return false;
        }
        Collection overriddenMembers = member.getOverriddenMembers();
        WindowStateChecker.checkValue(overriddenMembers, "");
        Iterable iterable = overriddenMembers;
        // A built-in with no overridden members cannot match; the recursion ends there.
        if (!((Collection) iterable).isEmpty()) {
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                MemberModel overridden = (MemberModel) it.next();
                SpecialPropertyNames names = INSTANCE;
                WindowStateChecker.checkValue(overridden, "");
                // One overridden member passing the full test, itself possibly via its own
                // overrides, is enough; e.g. a built-in whose own name is not a key but which
                // overrides a keyed member returns true.
                if (names.hasSpecialPropertyName(overridden)) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }
}
