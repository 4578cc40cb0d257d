/*
 * Posts notifications as bank apps into the notification listener and follows them into the store
 * and the notifications shown. After each post the test blocks until an empty task submitted to
 * the listener's EXECUTOR has run, then reads the outcome as the "last_code" diagnostic. setUp
 * installs AndroidKeyStoreStandIn, registers two labelled packages and saves two accounts with
 * capture on; tests change the switch or overrides through save. The paths checked are a purchase
 * proposed, repeated, opened and accepted; codes, promos, unknown texts and a disabled switch
 * logged but not stored; and overrides that choose or drop an account.
 */
package com.ralvira.milo.avisos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.os.Process;
import android.service.notification.StatusBarNotification;


import com.ralvira.milo.MainActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import keystore.AndroidKeyStoreStandIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.BankAccountOption;
import unnamed.BankNotice;
import unnamed.MethodCall;
import unnamed.NotificationActions;
import unnamed.NotificationStore;

/** A bank app's notification becomes a stored proposal and an actionable notification. */
@RunWith(RobolectricTestRunner.class)
public class BankNoticeCaptureTest {
    /**
     * The package the tests post as by default; setUp gives it an app label.
     */
    static final String BANK = "com.mercadopago.wallet";
    Application app;
    MiloNotificationListener listener;
    NotificationStore store;
    /**
     * Each post increments it, so every posted notification gets a new id and a later post time.
     */
    int posted;

    @Before
    public void setUp() throws Exception {
        // Installed before NotificationStore is created below.
        AndroidKeyStoreStandIn.install();
        app = RuntimeEnvironment.getApplication();
        install(BANK, "Mercado Pago");
        install("com.example.galicia", "Banco Galicia");
        // The listener is created and started through Robolectric's service lifecycle.
        listener = Robolectric.setupService(MiloNotificationListener.class);
        store = new NotificationStore(app);
        // Capture starts switched on with no overrides.
        save(true, Map.of());
    }

    /**
     * Registers a package whose nonLocalizedLabel is the app label the listener can match by.
     */
    void install(String pkg, String label) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new android.content.pm.ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        info.applicationInfo.nonLocalizedLabel = label;
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    void save(boolean enabled, Map<String, String> overrides) throws Exception {
        // a1 is named with a card and a bank, a2 with the bank alone; the tests expect a card
        // notice to pick a1 and a card-less income to pick a2.
        ArrayList<BankAccountOption> accounts = new ArrayList<>(List.of(
                new BankAccountOption("a1", "Visa Galicia"), new BankAccountOption("a2", "Galicia")));
        store.saveAccounts(enabled, accounts, overrides, "u1");
    }

    String post(String pkg, String title, String text) throws Exception {
        // setWhen fixes the notification time; the post time given to StatusBarNotification still
        // grows with posted.
        Notification n = new Notification.Builder(app, "x").setContentTitle(title).setContentText(text).setWhen(1000).build();
        listener.onNotificationPosted(new StatusBarNotification(pkg, pkg, ++posted, null, 1, 1, n,
                Process.myUserHandle(), null, 5_000_000L + posted));
        MiloNotificationListener.EXECUTOR.submit(() -> { }).get();
        // Null when the listener wrote no diagnostic at all.
        return diagnostics().getString("last_code", null);
    }

    void repost(StatusBarNotification sbn) throws Exception {
        listener.onNotificationPosted(sbn);
        MiloNotificationListener.EXECUTOR.submit(() -> { }).get();
    }

    SharedPreferences diagnostics() {
        // Mode 0 is MODE_PRIVATE.
        return app.getSharedPreferences("bank_notice_diagnostics", 0);
    }

    List<Notification> shown() {
        return shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications();
    }

