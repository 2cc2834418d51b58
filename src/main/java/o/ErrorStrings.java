/*
 * Holds the name formats of error declarations: ERROR_CLASS needs one text for its %s, and
 * ERROR_MODULE is used as it stands.
 */
package o;

/** Texts of error declarations; %s takes what could not be resolved. */
public enum ErrorStrings {
    ERROR_CLASS("<Error class: %s>"),
    ERROR_MODULE("<Error module>");

    private final String errorFormat;

    ErrorStrings(String errorFormat) {
        this.errorFormat = errorFormat;
    }

    public String getErrorFormat() {
        return errorFormat;
    }
}
