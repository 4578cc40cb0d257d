package unnamed;

import java.util.Set;

/** Packages whose notifications are read without an override or a matching account. */
public final class KnownBanks {
    public static final Set<String> PACKAGES = Set.of(
        "com.google.android.apps.walletnfcrel",
        "com.android.vending",
        "com.mercadopago.wallet"
    );
}
