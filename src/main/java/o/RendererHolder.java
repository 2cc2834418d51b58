/*
 * Holds one renderer and acts on it only when it is a RemoteInputBuilder: releaseRenderer releases
 * it and getRenderedItems returns its items.
 */
package o;

public abstract class RendererHolder {
    private createFromRemoteAction renderer;

    protected void releaseRenderer() {
        if (this.renderer instanceof RemoteInputBuilder) {
            ((RemoteInputBuilder) this.renderer).release();
            return;
        }
        // Any other renderer, including null, reaches this throw.
        throw new UnsupportedOperationException("Stored renderer is not a KmlRenderer");
    }

    protected void setRenderer(createFromRemoteAction renderer) {
        this.renderer = renderer;
    }

    protected Iterable<setResultsSource> getRenderedItems() {
        if (this.renderer instanceof RemoteInputBuilder) {
            return ((RemoteInputBuilder) this.renderer).getItems();
        }
        // Returns null, not an empty iterable.
        return null;
    }
}
