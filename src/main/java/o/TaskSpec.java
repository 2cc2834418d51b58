package o;

/** A piece of background work with the constraints it waits for. */
public final class TaskSpec {
    public final Constraints constraints;

    public TaskSpec(Constraints constraints) {
        this.constraints = constraints;
    }

    /** What the work needs from the device before it runs. */
    public static final class Constraints {
        private final NetworkRequirement networkType;

        public Constraints(NetworkRequirement networkType) {
            this.networkType = networkType;
        }

        public NetworkRequirement getNetworkType() {
            return networkType;
        }
    }
}
