/*
 * Maps each Writer call onto a protobuf CodedOutputStream. Every write runs through write(Write),
 * which rethrows the stream's IOException as UncheckedIOException, so the Writer methods need no
 * throws clause. Bytes fields are written by hand as a tag, a length and a payload.
 */
package o;

import com.google.protobuf.CodedOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import lib.CodedOutputSink;
import lib.ImmutableBytes;

/** A {@link Writer} over a protobuf CodedOutputStream; write failures come out as UncheckedIOException. */
final class CodedOutputWriter implements Writer {
    /**
     * Unlike Runnable, this lets the lambdas throw IOException.
     */
    private interface Write {
        void run() throws IOException;
    }

    private final CodedOutputStream output;

    CodedOutputWriter(CodedOutputStream output) {
        this.output = output;
    }

    private static void write(Write write) {
        try {
            write.run();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public void writeUInt64(int fieldNumber, long value) {
        write(() -> this.output.writeUInt64(fieldNumber, value));
    }

    @Override
    public void writeFixed32(int fieldNumber, int value) {
        write(() -> this.output.writeFixed32(fieldNumber, value));
    }

    @Override
    public void writeFixed64(int fieldNumber, long value) {
        write(() -> this.output.writeFixed64(fieldNumber, value));
    }

    @Override
    public void writeBytes(int fieldNumber, ImmutableBytes value) {
        write(() -> {
            this.output.writeTag(fieldNumber, Tags.WIRETYPE_LENGTH_DELIMITED);
            // size() must match what writeTo emits, or the length prefix misstates the payload and
            // the fields after it are read wrongly.
            this.output.writeUInt32NoTag(value.size());
            value.writeTo(new CodedOutputSink(this.output));
        });
    }

    @Override
    public void writeStartGroup(int fieldNumber) {
        write(() -> this.output.writeTag(fieldNumber, Tags.WIRETYPE_START_GROUP));
    }

    @Override
    public void writeEndGroup(int fieldNumber) {
        // Closes the group that writeStartGroup opened, so the two calls must be paired on the
        // same field number.
        write(() -> this.output.writeTag(fieldNumber, 4));
    }

    @Override
    public void writeMessageSetItem(int typeId, ImmutableBytes value) {
        // A message-set item is group 1, holding the type id as field 2 and then the payload as
        // field 3, in that order.
        writeStartGroup(1);
        write(() -> this.output.writeUInt32(2, typeId));
        writeBytes(3, value);
        writeEndGroup(1);
    }
}
