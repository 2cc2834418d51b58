/*
 * Models the string table of class metadata as plain records. A Spec holds its reading records and
 * the ids list. Each Entry gives how many consecutive strings it covers, an optional literal
 * string, the operation, and the cut and replace data. All lists are stored as passed, with no
 * copy and no check, so later changes by the caller show through.
 */
package app;

import java.util.List;

/** The string table of class metadata: records that say how to read each string. */
public final class Specs {
    private Specs() {
    }

    public static final class Spec {
        private final List<Entry> entries;
        private final List<Integer> ids;

        /** @param ids indexes of the strings that name local classes */
        public Spec(List<Entry> entries, List<Integer> ids) {
            this.entries = entries;
            this.ids = ids;
        }

        public List<Entry> getEntries() {
            return entries;
        }

        public List<Integer> getIds() {
            return ids;
        }

        /** How to read a string: taken as is or cut, with one character replaced, then turned into a class id. */
        public static final class Entry {
            public enum Operation { NONE, INTERNAL_TO_CLASS_ID, DESC_TO_CLASS_ID }

            /**
             * A record with count 3 applies to the string where it starts and to the two strings
             * after it.
             */
            private final int count;
            private final String string;
            private final Operation operation;
            private final List<Integer> substringIndex;
            private final List<Integer> replaceChar;

            /**
             * @param count how many consecutive strings this record covers
             * @param string the string itself, or null to take it from the table's strings
             */
            public Entry(int count, String string, Operation operation, List<Integer> substringIndex, List<Integer> replaceChar) {
                this.count = count;
                // When this is null, each covered string is read from the table's own strings.
                this.string = string;
                this.operation = operation;
                this.substringIndex = substringIndex;
                this.replaceChar = replaceChar;
            }

            public int getCount() {
                return count;
            }

            public String getString() {
                return string;
            }

            public Operation getOperation() {
                return operation;
            }

            public List<Integer> getSubstringIndex() {
                return substringIndex;
            }

            public List<Integer> getReplaceChar() {
                return replaceChar;
            }
        }
    }
}
