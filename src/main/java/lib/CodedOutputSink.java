/*
 * Forwards each byte slice raw to the wrapped CodedOutputStream.
 */
package lib;

import com.google.protobuf.CodedOutputStream;
import java.io.IOException;

/** A {@link ByteSink} that writes the slices it receives into a protobuf CodedOutputStream. */
public final class CodedOutputSink extends ByteSink {
    private final CodedOutputStream output;

    public CodedOutputSink(CodedOutputStream output) {
        this.output = output;
    }

    @Override
    public void write(byte[] source, int offset, int length) throws CodedOutputStream.OutOfSpaceException {
        // OutOfSpaceException extends IOException, so it is caught first and rethrown as is; any
        // other IOException becomes an IllegalStateException, because write declares only the
        // former.
        try {
            this.output.writeRawBytes(source, offset, length);
        } catch (CodedOutputStream.OutOfSpaceException e) {
            throw e;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
