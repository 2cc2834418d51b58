/*
 * Extends ColorReader and passes the reader on to it. Each public method forwards to exactly one
 * reader call and adds no logic of its own.
 */
package o;

import java.io.Reader;

/** The animation JSON reader under the names that the shape parsers call. */
public class getTickMark extends ColorReader {
    /** Property names, matched by index. */
    public static final class asBinder extends Names {
        private asBinder(String... names) {
            super(names);
        }

        /**
         * A static factory, because the constructor is private; the names are matched later by
         * their position in this array.
         */
        public static asBinder IconCompatParcelizer(String... names) {
            return new asBinder(names);
        }
    }

    public getTickMark(Reader in) {
        super(in);
    }

    public int asBinder(asBinder names) {
        // Returns selectName's result, the position of the current property name within names.
        return selectName(names);
    }

    public String PendingIntentCompatFlags() {
        return nextString();
    }

    public boolean PendingIntentCompat() {
        return nextBoolean();
    }

    public int getForegroundService() {
        return nextInt();
    }

    public void Person() {
        skipValue();
    }
}
