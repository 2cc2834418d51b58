/*
 * One shared instance whose getPermissions asks ProviderFactoryHolder's factory for its features
 * on every call, with nothing cached here.
 */
package o;

/**
 * The features that the installed WebView provider supports (SdkPermission reads them once).
 */
final class PermissionRegistry {
    private static final PermissionRegistry INSTANCE = new PermissionRegistry();

    static PermissionRegistry getInstance() {
        return INSTANCE;
    }

    String[] getPermissions() {
        return ProviderFactoryHolder.getFactory().getFeatures();
    }
}
