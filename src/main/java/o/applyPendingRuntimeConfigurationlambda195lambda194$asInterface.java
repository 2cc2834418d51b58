package o;

/**
 * Second stage of the pipeline in asInterface. It drops _init_lambda0 items, and the result is
 * boxed for the generic invoke.
 */
final class applyPendingRuntimeConfigurationlambda195lambda194$asInterface extends
        FunctionBase
    implements
        RequestFuture {

  public static final applyPendingRuntimeConfigurationlambda195lambda194$asInterface INSTANCE = new applyPendingRuntimeConfigurationlambda195lambda194$asInterface();

  applyPendingRuntimeConfigurationlambda195lambda194$asInterface() {
    super(1);
  }

  public final Boolean isNotInit(TokenItem item) {
    Checks.checkArg(item, "");
    return !(item instanceof _init_lambda0);
  }

  @Override
  public Object invoke(Object obj) {
    return isNotInit((TokenItem) obj);
  }
}
