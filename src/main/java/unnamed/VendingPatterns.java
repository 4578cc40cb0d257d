package unnamed;

/** Patterns for the Play Store's purchase notices: group 1 of merchantPattern starts with what was bought. */
public final class VendingPatterns {
    public static final RegexPattern merchantPattern = new RegexPattern("\\b(?:compraste|suscribiste a|suscripcion a|pagaste)\\s+(.+)$");
    public static final RegexPattern cleanupPattern = new RegexPattern("\\s*\\b(?:en|de) google play\\b|\\s*\\([^)]*\\)");
}
