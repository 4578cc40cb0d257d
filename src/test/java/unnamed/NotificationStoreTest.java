/*
 * Tests the encrypted on-disk store of bank notices. setUp saves one account and one package
 * override for user u1, and add records an expense notice from a fixed sender and time. The tests
 * check that notices survive a new store instance, are not written as plain text, change status
 * under rules, are deduplicated by fingerprint and amount, and are shown only to their owner.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import keystore.AndroidKeyStoreStandIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The encrypted store of bank notices. */
@RunWith(RobolectricTestRunner.class)
public class NotificationStoreTest {
    Application app;
    NotificationStore store;

    @Before
    public void setUp() throws Exception {
        // Installed before the store is built, so the store's key work runs against it.
        AndroidKeyStoreStandIn.install();
        app = RuntimeEnvironment.getApplication();
        store = new NotificationStore(app);
        store.saveAccounts(true, new ArrayList<>(List.of(new BankAccountOption("a1", "Galicia"))), Map.of("pkg", "Galicia"), "u1");
    }

    /**
     * Returns the saved notice, or null when the store refuses it.
     */
    BankNotice add(String fingerprint, String amount, BankAccountOption account) {
        return store.addTransaction(fingerprint, new ParsedTransaction("EXPENSE", amount, "ARS", "DIA", null, null),
                account, 1_000L, new NotificationSource("pkg", "Banco"));
    }

    @Test
    public void noticesPersistEncryptedAndChangeStatus() throws Exception {
        assertEquals("Galicia", store.loadAccounts().get(0).name);
        assertEquals(Map.of("pkg", "Galicia"), store.loadOverrides());
        BankNotice notice = add("f1", "10.00", store.loadAccounts().get(0));
        // A second instance reads the notice back from disk, not from memory.
        List<BankNotice> items = new NotificationStore(app).getVisibleItems();
        assertEquals(1, items.size());
        assertEquals(notice, items.get(0));
        assertEquals("PENDING", notice.status);

        byte[] raw = Files.readAllBytes(new File(app.getFilesDir(), "bank-notices-v2.enc").toPath());
        // ISO-8859-1 maps every byte to one character, so the merchant name "DIA" must not appear
        // anywhere in the raw file.
        assertFalse(new String(raw, StandardCharsets.ISO_8859_1).contains("DIA"));

        assertEquals("ACCEPTED", store.updateStatus(notice.id, "ACCEPTED").status);
        assertEquals("ACCEPTED", store.getVisibleItems().get(0).status);
        // Only known statuses are accepted; an unknown id gives null instead.
        assertThrows(IllegalArgumentException.class, () -> store.updateStatus(notice.id, "DONE"));
        assertNull(store.updateStatus("missing", "REJECTED"));

        store.removeMatching(List.of(notice.id));
        assertTrue(store.getVisibleItems().isEmpty());
    }

    @Test
    public void fingerprintsOwnersAndDuplicates() throws Exception {
        BankNotice first = add("f1", "10.00", null);
        // A repeated fingerprint is refused.
        assertNull(add("f1", "10.00", null));
        // Same purchase under a new fingerprint is kept but flagged.
        assertTrue(add("f2", "10.00", null).possibleDuplicate);
        // A different amount is not flagged.
        assertFalse(add("f3", "11.00", null).possibleDuplicate);
        // Without an account or an amount a notice cannot be accepted.
        assertEquals("PENDING", store.updateStatus(first.id, "ACCEPTED").status);
        // An empty amount keeps the notice pending even with an account.
        assertEquals("PENDING", store.updateStatus(add("f4", "", store.loadAccounts().get(0)).id, "ACCEPTED").status);

        store.saveAccounts(true, new ArrayList<>(), Map.of(), "u2");
        // Switching to user u2 hides u1's notices.
        assertTrue(store.getVisibleItems().isEmpty());
        assertTrue(store.isOwnedBy(add("f5", "1", null)));
        store.saveAccounts(true, new ArrayList<>(), Map.of(), "u1");
        // Back under u1, f1 through f4 are shown, while f5 belongs to u2.
        assertEquals(4, store.getVisibleItems().size());

        store.clearAll();
        assertTrue(store.getVisibleItems().isEmpty());
        store.saveAccounts(false, new ArrayList<>(), Map.of(), "u1");
        // After saving with the first argument false, add returns null and no notice is recorded.
        assertNull(add("f6", "1", null));
    }
}
