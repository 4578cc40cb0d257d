package unnamed;

/** What the parser read: a notice, or none with the format that explains why. */
public final class ParseResult {
    public final ParsedTransaction notice;
    public final NoticeFormat format;

    public ParseResult(ParsedTransaction notice, NoticeFormat format) {
        this.notice = notice;
        this.format = format;
    }
}
