/*
 * Streams JSON text straight to an okio sink and tracks nesting on the scope stack inherited from
 * AbstractJsonWriter. Each begin pushes an empty scope, each value turns the top scope non-empty,
 * and each end drops it. Every value passes through raw(), which writes any held name, then the
 * separator that beforeValue picks, then the text, and then bumps the path index. pathNames and
 * pathIndices follow the stack so JsonPathFormatter can report the position. close() checks that
 * exactly one complete top-level value was written.
 */
package common;

import java.io.IOException;
import java.io.UncheckedIOException;
import okio.BufferedSink;

/**
 * Writes JSON text to a sink. The indent ({@link #setIndent}) turns on pretty printing; a
 * name waits until its value comes, so a null value with serializeNulls off drops its name too.
 */
final class SinkJsonWriter extends AbstractJsonWriter {
    /**
     * These scope codes live on the stack and are package-private so JsonPathFormatter can read
     * them. DANGLING_NAME marks an object whose name has been written but whose value has not.
     */
    static final int EMPTY_ARRAY = 1;
    static final int NONEMPTY_ARRAY = 2;
    static final int EMPTY_OBJECT = 3;
    static final int DANGLING_NAME = 4;
    static final int NONEMPTY_OBJECT = 5;
    static final int EMPTY_DOCUMENT = 6;
    static final int NONEMPTY_DOCUMENT = 7;
    static final int CLOSED = 8;

    private final BufferedSink sink;
    /**
     * Holds a name passed to name() that is not written yet, or null when none is waiting.
     */
    private String pendingName;

    SinkJsonWriter(BufferedSink sink) {
        if (sink == null) {
            throw new NullPointerException("sink == null");
        }
        this.sink = sink;
        // The root scope lets beforeValue reject a second top-level value.
        push(EMPTY_DOCUMENT);
    }

    private void write(String text) {
        try {
            this.sink.writeUtf8(text);
        } catch (IOException e) {
            // Wrapping the exception means the helpers and value methods need not declare
            // IOException.
            throw new UncheckedIOException(e);
        }
    }

    private void newline() {
        String indent = getIndent();
        if (indent.isEmpty()) {
            return;
        }
        StringBuilder text = new StringBuilder("\n");
        // The loop starts at 1 because the document scope adds no depth. With indent "  " and size
        // 3 (document, object, array), an element line gets four spaces.
        for (int i = 1; i < this.size; i++) {
            text.append(indent);
        }
        write(text.toString());
    }

    /** Writes what must come before a value in the current scope and updates the scope. */
    private void beforeValue() {
        // EMPTY_OBJECT and NONEMPTY_OBJECT reach the default case, so writing a value inside an
        // object without a name throws.
        switch (pop()) {
            case NONEMPTY_DOCUMENT:
                throw new IllegalStateException("JSON must have only one top-level value.");
            case EMPTY_DOCUMENT:
                replaceTop(NONEMPTY_DOCUMENT);
                break;
            case EMPTY_ARRAY:
                replaceTop(NONEMPTY_ARRAY);
                newline();
                break;
            case NONEMPTY_ARRAY:
                // Every element after the first gets a comma before its newline.
                write(",");
                newline();
                break;
            case DANGLING_NAME:
                // This is the separator after the name, and pretty printing adds a space to it.
                write(getIndent().isEmpty() ? ":" : ": ");
                replaceTop(NONEMPTY_OBJECT);
                break;
            default:
                throw new IllegalStateException("Nesting problem.");
        }
    }

    private void writePendingName() {
        if (this.pendingName == null) {
            return;
        }
        // The held name goes out with its leading comma and newline, and the scope becomes
        // DANGLING_NAME so beforeValue then writes the colon. Every value and open calls this
        // first, which is why a name writes nothing until a value arrives.
        int context = pop();
        if (context == NONEMPTY_OBJECT) {
            write(",");
        } else if (context != EMPTY_OBJECT) {
            throw new IllegalStateException("Nesting problem.");
        }
        newline();
        replaceTop(DANGLING_NAME);
        write(quote(this.pendingName));
        this.pendingName = null;
    }

    private AbstractJsonWriter open(int empty, String bracket) {
        writePendingName();
        beforeValue();
        grow();
        push(empty);
        // A new scope starts at index 0, so the path reads [0] for its first element.
        this.pathIndices[this.size - 1] = 0;
        write(bracket);
        return this;
    }

    private AbstractJsonWriter close(int empty, int nonempty, String bracket) {
        int context = pop();
        if (context != nonempty && context != empty) {
            throw new IllegalStateException("Nesting problem.");
        }
        // A name with no value before the end would leave invalid JSON.
        if (this.pendingName != null) {
            throw new IllegalStateException("Dangling name: " + this.pendingName);
        }
        // size drops before newline(), so the closing bracket is indented one level less than the
        // elements and lines up with its opening line.
        this.size--;
        this.pathNames[this.size] = null;
        // The finished array or object counts as one value of the scope around it.
        this.pathIndices[this.size - 1]++;
        // An empty scope closes on the same line, as [] or {}.
        if (context == nonempty) {
            newline();
        }
        write(bracket);
        return this;
    }

