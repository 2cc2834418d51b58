/*
 * Decides whether a member is toString, hashCode or equals(Object) with the matching signature.
 * The public entry first applies a condition on the member, then requires the subtype.
 * isObjectMethod dispatches on the name. isMethodWithOneObjectParameter walks from the single
 * parameter to its type's class name. Every step answers false on a mismatch instead of throwing.
 */
package o;

public final class ObjectMethodChecks {

  /**
   * True only when the first check passes and the value is the
   * addSerializedCardJsonToStorageandroid_sdk_base_release subtype whose name and parameters match
   * below.
   */
  public static final boolean isObjectMethodInInterface(addSingleSynchronousSubscription member) {
    // Rejects a null member before any method is called on it.
    Checks.checkArg(member, "");
    // && short-circuits, so the instanceof test runs only after the first condition holds, and the
    // cast is reached only for the matching subtype.
    return member.setCategoryIfPresentAndSupportedlambda54().routeUserWithNotificationOpenedIntentlambda6()
        && ((member instanceof addSerializedCardJsonToStorageandroid_sdk_base_release)
            && isObjectMethod(
                (addSerializedCardJsonToStorageandroid_sdk_base_release)
                    member));
  }

  /** Matches toString and hashCode with an empty parameter list, and equals taking java.lang.Object. */
  private static final boolean isObjectMethod(addSerializedCardJsonToStorageandroid_sdk_base_release method) {
    // The member's name object is turned into a plain string, so the switch below compares text.
    String name =
        method.populateNotificationBuilderlambda2().asString();
    // The hash only narrows the case. equals then confirms the name, so a different string with a
    // colliding hash returns false.
    switch (name.hashCode()) {
      case -1776922004:
        if (!name.equals("toString")) {
          return false;
        }
        break;
      case -1295482945:
        if (!name.equals("equals")) {
          return false;
        }
        // equals needs its one parameter to resolve to a class named java.lang.Object.
        return isMethodWithOneObjectParameter(method);
      case 147696667:
        if (!name.equals("hashCode")) {
          return false;
        }
        break;
      // Any other name is rejected here, including Object methods outside these three.
      default:
        return false;
    }
    // toString and hashCode qualify only with no parameters.
    return method.populateNotificationBuilderlambda0().isEmpty();
  }

  /**
   * Any null or unexpected type along the chain gives false, never an exception.
   */
  private static final boolean isMethodWithOneObjectParameter(addSerializedCardJsonToStorageandroid_sdk_base_release method) {
    // When getTabAt gives null, value and then target become null, and the method returns false.
    getConfigurationProviderSafeandroid_sdk_base_release single =
        BaseHttpStack.getTabAt(method.populateNotificationBuilderlambda0());
    getAllFeatureFlags value = single != null ? single.setContentIfPresent() : null;
    verifyProperSdkSetuplambda216 target =
        value instanceof verifyProperSdkSetuplambda216
            ? (verifyProperSdkSetuplambda216) value
            : null;
    if (target == null) {
      return false;
    }
    subscribeToSdkAuthenticationFailureslambda123 returns = target.sendPushActionIntentlambda80();
    // Only this kind of returned type carries a class name to compare; any other kind gives false.
    if (!(returns instanceof validateAndStorePushIdlambda208)) {
      return false;
    }
    QualifiedName className =
        ((validateAndStorePushIdlambda208) returns).getStoryStylelambda10();
    // A null class name gives false before isClassNamed runs. The comparison is on the full
    // qualified name, so a same-named class in another package does not match.
    return className != null
        && Checks.isClassNamed(className.asString(), "java.lang.Object");
  }
}
