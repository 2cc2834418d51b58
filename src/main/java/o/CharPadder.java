/*
 * Adds a space on each side of a one-character string and returns any other string unchanged.
 */
package o;

public class CharPadder {

    private final CutoutProvider cutout;

    public CharPadder(CutoutProvider cutout) {
        this.cutout = cutout;
    }

    private boolean isSingleChar(String s) {
        return s.length() == 1;
    }

    private String wrap(String s) {
        return " " + s + " ";
    }

    /**
     * For example, "7" becomes " 7 ", while "12" and "" come back as given; a null s throws from
     * length().
     */
    public String pad(String s) {
        if (!isSingleChar(s)) {
            return s;
        }

        return wrap(s);
    }
}
