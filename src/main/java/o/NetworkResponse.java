/*
 * NetworkResponse itself can't be built and only serves to hold ErrorHolder. An ErrorHolder equals
 * another when NullChecks.areEqual accepts their causes, and it prints as Failure(cause).
 */
package o;

import java.io.Serializable;

/** A result that travels as a plain value: either the value itself or an ErrorHolder. */
public final class NetworkResponse {
    private NetworkResponse() {
    }

    /** The failed form of a result: holds the throwable that ended the computation. */
    public static final class ErrorHolder implements Serializable {
        public final Throwable cause;

        public ErrorHolder(Throwable cause) {
            this.cause = cause;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof ErrorHolder && NullChecks.areEqual(cause, ((ErrorHolder) other).cause);
        }

        @Override
        public int hashCode() {
            // Needs a non-null cause, because it calls cause.hashCode().
            return cause.hashCode();
        }

        @Override
        public String toString() {
            return "Failure(" + cause + ")";
        }
    }
}
