package unnamed;

import java.util.regex.Matcher;

/** The groups of a match; a group that took no part gives null. */
public final class RegexGroups {
    private final Matcher matcher;

    RegexGroups(Matcher matcher) {
        this.matcher = matcher;
    }

    public String get(int index) {
        return matcher.group(index);
    }
}
