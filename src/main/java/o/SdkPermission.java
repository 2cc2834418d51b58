/*
 * Models a named permission that counts as supported when its subclass reports it available on the
 * running platform, or when the permission string appears in the app's manifest permission set.
 * Each constructed instance adds itself to a static set that getAll exposes read-only. Of the
 * nested subclasses, three always report available, one never does, and four require a minimum API
 * level of 27, 28, 29 or 33. The manifest set is built lazily through a holder class the first
 * time isInManifest runs.
 */
package o;

import android.os.Build;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public abstract class SdkPermission implements Capability {
    /**
     * Every constructor call adds the new instance, so this set holds each instance built so far.
     */
    private static final Set<SdkPermission> INSTANCES = new HashSet();
    private final String name;
    private final String permission;

    public static class Unconditional extends SdkPermission {
        Unconditional(String name, String permission) {
            super(name, permission);
        }

        @Override // o.SdkPermission
        public final boolean isAvailable() {
            return true;
        }
    }

    public static class UnconditionalBinder extends SdkPermission {
        UnconditionalBinder(String name, String permission) {
            super(name, permission);
        }

        @Override // o.SdkPermission
        public final boolean isAvailable() {
            return true;
        }
    }

    public static class Unavailable extends SdkPermission {
        Unavailable(String name, String permission) {
            super(name, permission);
        }

        @Override // o.SdkPermission
        public final boolean isAvailable() {
            return false;
        }
    }

    public static class UnconditionalParcelizer extends SdkPermission {
        UnconditionalParcelizer(String name, String permission) {
            super(name, permission);
        }

        @Override // o.SdkPermission
        public final boolean isAvailable() {
            return true;
        }
    }

    public static class Sdk27 extends SdkPermission {
        Sdk27(String name, String permission) {
            super(name, permission);
        }

        @Override // o.SdkPermission
        public final boolean isAvailable() {
            // On API 26, for example, this returns false, and isSupported then depends only on the
            // manifest check.
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1;
        }
    }

    public static class Sdk28 extends SdkPermission {
        Sdk28(String name, String permission) {
            super(name, permission);
        }

        @Override // o.SdkPermission
        public final boolean isAvailable() {
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P;
        }
    }

    public static class Sdk29 extends SdkPermission {
        Sdk29(String name, String permission) {
            super(name, permission);
        }

        @Override // o.SdkPermission
        public final boolean isAvailable() {
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
        }
    }

    public static class Sdk33 extends SdkPermission {
        Sdk33(String name, String permission) {
            super(name, permission);
        }

        @Override // o.SdkPermission
        public final boolean isAvailable() {
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU;
        }
    }

    public abstract boolean isAvailable();

    SdkPermission(String name, String permission) {
        this.name = name;
        this.permission = permission;
        // Registration happens in the base constructor, so each subclass instance is recorded as
        // soon as it is built.
        INSTANCES.add(this);
    }

    @Override // o.Capability
    public String getName() {
        return this.name;
    }

    @Override // o.Capability
    public boolean isSupported() {
        // Availability is checked first and short-circuits; an Sdk33 instance on API 31 is
        // supported only if its permission is in the manifest set.
        return isAvailable() || isInManifest();
    }

    public boolean isInManifest() {
        return PermissionLookup.contains(ManifestPermissions.PERMISSIONS, this.permission);
    }

    public static Set<SdkPermission> getAll() {
        // An unmodifiable view over the live set, so instances built after this call still appear
        // in it.
        return Collections.unmodifiableSet(INSTANCES);
    }

    // Holder class: the set is loaded on first access.
    static class ManifestPermissions {
        /**
         * Class initialisation runs this once, when isInManifest first touches the holder; the
         * registry's array is copied into a new HashSet for lookups.
         */
        static final Set<String> PERMISSIONS = new HashSet(Arrays.asList(PermissionRegistry.getInstance().getPermissions()));
    }
}
