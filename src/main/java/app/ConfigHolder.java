/*
 * Holds a name and an Action and exposes them only through getters.
 */
package app;

public final class ConfigHolder {
    private String name;

    private Action action;

    public final String getName() {
        return this.name;
    }

    public final Action getAction() {
        return this.action;
    }
}
