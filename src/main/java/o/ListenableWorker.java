/*
 * Background work reports how it ended through Result values, and only a failure or a retry result
 * can be made here.
 */
package o;

/** A unit of background work; it ends with a {@link Result}. */
public abstract class ListenableWorker {
    /** How a piece of work ended: it failed for good, or it should run again later. */
    public static final class Result {
        private final String kind;

        private Result(String kind) {
            this.kind = kind;
        }

        public static Result failure() {
            return new Result("Failure");
        }

        public static Result retry() {
            return new Result("Retry");
        }

        @Override
        public boolean equals(Object obj) {
            // Results compare by kind alone, so two calls to failure() give equal results even
            // though they are distinct objects.
            return obj instanceof Result && kind.equals(((Result) obj).kind);
        }

        @Override
        public int hashCode() {
            return kind.hashCode();
        }

        @Override
        public String toString() {
            return kind + " {}";
        }
    }
}
