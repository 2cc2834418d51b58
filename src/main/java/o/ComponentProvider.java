/*
 * Component that also exposes its configuration through getConfig.
 */
package o;

public interface ComponentProvider extends BaseComponent {
    ComponentConfig getConfig();
}
