/*
 * create scans every entry, calls each factory whose class is exactly the asked one, and keeps the
 * last result. An entry for a subclass never matches.
 */
package o;

/** The action that {@link ActionListBuilder#build} returns: makes each type through its entry. */
final class ActionList implements ActionSource.Action {
    private final ActionEntry<?>[] entries;

    ActionList(ActionEntry<?>... entries) {
        this.entries = entries;
    }

    @Override
    public <T extends Labeled> T create(Class<T> type, Presenter presenter) {
        T made = null;
        // The last entry registered for the type wins.
        for (ActionEntry<?> entry : entries) {
            if (entry.type == type) {
                made = type.cast(entry.factory.invoke(presenter));
            }
        }
        // Reached when no entry matches, or when the last matching factory returned null.
        if (made == null) {
            throw new IllegalArgumentException("No entry for " + type.getName());
        }
        return made;
    }
}
