package unnamed;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** A compiled pattern; matches looks for the pattern anywhere in the text, like Regex.containsMatchIn. */
public final class RegexPattern {
    public final Pattern pattern;

    public RegexPattern(String regex) {
        this.pattern = Pattern.compile(regex, Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE);
    }

    public boolean matches(CharSequence text) {
        return pattern.matcher(text).find();
    }

    public String replace(CharSequence text, String replacement) {
        return pattern.matcher(text).replaceAll(Matcher.quoteReplacement(replacement));
    }

    /** The first match of the pattern in the text, or null. */
    public static RegexMatch matchOf(RegexPattern regex, CharSequence text) {
        Matcher matcher = regex.pattern.matcher(text);
        return matcher.find() ? new RegexMatch(matcher) : null;
    }
}
