/*
 * Non-instantiable helper whose one static method returns ConfigProvider.create() for the wiring
 * code.
 */
package o;

/** The wiring's name for ConfigProvider (the event store's limits). */
final class NotificationCompatApi24Impl {
    private NotificationCompatApi24Impl() {
    }

    static ConfigProvider ImageLoader() {
        return ConfigProvider.create();
    }
}
