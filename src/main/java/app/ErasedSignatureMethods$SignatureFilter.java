/*
 * Singleton predicate that findErasedOverride passes to the overridden-member search, accepting
 * any member whose computed JVM signature is in the erased-signature table.
 */
package app;

final class ErasedSignatureMethods$SignatureFilter extends LambdaBase implements UnaryFunction {
    public static final ErasedSignatureMethods$SignatureFilter INSTANCE = new ErasedSignatureMethods$SignatureFilter();

    ErasedSignatureMethods$SignatureFilter() {
        super(1);
    }

    @Override
    public Object invoke(Object member) {
        return apply((MemberModel) member);
    }

    public final Boolean apply(MemberModel member) {
        WindowStateChecker.checkParameter(member, "");
        // Unlike the function filter, the member kind is not checked; only the signature must
        // match.
        return Boolean.valueOf(ErasedSignatureMethods.accessMatchesErasedSignature(ErasedSignatureMethods.INSTANCE, member));
    }
}
