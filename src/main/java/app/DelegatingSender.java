/*
 * Wraps another Sender and forwards every overridden call to it, passing the request, callback or
 * collection through NullChecks.checkNotNull first.
 */
package app;

public class DelegatingSender extends Sender {

    /**
     * Set once in the constructor; each method below returns the delegate's result unchanged.
     */
    private final Sender delegate;

    public DelegatingSender(Sender delegate) {
        NullChecks.checkNotNull(delegate, "");
        this.delegate = delegate;
    }

    @Override
    public Response send(Request request) {
        NullChecks.checkNotNull(request, "");
        return delegate.send(request);
    }

    @Override
    public Request send(Request request, Callback callback) {
        NullChecks.checkNotNull(request, "");
        NullChecks.checkNotNull(callback, "");
        // The callback variant also returns whatever Request the delegate produces.
        return delegate.send(request, callback);
    }

    @Override
    public boolean isEmpty() {
        return delegate.isEmpty();
    }

    @Override
    public boolean isReady() {
        return delegate.isReady();
    }

    @Override
    public boolean isClosed() {
        return delegate.isClosed();
    }

    @Override
    public ModelCollection wrap(ModelCollection from) {
        NullChecks.checkNotNull(from, "");
        return delegate.wrap(from);
    }

}
