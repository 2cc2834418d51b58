/*
 * A chain of getters, from loader to components to configuration, ending in the extension registry
 * that MessageParser.parse takes as its parse options.
 */
package o;

import com.google.protobuf.ExtensionRegistryLite;

/** Loads messages; its components say how they are parsed. */
public interface MessageLoader {
    Components getComponents();

    interface Components {
        Configuration getConfiguration();
    }

    interface Configuration {
        ExtensionRegistryLite getParseOptions();
    }
}
