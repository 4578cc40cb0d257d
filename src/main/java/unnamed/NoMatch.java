package unnamed;

/** The notification's app is not a bank's. */
public final class NoMatch {
    public static final NoMatch INSTANCE = new NoMatch();

    private NoMatch() {
    }
}
