package o;

public interface applyPendingRuntimeConfigurationlambda195lambda192 extends
    _set_registeredPushToken_lambda36lambda34 {

  /**
   * Narrows the inherited return type to implementations of this interface.
   */
  @Override // o._set_registeredPushToken_lambda36lambda34
  _set_registeredPushToken_lambda36lambda34.read<? extends applyPendingRuntimeConfigurationlambda195lambda192> createStoryTraversedPendingIntent();
}
