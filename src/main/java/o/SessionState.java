package o;

import java.util.Map;

public interface SessionState {
  Map<Key, Value<?>> getEntries();

  Handle getHandle();

  Listener getListener();

  Owner getOwner();

  final class SessionHelper {
    /**
     * Returns null if the session converts to no descriptor or the descriptor is invalid. The
     * casts throw ClassCastException for a Descriptor that is not a DescriptorImpl.
     */
    public static Handle resolveHandle(SessionState session) {
      Descriptor descriptor = DescriptorConverter.toDescriptor(session);
      Handle handle = null;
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
