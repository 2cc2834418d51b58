/*
 * Ties a registration's lifetime to a cancellable continuation: once this is its handler,
 * cancelling disposes the registration, whatever the cause.
 */
package o;

/** Releases a registration when the continuation is cancelled. */
public final class ReleaseOnCancelHandler extends ResumeHandler {
    private final Releasable releasable;

    public ReleaseOnCancelHandler(Releasable releasable) {
        this.releasable = releasable;
    }

    @Override
    public void invoke(Throwable cause) {
        releasable.dispose();
    }
}
