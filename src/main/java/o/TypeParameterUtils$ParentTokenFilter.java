/*
 * A singleton one-argument function that answers true only for ParentToken items, through both the
 * typed test and the untyped invoke.
 */
package o;

/**
 * First stage of the pipeline in computeConstructorTypeParameters. It keeps only ParentToken items, and the result is
 * boxed for the generic invoke.
 */
final class TypeParameterUtils$ParentTokenFilter extends
        FunctionBase
    implements
        RequestFuture {

  public static final TypeParameterUtils$ParentTokenFilter INSTANCE = new TypeParameterUtils$ParentTokenFilter();

  TypeParameterUtils$ParentTokenFilter() {
    super(1);
  }

  public final Boolean test(TokenItem item) {
    Checks.checkArg(item, "");
    return (item instanceof ParentToken);
  }

  @Override
  public Object invoke(Object obj) {
    // The cast means an argument that is not a TokenItem throws ClassCastException before test
    // runs.
    return test((TokenItem) obj);
  }
}
