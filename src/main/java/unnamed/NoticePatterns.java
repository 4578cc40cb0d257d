package unnamed;

/** Patterns for the wallet app's notices: the title is the merchant, a text line holds amount and card. */
public final class NoticePatterns {
    public static final RegexPattern spaces = new RegexPattern("\\s+");
    public static final RegexPattern refund = new RegexPattern("\\b(reintegro|devolucion|reembolso|devolvimos|reembolsamos)\\b");
    public static final RegexPattern symbols = new RegexPattern("[^\\p{L}\\p{N}\\s.,:&'\\-]");
    // Group 1 is what follows the amount on its line, without a leading "con".
    public static final RegexPattern amount = new RegexPattern("(?:US\\$|U\\$S|USD|ARS|\\$)\\s?\\d[\\d.,]*\\s*(?:con\\s+)?(.*)$");
    public static final RegexPattern suffix = new RegexPattern("\\s*\\b(?:ARS|USD|pesos|dolares)\\b.*$");
    public static final RegexPattern separators = new RegexPattern("[•·*|/_]+");
}
