/*
 * Singleton predicate that getSpecialGetterName passes to the overridden-member search, accepting
 * members hasSpecialPropertyName recognizes.
 */
package app;

final class SpecialPropertyNames$PropertyFilter extends LambdaBase implements UnaryFunction {
    public static final SpecialPropertyNames$PropertyFilter INSTANCE = new SpecialPropertyNames$PropertyFilter();

    SpecialPropertyNames$PropertyFilter() {
        super(1);
    }

    @Override
    public Object invoke(Object member) {
        // Casts to MemberModel, so other argument types throw ClassCastException.
        return apply((MemberModel) member);
    }

    public final Boolean apply(MemberModel member) {
        WindowStateChecker.checkParameter(member, "");
        return Boolean.valueOf(SpecialPropertyNames.INSTANCE.hasSpecialPropertyName(member));
    }
}