    private AbstractJsonWriter raw(String text) {
        // When the flag is set, the text is used as an object name rather than a value, which lets
        // a number serve as a map key.
        if (this.promoteValueToName) {
            this.promoteValueToName = false;
            return name(text);
        }
        writePendingName();
        beforeValue();
        write(text);
        // Counting the value makes the next array element's path one index higher.
        this.pathIndices[this.size - 1]++;
        return this;
    }

    @Override
    public AbstractJsonWriter beginArray() {
        return open(EMPTY_ARRAY, "[");
    }

    @Override
    public AbstractJsonWriter beginObject() {
        return open(EMPTY_OBJECT, "{");
    }

    @Override
    public AbstractJsonWriter endArray() {
        return close(EMPTY_ARRAY, NONEMPTY_ARRAY, "]");
    }

    @Override
    public AbstractJsonWriter endObject() {
        // Clearing a leftover promotion flag stops it from turning the first value after the
        // object into a name.
        this.promoteValueToName = false;
        return close(EMPTY_OBJECT, NONEMPTY_OBJECT, "}");
    }

    @Override
    public AbstractJsonWriter name(String name) {
        if (name == null) {
            throw new NullPointerException("name == null");
        }
        // close() leaves size at 0, so any name after close throws.
        if (this.size == 0) {
            throw new IllegalStateException("JsonWriter is closed.");
        }
        int context = pop();
        // Two names in a row, or a name outside an object, fail here.
        if ((context != EMPTY_OBJECT && context != NONEMPTY_OBJECT) || this.pendingName != null) {
            throw new IllegalStateException("Nesting problem.");
        }
        this.pendingName = name;
        // The name is recorded now, so the path shows the field even before its value is written.
        this.pathNames[this.size - 1] = name;
        return this;
    }

    @Override
    public AbstractJsonWriter nullValue() {
        // Nothing is written here, so the scope keeps its comma state and the next name follows
        // correctly.
        if (this.pendingName != null && !this.serializeNulls) {
            this.pendingName = null;
            return this;
        }
        return raw("null");
    }

    @Override
    public AbstractJsonWriter value(double value) {
        // JSON has no literal for NaN or infinity.
        if (Double.isNaN(value) || Double.isInfinite(value)) {
            throw new IllegalArgumentException("Numeric values must be finite, but was " + value);
        }
        return raw(Double.toString(value));
    }

    @Override
    public AbstractJsonWriter value(long value) {
        return raw(Long.toString(value));
    }

    @Override
    public AbstractJsonWriter value(Boolean value) {
        return value == null ? nullValue() : value(value.booleanValue());
    }

    @Override
    public AbstractJsonWriter value(Number value) {
        if (value == null) {
            return nullValue();
        }
        String text = value.toString();
        // Checking the text also catches boxed infinities and NaN: Double.valueOf(1 / 0.0) prints
        // "Infinity".
        if (text.equals("-Infinity") || text.equals("Infinity") || text.equals("NaN")) {
            throw new IllegalArgumentException("Numeric values must be finite, but was " + value);
        }
        return raw(text);
    }

    @Override
    public AbstractJsonWriter value(String value) {
        // When promotion is on, a map key arrives here as a value and becomes a name.
        if (value != null && this.promoteValueToName) {
            this.promoteValueToName = false;
            return name(value);
        }
        return value == null ? nullValue() : raw(quote(value));
    }

    @Override
    public AbstractJsonWriter value(boolean value) {
        return raw(value ? "true" : "false");
    }

    private String quote(String value) {
        StringBuilder text = new StringBuilder("\"");
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            switch (c) {
                case '"': text.append("\\\""); break;
                case '\\': text.append("\\\\"); break;
                case '\n': text.append("\\n"); break;
                case '\r': text.append("\\r"); break;
                case '\t': text.append("\\t"); break;
                case '\b': text.append("\\b"); break;
                case '\f': text.append("\\f"); break;
                default:
                    if (c < 0x20 || c == '\u2028' || c == '\u2029'
                            || (this.htmlSafe && (c == '<' || c == '>' || c == '&' || c == '=' || c == '\''))) {
                        text.append(String.format("\\u%04x", (int) c));
                    } else {
                        text.append(c);
                    }
            }
        }
        return text.append('"').toString();
    }

    @Override
    public void flush() throws IOException {
        // A size of 0 marks a closed writer.
        if (this.size == 0) {
            throw new IllegalStateException("JsonWriter is closed.");
        }
        this.sink.flush();
    }

    @Override
    public void close() throws IOException {
        // The sink is closed before the completeness check, so it is closed even when this throws.
        this.sink.close();
        int size = this.size;
        // A size above 1 means an array or object is still open. A size of 1 without
        // NONEMPTY_DOCUMENT means nothing was written.
        if (size > 1 || (size == 1 && this.stack[0] != NONEMPTY_DOCUMENT)) {
            throw new IOException("Incomplete document");
        }
        // Setting size to 0 marks the writer closed for name() and flush().
        this.size = 0;
    }
}
