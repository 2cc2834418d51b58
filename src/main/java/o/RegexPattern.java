/*
 * The pattern is compiled once in the constructor, which throws PatternSyntaxException for bad
 * syntax; replace follows Matcher.replaceAll, where $ and backslash in the replacement are
 * special.
 */
package o;

import java.util.regex.Pattern;

/** A compiled regular expression (Kotlin's Regex). */
public final class RegexPattern {
    private final Pattern pattern;

    public RegexPattern(String pattern) {
        this.pattern = Pattern.compile(pattern);
    }

    /** Replaces every match in input by replacement. */
    public String replace(CharSequence input, String replacement) {
        return pattern.matcher(input).replaceAll(replacement);
    }
}