    @Test
    public void purchaseIsStoredAndPostedAndAnotarAcceptsIt() throws Exception {
        Notification n = new Notification.Builder(app, "x").setContentTitle("Compra aprobada")
                .setContentText("Compraste $ 1.234,50 en SUPERMERCADO DIA con tu Visa").setWhen(1000).build();
        StatusBarNotification sbn = new StatusBarNotification(BANK, BANK, 7, null, 1, 1, n, Process.myUserHandle(), null, 5_000_000L);
        // The same StatusBarNotification is kept so that posting it again below is an exact
        // repeat.
        repost(sbn);
        assertEquals("PROPOSED", diagnostics().getString("last_code", null));

        List<BankNotice> items = store.getVisibleItems();
        assertEquals(1, items.size());
        BankNotice notice = items.get(0);
        assertEquals("1234.50", notice.amount);
        assertEquals("ARS", notice.currency);
        assertEquals("SUPERMERCADO DIA", notice.merchant);
        // The card read from "con tu Visa" leads to account a1.
        assertEquals("a1", notice.accountId);
        assertEquals("Visa", notice.card);

        Notification shown = shown().get(0);
        assertEquals("avisos_banco", shown.getChannelId());
        // The title joins the kind, the account's name and the merchant.
        assertEquals("Egreso de Visa Galicia en SUPERMERCADO DIA", shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(3, shown.actions.length);
        assertEquals("Anotar", shown.actions[0].title);
        assertEquals("Cambiar", shown.actions[1].title);
        assertEquals("Descartar", shown.actions[2].title);
        // The channel is created with a non-empty description.
        assertTrue(app.getSystemService(NotificationManager.class).getNotificationChannel("avisos_banco").getDescription().length() > 0);

        // An exact repeat is logged DUPLICATE and adds no second item.
        repost(sbn);
        assertEquals("DUPLICATE", diagnostics().getString("last_code", null));
        assertEquals(1, store.getVisibleItems().size());

        // Tapping opens MainActivity, whose consumeRoute gives the route with the notice's id once.
        Intent open = shadowOf(shown.contentIntent).getSavedIntent();
        // The content intent starts MainActivity, and consumeRoute then answers
        // "bank_notice_open:" followed by the notice id.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, open).setup().get();
        MethodCall consume = new MethodCall("consumeRoute", null);
        assertEquals("bank_notice_open:" + notice.id,
                activity.getFlutterEngine().runner.messenger.deliver("com.ralvira.milo/launch", consume).value);

        // Firing Anotar, idling the main looper and waiting on NotificationActions.EXECUTOR lets
        // the action's work finish before its status is checked.
        shown.actions[0].actionIntent.send();
        shadowOf(Looper.getMainLooper()).idle();
        NotificationActions.EXECUTOR.submit(() -> { }).get();
        assertEquals("ACCEPTED", store.getVisibleItems().get(0).status);
        // Accepting also removes the shown notification.
        assertTrue(shown().isEmpty());
    }

    @Test
    public void codesPromosAndSwitchedOffFeatureAreLoggedNotStored() throws Exception {
        // The accented text still counts as a code once normalized; it is logged and nothing is
        // stored.
        assertEquals("CODE", post(BANK, "Seguridad", "Tu código de verificación es 482913"));
        // "Aprovechá" and the percentage discount make it a promotion.
        assertEquals("PROMO", post(BANK, "Hoy", "Aprovechá 20% de descuento en supermercados"));
        // No transaction verb, so the format is unknown.
        assertEquals("UNKNOWN_FORMAT", post(BANK, "Hola", "Tu resumen ya está disponible"));
        save(false, Map.of());
        // With capture off, the post is logged as DISABLED and neither stored nor shown.
        assertEquals("DISABLED", post(BANK, "Compra", "Compraste $ 100 en KIOSCO"));
        assertTrue(store.getVisibleItems().isEmpty());
        assertTrue(shown().isEmpty());
    }

    @Test
    public void overridesAndLabelsChooseTheAccount() throws Exception {
        // An app outside the known banks is matched by its label.
        assertEquals("PROPOSED", post("com.example.galicia", "Transferencia", "Recibiste $ 5.000 de JUAN PEREZ"));
        // The first visible item is this income; its "de" after the amount gives the sender as
        // merchant, and the label match picks a2.
        BankNotice income = store.getVisibleItems().get(0);
        assertEquals("INCOME", income.type);
        assertEquals("a2", income.accountId);
        assertEquals("JUAN PEREZ", income.merchant);

        // "?" matches without an account: no Anotar, and the edit action asks for one.
        save(true, Map.of(BANK, "?"));
        // The "?" override still proposes the payment, with no account chosen.
        assertEquals("PROPOSED", post(BANK, "Pago", "Pagaste $ 300 en FARMACIA"));
        // Two notifications may now be shown; the one with two actions is the new proposal without
        // Anotar.
        Notification last = shown().get(0).actions.length == 2 ? shown().get(0) : shown().get(1);
        assertEquals("Elegir cuenta", last.actions[0].title);

        // An empty override drops the app, before any diagnostics.
        save(true, Map.of(BANK, ""));
        // Clearing diagnostics first lets the null below prove that nothing was written.
        diagnostics().edit().clear().commit();
        // The empty override drops the post before any diagnostic, so last_code stays null.
        assertNull(post(BANK, "Pago", "Pagaste $ 300 en FARMACIA"));

        // A "package|reference" override names the bank for that card.
        save(true, Map.of(BANK, "Galicia", BANK + "|Visa", "Galicia"));
        // No amount in the text, so the code is PROPOSED_WITHOUT_AMOUNT; the "|Visa" override
        // takes the card to a2.
        assertEquals("PROPOSED_WITHOUT_AMOUNT", post(BANK, "Compra", "Compra aprobada en LIBRERIA con tu Visa"));
        // The third visible item, after the income and the first payment proposal.
        BankNotice noAmount = store.getVisibleItems().get(2);
        assertEquals("a2", noAmount.accountId);
        assertEquals("", noAmount.amount);
        // A notice with an empty amount cannot be accepted.
        assertFalse(noAmount.canBeAccepted());
    }
}
