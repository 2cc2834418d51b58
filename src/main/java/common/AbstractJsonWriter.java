/*
 * Base for streaming JSON writers that tracks nesting in parallel arrays: stack holds one scope
 * code per open level, with pathNames and pathIndices beside it, and size counts the levels in
 * use. Subclasses emit tokens through the abstract methods and record nesting with grow, push and
 * replaceTop; pop only reads the innermost scope. The arrays start at 32 slots and double
 * together, so getPath can always pair them level by level. of hands out the SinkJsonWriter
 * implementation for an okio sink.
 */
package common;

import com.squareup.moshi.JsonDataException;
import okio.BufferedSink;

import java.io.Closeable;
import java.io.Flushable;
import java.util.Arrays;

public abstract class AbstractJsonWriter implements Closeable, Flushable {
    /**
     * Null means no indentation; setIndent stores an empty string as null and getIndent turns null
     * back into "".
     */
    String indent;
    boolean htmlSafe;
    boolean promoteValueToName;
    boolean serializeNulls;
    /**
     * pathIndices, pathNames and stack are read by index up to size, so they must always have the
     * same length.
     */
    int[] pathIndices = new int[32];
    String[] pathNames = new String[32];
    int size = 0;
    int deferredNameIndex = -1;
    int[] stack = new int[32];

    AbstractJsonWriter() {
    }

    public abstract AbstractJsonWriter beginArray();

    public abstract AbstractJsonWriter beginObject();

    public abstract AbstractJsonWriter endArray();

    public abstract AbstractJsonWriter endObject();

    public abstract AbstractJsonWriter name(String name);

    public abstract AbstractJsonWriter nullValue();

    public abstract AbstractJsonWriter value(double value);

    public abstract AbstractJsonWriter value(long value);

    public abstract AbstractJsonWriter value(Boolean value);

    public abstract AbstractJsonWriter value(Number value);

    public abstract AbstractJsonWriter value(String value);

    public abstract AbstractJsonWriter value(boolean value);

    public static AbstractJsonWriter of(BufferedSink sink) {
        return new SinkJsonWriter(sink);
    }

    /** Returns the innermost scope without removing it. */
    final int pop() {
        // A size of 0 means no scope is open, which is reported as a closed writer.
        int size = this.size;
        if (size != 0) {
            return this.stack[size - 1];
        }
        throw new IllegalStateException("JsonWriter is closed.");
    }

    /** Doubles the stacks when they are full; returns whether they grew. */
    final boolean grow() {
        int size = this.size;
        int[] stack = this.stack;
        // Growth happens only when size has reached the array length, that is when the next push
        // would overflow.
        if (size != stack.length) {
            return false;
        }
        // Depth is capped at 256: the arrays go 32 to 64 to 128 to 256, and a fifth full stack
        // throws instead of growing.
        if (size != 256) {
            this.stack = Arrays.copyOf(stack, stack.length * 2);
            String[] pathNames = this.pathNames;
            this.pathNames = Arrays.copyOf(pathNames, pathNames.length * 2);
            int[] pathIndices = this.pathIndices;
            this.pathIndices = Arrays.copyOf(pathIndices, pathIndices.length * 2);
            // A ValueJsonWriter's valueStack is doubled in the same step so it keeps the length of
            // the other arrays.
            if (this instanceof ValueJsonWriter) {
                ValueJsonWriter valueWriter = (ValueJsonWriter) this;
                valueWriter.valueStack = Arrays.copyOf(valueWriter.valueStack, valueWriter.valueStack.length * 2);
            }
            return true;
        }
        throw new JsonDataException("Nesting too deep at " + getPath() + ": circular reference?");
    }

    /**
     * Writes at stack[size] with no bounds check, so the caller must have called grow first;
     * otherwise the array index overflows.
     */
    final void push(int i) {
        int[] stack = this.stack;
        int index = this.size;
        this.size = index + 1;
        stack[index] = i;
    }

    /**
     * Requires at least one open scope; with size 0 the index is -1 and the call throws.
     */
    final void replaceTop(int i) {
        this.stack[this.size - 1] = i;
    }

    public void setIndent(String indent) {
        // An empty indent is stored as null, so an empty indent and no indent read back the same; a null
        // indent throws NullPointerException.
        this.indent = indent.isEmpty() ? null : indent;
    }

    public final String getIndent() {
        String indent = this.indent;
        return indent == null ? "" : indent;
    }

    public final void setHtmlSafe(boolean htmlSafe) {
        this.htmlSafe = htmlSafe;
    }

    public final boolean isHtmlSafe() {
        return this.htmlSafe;
    }

    public final void setSerializeNulls(boolean serializeNulls) {
        this.serializeNulls = serializeNulls;
    }

    public final boolean getSerializeNulls() {
        return this.serializeNulls;
    }

    public final void promoteValueToName() {
        // The flag is set only when the innermost scope code is 3 or 5; any other code throws, and
        // pop throws first if no scope is open.
        int pop = pop();
        if (pop == 5 || pop == 3) {
            this.promoteValueToName = true;
            return;
        }
        throw new IllegalStateException("Nesting problem.");
    }

    public final String getPath() {
        // The path is built from the current depth and all three parallel arrays, so it reflects
        // only the scopes still open.
        return JsonPathFormatter.format(this.size, this.stack, this.pathNames, this.pathIndices);
    }
}
