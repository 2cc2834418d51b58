/*
 * Describes session state as named values, a handle, a listener and an owner; SessionHelper
 * derives a handle by converting the session to a descriptor and validating it first.
 */
package o;

import java.util.Map;

public interface SessionState {
  Map<SimpleName, Value<?>> getEntries();

  QualifiedName getHandle();

  Listener getListener();

  getOutboundNetworkRequestsOfflineannotations getOwner();

  final class SessionHelper {
    /**
     * Returns null when the converter gives no descriptor or the validator marks it invalid,
     * otherwise the handle built from it; both casts throw ClassCastException if the converter
     * returns another Descriptor type.
     */
    public static QualifiedName resolveHandle(SessionState session) {
      Descriptor descriptor = DescriptorConverter.toDescriptor(session);
      QualifiedName handle = null;
      if (descriptor != null) {
        if (DescriptorValidator.isInvalid((DescriptorImpl)descriptor)) {
          descriptor = null;
        }
        if (descriptor != null) {
          handle = DescriptorConverter.toHandle((DescriptorImpl)descriptor);
        }
      }
      return handle;
    }
  }
}
