package unnamed;

import java.util.regex.Matcher;

/** One match: its groups and the range it covers in the text. */
public final class RegexMatch {
    private final Matcher matcher;

    RegexMatch(Matcher matcher) {
        this.matcher = matcher;
    }

    public RegexGroups groups() {
        return new RegexGroups(matcher);
    }

    public Range range() {
        return new Range(matcher.start(), matcher.end());
    }

    public static final class Range {
        public final int start;
        public final int end;

        Range(int start, int end) {
            this.start = start;
            this.end = end;
        }
    }
}
