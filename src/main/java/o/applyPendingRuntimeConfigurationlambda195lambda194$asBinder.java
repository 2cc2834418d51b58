package o;

/**
 * First stage of the pipeline in asInterface. It keeps only ParentToken items, and the result is
 * boxed for the generic invoke.
 */
final class applyPendingRuntimeConfigurationlambda195lambda194$asBinder extends
        FunctionBase
    implements
        RequestFuture {

  public static final applyPendingRuntimeConfigurationlambda195lambda194$asBinder INSTANCE = new applyPendingRuntimeConfigurationlambda195lambda194$asBinder();

  applyPendingRuntimeConfigurationlambda195lambda194$asBinder() {
    super(1);
  }

  public final Boolean test(TokenItem item) {
    Checks.checkArg(item, "");
    return (item instanceof ParentToken);
  }

  @Override
  public Object invoke(Object obj) {
    return test((TokenItem) obj);
  }
}
