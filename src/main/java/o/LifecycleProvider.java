/*
 * An implementer supplies only a registry, and getLifecycle returns that registry.
 */
package o;

@Deprecated
public interface LifecycleProvider extends LifecycleHost {
    @Override // o.LifecycleHost
    default PageLifecycle getLifecycle() {
        return getLifecycleRegistry();
    }

    HostLifecycleRegistry getLifecycleRegistry();
}
