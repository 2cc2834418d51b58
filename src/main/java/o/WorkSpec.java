/*
 * Pairs an optional work id with its Constraints; the one-argument constructor leaves the id null.
 */
package o;

/** A piece of background work with the constraints it waits for. */
public final class WorkSpec {
    public final String id;
    public final Constraints constraints;

    public WorkSpec(Constraints constraints) {
        this(null, constraints);
    }

    public WorkSpec(String id, Constraints constraints) {
        this.id = id;
        this.constraints = constraints;
    }

    /** True when the work waits for something of the device before it runs. */
    public boolean hasConstraints() {
        // Only the network requirement counts: any value other than NOT_REQUIRED means the work
        // waits. A null constraints field throws a NullPointerException here.
        return constraints.getNetworkType() != NetworkRequirement.NOT_REQUIRED;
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
