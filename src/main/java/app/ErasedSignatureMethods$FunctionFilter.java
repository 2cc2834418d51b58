/*
 * Singleton predicate that findSignatureInfo passes to the overridden-member search, accepting a
 * member only if it is a function whose computed JVM signature is in the erased-signature table.
 */
package app;

final class ErasedSignatureMethods$FunctionFilter extends LambdaBase implements UnaryFunction {
    public static final ErasedSignatureMethods$FunctionFilter INSTANCE = new ErasedSignatureMethods$FunctionFilter();

    ErasedSignatureMethods$FunctionFilter() {
        super(1);
    }

    @Override
    public Object invoke(Object member) {
        // The generic entry point casts to MemberModel, so a non-member argument throws
        // ClassCastException.
        return apply((MemberModel) member);
    }

    public final Boolean apply(MemberModel member) {
        WindowStateChecker.checkParameter(member, "");
        return Boolean.valueOf((member instanceof FunctionModel) && ErasedSignatureMethods.accessMatchesErasedSignature(ErasedSignatureMethods.INSTANCE, member));
    }
}
