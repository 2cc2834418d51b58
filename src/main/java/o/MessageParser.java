/*
 * Reads a ParsedMessage from a stream; the registry can come from a MessageLoader configuration's
 * getParseOptions.
 */
package o;

import com.google.protobuf.ExtensionRegistryLite;
import java.io.InputStream;

/** Parses a message from a stream with the given extension registry. */
public interface MessageParser {
    ParsedMessage parse(InputStream stream, ExtensionRegistryLite parseOptions);
}
