/*
 * Looks up members whose JVM signatures belong to the erased-signature tables. A short-name check
 * against those tables runs first, and only then is an overridden member searched for, filtered by
 * the signature predicates in the two filter classes. findErasedOverride returns that overridden
 * function; findSignatureInfo returns the table's info for its signature.
 */
package app;

import o.SimpleName;

public final class ErasedSignatureMethods extends GenericSignatureTables {
    public static final ErasedSignatureMethods INSTANCE = new ErasedSignatureMethods();

    private ErasedSignatureMethods() {
    }

    /**
     * Static bridge so the filter classes can reach the private match.
     */
    public static final boolean accessMatchesErasedSignature(ErasedSignatureMethods methods, MemberModel member) {
        return methods.matchesErasedSignature(member);
    }

    /**
     * Computes the member's JVM signature and tests membership in the erased-signature table; the
     * member must be a CallableModel or the cast fails.
     */
    private final boolean matchesErasedSignature(MemberModel member) {
        return CollectionHelpers.contains((Iterable) Companion.getErasedSignatures(), JvmSignatures.compute((CallableModel) member));
    }

    /**
     * Returns null at once when the name is not an erased short name, skipping the
     * overridden-member search.
     */
    public static final FunctionModel findErasedOverride(FunctionModel function) {
        WindowStateChecker.checkParameter(function, "");
        ErasedSignatureMethods methods = INSTANCE;
        SimpleName name = function.getName();
        WindowStateChecker.checkValue(name, "");
        if (!methods.hasErasedName(name)) {
            return null;
        }
        return (FunctionModel) MemberLookup.findOverridden((MemberModel) function, false, (UnaryFunction) ErasedSignatureMethods$SignatureFilter.INSTANCE, 1, null);
    }

    public final boolean hasErasedName(SimpleName name) {
        WindowStateChecker.checkParameter(name, "");
        return Companion.getErasedShortNames().contains(name);
    }

    /**
     * Returns null when the name is not listed, when no overridden function has an erased
     * signature, or when that function's signature cannot be computed; otherwise the table's info
     * for that signature.
     */
    public static final SignatureInfo findSignatureInfo(MemberModel member) {
        WindowStateChecker.checkParameter(member, "");
        if (!Companion.getErasedShortNames().contains(member.getName())) {
            return null;
        }
        MemberModel overridden = MemberLookup.findOverridden(member, false, (UnaryFunction) ErasedSignatureMethods$FunctionFilter.INSTANCE, 1, null);
        if (overridden != null) {
            String signature = JvmSignatures.compute((CallableModel) overridden);
            if (signature != null) {
                return Companion.getSignatureInfo(signature);
            }
            return null;
        }
        return null;
    }
}
