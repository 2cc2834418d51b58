/*
 * A BaseProvider whose one method, populateNotificationBuilder, returns a BuilderConfiguration.
 */
package o;

public interface NotificationBuilderProvider extends BaseProvider {
    BuilderConfiguration populateNotificationBuilder();
}
