package o;

/** A class descriptor, such as the start and end of a {@link DescriptorSource}. */
public interface Descriptor {
    /** The class's type constructor, which holds its type parameters (outer ones included). */
    setShouldRequestFrameworkListenToNetworkUpdatesandroid_sdk_base_release invokeFallbackFirebaseServiceandroid_sdk_ui_release();
}
