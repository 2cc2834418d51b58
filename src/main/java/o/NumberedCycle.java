/*
 * A position from 1 to 60 whose names come from SexagesimalName. parseName tries all sixty names
 * at a ParsePosition and keeps the longest match. On success it advances the position and returns
 * an anonymous subclass instance.
 */
package o;

import java.io.Serializable;
import java.text.ParsePosition;
import java.util.Locale;

import net.time4j.calendar.SexagesimalName;

/** A year's place (1-60) in the cycle of stems and branches, named in a language. */
public abstract class NumberedCycle implements Serializable {
    private final int number;

    NumberedCycle(int number) {
        this.number = number;
    }

    public int getNumber() {
        return number;
    }

    public String getDisplayName(Locale lang) {
        return SexagesimalName.of(number).getDisplayName(lang);
    }

    /**
     * Reads the longest cycle name at the parse position; smart parsing ignores case. Returns null
     * and sets the error index when no name matches.
     */
    static NumberedCycle parseName(CharSequence text, ParsePosition status, Locale lang, boolean smart) {
        int start = status.getIndex();
        String rest = text.toString().substring(start);
        int best = 0;
        int bestLength = 0;
        for (int n = 1; n <= 60; n++) {
            String name = SexagesimalName.of(n).getDisplayName(lang);
            // Keeping only strictly longer matches lets the longer name win when one name is a
            // prefix of another. Among equal lengths, the lowest number wins. With smart true,
            // regionMatches ignores case, and a remainder shorter than the name simply fails to
            // match.
            if (name.length() > bestLength && rest.regionMatches(smart, 0, name, 0, name.length())) {
                best = n;
                bestLength = name.length();
            }
        }
        // best stays 0 only when nothing matched, because valid numbers start at 1.
        if (best == 0) {
            // On failure only the error index moves; the parse index is left where it was, as
            // ParsePosition callers expect.
            status.setErrorIndex(start);
            return null;
        }
        // Example: parsing from index 4 with a longest match of 5 characters moves the index to 9,
        // where the next parser starts.
        status.setIndex(start + bestLength);
        int found = best;
        // The anonymous subclass answers readResolve with itself, so the parsed instance stands
        // for itself after deserialization.
        return new NumberedCycle(found) {
            @Override
            Object readResolve() {
                return this;
            }
        };
    }

    abstract Object readResolve();

    @Override
    public String toString() {
        // Uses the root locale's name rather than the default locale's, so the text does not
        // change with the device's language.
        return getDisplayName(Locale.ROOT);
    }
}
