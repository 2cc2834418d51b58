/*
 * Wraps android.util.JsonReader for the value parsers and rethrows IOException as
 * UncheckedIOException through io. selectName matches a property name against a Names list by
 * index. An unmatched name is held in pendingName, so peek, hasNext, nextName and skipName treat
 * it as still unread. The caller then reads it with nextName or drops it with skipName before
 * handling the value.
 */
package o;

import android.util.JsonReader;
import android.util.JsonToken;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.util.Arrays;
import java.util.List;

/** Reads the tokens of an animation's JSON for the value parsers. */
public class ColorReader {
    /**
     * peek converts by constant name from JsonToken, so these constants must keep JsonToken's
     * names.
     */
    public enum Token {
        BEGIN_ARRAY, END_ARRAY, BEGIN_OBJECT, END_OBJECT, NAME, STRING, NUMBER, BOOLEAN, NULL, END_DOCUMENT
    }

    /** A fixed list of property names, matched by their index. */
    public static class Names {
        /**
         * Lookup uses List.indexOf, so it is linear, and a name listed twice matches its first
         * index.
         */
        private final List<String> names;

        protected Names(String... names) {
            this.names = Arrays.asList(names);
        }
    }

    private final JsonReader reader;
    /** A name read by selectName that matched none of the names asked for. */
    private String pendingName;

    public ColorReader(Reader in) {
        reader = new JsonReader(in);
    }

    private interface Step<T> {
        T run() throws IOException;
    }

    private static <T> T io(Step<T> step) {
        try {
            return step.run();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public Token peek() {
        // A held name reports NAME without asking JsonReader, which has already moved past it.
        return pendingName != null ? Token.NAME : io(() -> Token.valueOf(reader.peek().name()));
    }

    public void beginArray() {
        io(() -> { reader.beginArray(); return null; });
    }

    public void endArray() {
        io(() -> { reader.endArray(); return null; });
    }

    public void beginObject() {
        io(() -> { reader.beginObject(); return null; });
    }

    public void endObject() {
        io(() -> { reader.endObject(); return null; });
    }

    public boolean hasNext() {
        return pendingName != null || io(reader::hasNext);
    }

    public String nextName() {
        String name = pendingName;
        pendingName = null;
        // A held name is returned first so it is not lost, and clearing it lets the next call read
        // from JsonReader again.
        return name != null ? name : io(reader::nextName);
    }

    /**
     * The index of the next property's name among the given names, the name then being read; -1
     * when it is none of them, and skipName then passes it.
     */
    public int selectName(Names names) {
        String name = nextName();
        // With names ("a", "b"), property "b" gives 1, while property "c" gives -1 and is held.
        int index = names.names.indexOf(name);
        if (index < 0) {
            pendingName = name;
        }
        return index;
    }

    public void skipName() {
        // A held name has already been read from JsonReader, so only the field is cleared;
        // otherwise the name is read and thrown away. Either way, the value after it still needs
        // skipValue.
        if (pendingName != null) {
            pendingName = null;
        } else if (peek() == Token.NAME) {
            io(reader::nextName);
        }
    }

    public void skipValue() {
        io(() -> { reader.skipValue(); return null; });
    }

    public String nextString() {
        return io(reader::nextString);
    }

    public boolean nextBoolean() {
        return io(reader::nextBoolean);
    }

    /** A whole number; a number written with a fraction is cut to its whole part. */
    public int nextInt() {
        // The cast drops the fraction toward zero, so 3.9 gives 3 and -3.9 gives -3; values
        // outside the int range clamp to Integer.MIN_VALUE or MAX_VALUE.
        return (int) nextDouble();
    }

    public double nextDouble() {
        // JsonReader.nextDouble also parses a string token that holds a number.
        return io(reader::nextDouble);
    }
}
