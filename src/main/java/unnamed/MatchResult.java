package unnamed;

/** The notification's app is a bank's; the account is null when none could be chosen. */
public final class MatchResult {
    public final BankAccountOption account;

    public MatchResult(BankAccountOption account) {
        this.account = account;
    }
}
