/*
 * Releasable link exposing a parent CoroutineJob and a childCancelled callback that takes a cause.
 */
package lib;

public interface ChildLink extends Releasable {
    boolean childCancelled(Throwable cause);

    CoroutineJob getParent();
}
