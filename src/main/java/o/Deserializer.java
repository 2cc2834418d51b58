package o;

public interface Deserializer<T> {
    /**
     * Implementations read one T from the input and expose its matching descriptor.
     */
    T deserialize(isTouchModeRequiredForHtmlInAppMessagesandroid_sdk_base_release input);

    isFallbackFirebaseMessagingServiceEnabledandroid_sdk_base_release getDescriptor();
}
