/*
 * Holds id, category and action in final fields set once, and each getter returns its field with
 * no check or conversion, so a null passes straight through.
 */
package o;

/** The {@link ItemDescriptor} that {@link ItemDescriptor#create} makes: the three values as given. */
final class ItemDescriptorImpl extends ItemDescriptor {
    private final long id;
    private final Category category;
    private final Action action;

    ItemDescriptorImpl(long id, Category category, Action action) {
        this.id = id;
        this.category = category;
        this.action = action;
    }

    @Override
    public long getId() {
        return id;
    }

    @Override
    public Action getAction() {
        return action;
    }

    @Override
    public Category getCategory() {
        return category;
    }
}
