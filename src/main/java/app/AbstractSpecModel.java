/*
 * Each index selects one record and the matching entry of the string table. getString builds its
 * result in a fixed order: it takes the record's own string or the table entry, cuts it, swaps one
 * character, then applies the record's operation. isLocalClassName only checks the given index
 * set.
 */
package app;

import java.util.List;
import java.util.Set;

/** Resolves metadata names through a string table's records (one record per string). */
public abstract class AbstractSpecModel implements o.ConfigResolver {
    private final String[] strings;
    private final Set<Integer> localNameIndices;
    private final List<Specs.Spec.Entry> records;

    protected AbstractSpecModel(String[] strings, Set<Integer> localNameIndices, List<Specs.Spec.Entry> records) {
        this.strings = strings;
        this.localNameIndices = localNameIndices;
        this.records = records;
    }

    public String getString(int index) {
        Specs.Spec.Entry record = records.get(index);
        // A record's own string wins over the table entry at the same index.
        String string = record.getString() != null ? record.getString() : strings[index];
        List<Integer> cut = record.getSubstringIndex();
        if (cut.size() >= 2) {
            int begin = cut.get(0);
            int end = cut.get(1);
            // An out-of-range or reversed cut is skipped rather than thrown. For example, [1, 4]
            // on "abcdef" gives "bcd", while [4, 1] leaves the string whole.
            if (0 <= begin && begin <= end && end <= string.length()) {
                string = string.substring(begin, end);
            }
        }
        List<Integer> replace = record.getReplaceChar();
        if (replace.size() >= 2) {
            // Only the first pair is used, and both ints are cast to char before the replace.
            string = string.replace((char) replace.get(0).intValue(), (char) replace.get(1).intValue());
        }
        switch (record.getOperation()) {
            case INTERNAL_TO_CLASS_ID:
                string = string.replace('$', '.');
                break;
            // For example, "Lfoo/Bar$Baz;" loses its first and last characters, giving
            // "foo/Bar$Baz", and then becomes "foo/Bar.Baz". Slashes are left as they are.
            case DESC_TO_CLASS_ID:
                if (string.length() >= 2) {
                    string = string.substring(1, string.length() - 1);
                }
                string = string.replace('$', '.');
                break;
            default:
                break;
        }
        return string;
    }

    public boolean isLocalClassName(int index) {
        return localNameIndices.contains(index);
    }
}
