/*
 * Defers the parsing of a byte stream. On invoke it runs the held parser over the stream with
 * parse options read from the loader's configuration, and casts the result to ParsedMessage.
 */
package o;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

public final class MessageParseSupplier extends FunctionBase implements Producer
{
    final MessageParser parser;
    final ByteArrayInputStream stream;
    final MessageLoader loader;

    @Override
    public Object invoke() {
        return this.parseMessage();
    }

    public final ParsedMessage parseMessage() {
        // The options are looked up on each call rather than stored, so changes to the loader's
        // configuration apply to later calls.
        return (ParsedMessage)this.parser.parse((InputStream)stream, this.loader.getComponents().getConfiguration().getParseOptions());
    }

    public MessageParseSupplier(final MessageParser parser, final ByteArrayInputStream stream, final MessageLoader loader) {
        super(0);
        this.parser = parser;
        this.stream = stream;
        this.loader = loader;
    }
}
