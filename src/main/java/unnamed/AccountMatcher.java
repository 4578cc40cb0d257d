package unnamed;

import java.util.List;
import java.util.Locale;

import kotlin.text.StringsKt;

/** Picks the saved account whose bank name the app label (or a card reference) or the package names. */
public final class AccountMatcher {
    public static BankAccountOption findAccount(String label, String packageName, List<BankAccountOption> accounts) {
        String text = key(label);
        String pkg = packageName.toLowerCase(Locale.ROOT);
        for (BankAccountOption account : accounts) {
            String name = key(account.name);
            if (name.isEmpty()) continue;
            boolean byLabel = !text.isEmpty() && (text.contains(name) || name.contains(text));
            if (byLabel || (!pkg.isEmpty() && pkg.contains(name.replace(" ", "")))) return account;
        }
        return null;
    }

    private static String key(String text) {
        String plain = SmsPaymentParser.normalizeAccents(text).toLowerCase(Locale.ROOT);
        return StringsKt.trim(plain.replaceAll("[^\\p{L}\\p{N}]+", " ")).toString();
    }
}
