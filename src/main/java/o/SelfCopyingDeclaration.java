/*
 * Adds nothing but an override of createStoryTraversedPendingIntent, so code holding this type
 * gets a typed result without a cast.
 */
package o;

public interface SelfCopyingDeclaration extends
    _set_registeredPushToken_lambda36lambda34 {

  /**
   * Narrows the inherited return type to implementations of this interface.
   */
  @Override // o._set_registeredPushToken_lambda36lambda34
  _set_registeredPushToken_lambda36lambda34.read<? extends SelfCopyingDeclaration> createStoryTraversedPendingIntent();
}
