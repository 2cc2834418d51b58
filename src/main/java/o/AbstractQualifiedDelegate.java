/*
 * Holds two keys that must be non-null and forwards descriptor, scope, arguments, optionality and
 * attributes to whatever key the subclass names as its delegate. The two stored keys are exposed
 * through final getters only. Text output goes through the default renderer rather than being
 * built here.
 */
package o;

import java.util.List;

public abstract class AbstractQualifiedDelegate extends BaseComponent implements ComponentMarker {
    private final ComponentKey initialization;
    private final ComponentKey qualified;

    public AbstractQualifiedDelegate(ComponentKey initialization, ComponentKey qualified) {
        super(null);
        // Both keys are checked before they are kept.
        ArgumentChecks.checkNotNull(initialization, "");
        ArgumentChecks.checkNotNull(qualified, "");
        this.initialization = initialization;
        this.qualified = qualified;
    }

    public final ComponentKey getInitialization() {
        return this.initialization;
    }

    public final ComponentKey getQualified() {
        return this.qualified;
    }

    @Override
    public ComponentDescriptor getDescriptor() {
        // Each forwarding getter calls getDelegate() anew, so results follow whatever key the
        // subclass returns at that moment; nothing is cached.
        return getDelegate().getDescriptor();
    }

    @Override
    public ComponentScope getScope() {
        return getDelegate().getScope();
    }

    @Override
    public List<ComponentArgument> getArguments() {
        return getDelegate().getArguments();
    }

    @Override
    public boolean isOptional() {
        return getDelegate().isOptional();
    }

    @Override
    public ComponentAttributes getAttributes() {
        return getDelegate().getAttributes();
    }

    @Override
    public String toString() {
        // The cast needs this object to be a Renderable at runtime, otherwise it throws
        // ClassCastException.
        return Renderer.DEFAULT.render((Renderable) this);
    }

    /**
     * Target of every forwarding getter; a null return makes them throw NullPointerException.
     */
    public abstract ComponentKey getDelegate();

    public abstract String render(Renderer renderer, RenderOptions options);
}
