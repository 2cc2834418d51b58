/*
 * A singleton one-argument function that answers true for any TokenItem that is not an
 * _init_lambda0.
 */
package o;

/**
 * Second stage of the pipeline in computeConstructorTypeParameters. It drops _init_lambda0 items, and the result is
 * boxed for the generic invoke.
 */
final class TypeParameterUtils$NonInitFilter extends
        FunctionBase
    implements
        RequestFuture {

  public static final TypeParameterUtils$NonInitFilter INSTANCE = new TypeParameterUtils$NonInitFilter();

  TypeParameterUtils$NonInitFilter() {
    super(1);
  }

  public final Boolean isNotInit(TokenItem item) {
    Checks.checkArg(item, "");
    return !(item instanceof _init_lambda0);
  }

  @Override
  public Object invoke(Object obj) {
    // The cast means an argument that is not a TokenItem throws ClassCastException before the
    // check runs.
    return isNotInit((TokenItem) obj);
  }
}
