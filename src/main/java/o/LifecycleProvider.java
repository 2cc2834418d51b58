package o;

@Deprecated
public interface LifecycleProvider extends LifecycleHost {
    @Override // o.LifecycleHost
    default HostLifecycle getLifecycle() {
        return getLifecycleRegistry();
    }

    HostLifecycleRegistry getLifecycleRegistry();
}
