/*
 * A Robolectric suite that calls the app's bundled library classes directly and checks their
 * results with assertions. Each test builds its own objects, so no state is shared between tests.
 * Robolectric supplies the Android pieces the classes touch: activities, windows, parcels, binders
 * and the main looper. Many checks feed values in through constructors or public fields and read
 * the answer back from a callback or a field. DispatchRunnable is covered twice, because the
 * integer it gets selects what run does with its other two arguments.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Binder;
import android.os.Parcel;
import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;
import android.view.WindowManager;

import androidx.appcompat.view.menu.ActionMenuItemView;
import androidx.appcompat.widget.ActionBarOverlayLayout;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;

import java.io.File;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/** The library pieces the app bundles, each called as its callers call it. */
@RunWith(RobolectricTestRunner.class)
public class LibraryPiecesTest {

    @Test
    public void jsonCodecRoundTripsAndRejectsTrailingText() throws Exception {
        // The codec is a single shared instance, so nothing here depends on constructing one.
        JsonMessageCodec codec = JsonMessageCodec.INSTANCE;
        // A map encodes to a JSON object and decodes back as a JSONObject, with the nested list as
        // a JSONArray; the "ñ" checks that non-ASCII text survives the byte round trip.
        JSONObject back = (JSONObject) codec.decodeMessage(codec.encodeMessage(Map.of("a", 1, "b", List.of(true, "ñ"))));
        assertEquals(1, back.getInt("a"));
        assertEquals("ñ", ((JSONArray) back.get("b")).getString(1));
        // A bare string round-trips as a JSON string, with its embedded quotes escaped and
        // restored.
        assertEquals("hola \"x\"", codec.decodeMessage(codec.encodeMessage("hola \"x\"")));
        // Null encodes to null rather than to a byte form of JSON null.
        assertNull(codec.encodeMessage(null));
        // "1 2" holds two values, so text after the first value is rejected with the message
        // "Invalid JSON".
        assertEquals("Invalid JSON", assertThrows(IllegalArgumentException.class,
                () -> codec.decodeMessage(TextCodec.encode("1 2"))).getMessage());
        // An unterminated object is rejected with the same exception type.
        assertThrows(IllegalArgumentException.class, () -> codec.decodeMessage(TextCodec.encode("{")));
    }

    @Test
    public void audioEncoderSpecFollowsItsKind() throws Exception {
        AudioConfig he = new AudioConfig(AacProfile.AacHe, 44100, 2, 128000);
        // Kind 0 accepts AAC-LC but not HE-AAC at the same rate, channels and bitrate.
        AudioEncoderSpec aac = new AudioEncoderSpec(0);
        assertFalse(aac.isSupported(he));
        assertTrue(aac.isSupported(new AudioConfig(AacProfile.AacLc, 44100, 2, 128000)));
        // Kind 1 accepts a config even with zero rate, channels and bitrate.
        assertTrue(new AudioEncoderSpec(1).isSupported(new AudioConfig(AacProfile.AacHe, 0, 0, 0)));
        // Kind 2 rejects this one-channel LC config.
        assertFalse(new AudioEncoderSpec(2).isSupported(new AudioConfig(AacProfile.AacLc, 0, 1, 0)));

        MediaFormat format = aac.buildMediaFormat(he);
        // The HE profile is written as aac-profile 5, the Android value for HE-AAC, under the AAC
        // MIME type.
        assertEquals(5, format.getInteger("aac-profile"));
        assertEquals("audio/mp4a-latm", format.getString("mime"));
        // Kind 0 can build a format but refuses to create an encoder for it.
        assertEquals("Stream is not supported.",
                assertThrows(IllegalArgumentException.class, () -> aac.createEncoder(format, null)).getMessage());
        MediaFormat pcm = new AudioEncoderSpec(2).buildMediaFormat(he);
        // Kind 2 writes a 4-byte frame size for the two-channel config.
        assertEquals(4, pcm.getInteger("x-frame-size-in-bytes"));
        assertThrows(IllegalArgumentException.class, () -> new AudioEncoderSpec(2).createEncoder(pcm, null));

        File file = File.createTempFile("rec", ".pcm");
        java.nio.file.Files.write(file.toPath(), new byte[10]);
        // Kind 1 creates its track from the PCM format and a file path, and the 10 bytes written
        // just before are truncated to 0.
        MuxerTrack track = new AudioEncoderSpec(1).createEncoder(pcm, file.getPath());
        assertEquals(0, file.length());
        assertFalse(track.isPassthrough());
        assertTrue(track.acceptsFormat(pcm));
        // readSample throws Kotlin's NotImplementedError, so this track does not yet hand samples
        // back.
        assertThrows(kotlin.NotImplementedError.class,
                () -> track.readSample(ByteBuffer.allocate(1), new MediaCodec.BufferInfo()));
        track.release();
    }

    @Test
    public void cipherAlgorithmNamesMapOldNames() {
        // A name with the _BIOMETRIC suffix maps to the same AES-GCM constant.
        assertSame(CipherAlgorithm.AES_GCM_NoPadding, CipherAlgorithm.fromName("AES_GCM_NoPadding_BIOMETRIC"));
        // The older PKCS1 RSA name maps to the OAEP constant.
        assertSame(CipherAlgorithm.RSA_ECB_OAEPwithSHA_256andMGF1Padding, CipherAlgorithm.fromName("RSA_ECB_PKCS1Padding"));
        assertSame(CipherAlgorithm.AES_GCM_NoPadding, CipherAlgorithm.fromName("AES_GCM_NoPadding"));
        // An unknown name throws instead of returning null.
        assertThrows(IllegalArgumentException.class, () -> CipherAlgorithm.fromName("DES"));
    }

    @Test
    public void optionalModuleRequestSortsFeaturesAndSurvivesAParcel() {
        // Each module is a lambda returning its feature array.
        ModuleInfo first = () -> new Feature[] {new Feature("ocr", 2), new Feature("barcode", 1)};
        ModuleInfo second = () -> new Feature[] {new Feature("ocr", 1), new Feature("barcode", 1)};
        // Features of both modules are merged, deduplicated and sorted by name, then version: ocr
        // 2 and barcode 1 plus ocr 1 and barcode 1 give barcode 1, ocr 1, ocr 2.
        OptionalModuleRequest request = OptionalModuleRequest.fromFeatures(List.of(first, second), true);
        assertEquals(List.of(new Feature("barcode", 1), new Feature("ocr", 1), new Feature("ocr", 2)), request.optionalFeatures);

        Parcel parcel = Parcel.obtain();
        request.writeToParcel(parcel, 0);
        // The parcel must be rewound to position 0 before reading, or the read would start past
        // the written data.
        parcel.setDataPosition(0);
        OptionalModuleRequest back = OptionalModuleRequest.CREATOR.createFromParcel(parcel);
        assertEquals(request, back);
        assertEquals(request.hashCode(), back.hashCode());
        // The boolean given to fromFeatures takes part in equality.
        assertFalse(request.equals(OptionalModuleRequest.fromFeatures(List.of(first, second), false)));
    }

    @Test
    public void mapEntryIteratorWalksSetsAndRemoves() {
        MapStorage map = new MapStorage();
        map.put("a", 1);
        map.put("b", 2);
        map.put("c", 3);
        MapEntryIterator it = new MapEntryIterator(map);
        // The iterator is also the current entry, so reading it before the first next throws.
        assertThrows(IllegalStateException.class, it::getKey);
        it.next();
        assertEquals("a=1", it.toString());
        // The hash follows the Map.Entry rule of key hash XOR value hash; Integer 1 hashes to 1.
        assertEquals("a".hashCode() ^ 1, it.hashCode());
        assertTrue(it.equals(Map.entry("a", 1)));
        // After remove the entry is gone, so getValue and a second remove throw until next is
        // called.
        it.remove();
        assertThrows(IllegalStateException.class, it::getValue);
        assertThrows(IllegalStateException.class, it::remove);
        // next returns the iterator itself, and after removing "a" it moves to "b" without
        // skipping.
        assertSame(it, it.next());
        assertEquals("b", it.getKey());
        // setValue returns the old value 2 and writes 20 into the map.
        assertEquals(2, it.setValue(20));
        it.next();
        assertFalse(it.hasNext());
        assertThrows(NoSuchElementException.class, it::next);
        assertEquals(2, map.size);
        // With "a" removed, "b" shifts to index 0 and holds 20.
        assertEquals(20, map.valueAt(0));
    }

    @Test
    public void sessionTrackerMovesRepeatsAndDropsTheOldestAtThirty() {
        Store store = new Store();
        StoreKey a = new StoreKey("A");
        StoreKey b = new StoreKey("B");
        // Tracking d00 under A and then under B moves it out of A's set into B's.
        new SessionTracker(null, "d00", "A", a).apply(store);
        new SessionTracker(null, "d00", "B", b).apply(store);
        assertEquals(Set.of(), store.get(a));
        assertEquals(Set.of("d00"), store.get(b));
        // Adding d01 through d29 under A brings the total to thirty, so the oldest id, d00, is
        // dropped from B's set, leaving a count of 29 with d29 as the last.
        for (int i = 1; i <= 29; i++) new SessionTracker(null, String.format("d%02d", i), "A", a).apply(store);
        assertEquals(29L, store.get(SessionStore.countKey));
        assertEquals(Set.of(), store.get(b));
        assertEquals("d29", store.get(SessionStore.lastKey));

        List<Object> dispatched = new ArrayList<>();
        AudioConfig config = new AudioConfig(AacProfile.AacLc, 1, 1, 1);
        Completion done = value -> {};
        assertSame(VoidResult.INSTANCE,
                new SessionTracker((c, k) -> { dispatched.add(c); dispatched.add(k); }, config, done).apply(null));
        assertEquals(List.of(config, done), dispatched);
    }

    @Test
    public void windowAndPopupHelpersChangeTheirViews() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Window window = activity.getWindow();
        // The translucent flag is set first so the controller can be seen clearing it.
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        new LightStatusBarController(window).setLightStatusBar(true);
        // 0x2000 is the light-status-bar system UI flag; Integer.MIN_VALUE is the flag for drawing
        // system bar backgrounds, which the controller adds.
        assertEquals(0x2000, window.getDecorView().getSystemUiVisibility() & 0x2000);
        assertEquals(0, window.getAttributes().flags & WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        assertTrue((window.getAttributes().flags & Integer.MIN_VALUE) != 0);
        new LightStatusBarController(window).setLightStatusBar(false);
        assertEquals(0, window.getDecorView().getSystemUiVisibility() & 0x2000);

        View anchor = new View(activity);
        int[] layouts = {0};
        LayoutListener listener = () -> layouts[0]++;
        anchor.getViewTreeObserver().addOnGlobalLayoutListener(listener);
        // onDismiss unregisters the listener from the anchor's observer, so the layout dispatched
        // next does not reach it and the count stays 0.
        new PopupDismissListener(new PopupOwner(anchor), listener).onDismiss();
        anchor.getViewTreeObserver().dispatchOnGlobalLayout();
        assertEquals(0, layouts[0]);
        // atNoon turns a date into a time at hour 12.
        assertEquals(12, AndroidApiHelper.atNoon(java.time.LocalDate.of(2026, 1, 2)).getHour());

        WindowInsetsController insets = window.getInsetsController();
        SystemBarsHelper.setLightStatusBars(insets, 8);
        SystemBarsHelper.setLightNavigationBars(insets, 16);
        // 8 is the light status bars appearance and 16 the light navigation bars one, so setting
        // both gives 24 under the mask.
        assertEquals(24, insets.getSystemBarsAppearance() & 24);
        SystemBarsHelper.clearAppearance(insets, 8);
        // Clearing 8 leaves only the navigation bit, 16.
        assertEquals(16, insets.getSystemBarsAppearance() & 24);

        View bar = new View(activity);
        // The bar is laid out 40 pixels tall, which is the distance kind 1 moves it.
        bar.layout(0, 0, 100, 40);
        ActionBarOverlayLayout overlay = new ActionBarOverlayLayout(activity, bar);
        activity.setContentView(overlay);
        new AnimationRunnable(overlay, 1).run();
        // Idling the main looper for a second lets the animation run to its end.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(-40f, bar.getTranslationY(), 0f);
        new AnimationRunnable(overlay, 0).run();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(0f, bar.getTranslationY(), 0f);
        // The field is null after the run because the layout's end listener clears it once the
        // animation finishes.
        assertNull(overlay.mCurrentActionBarTopAnimator);
    }

    @Test
    public void forwardingListenersOpenAndCloseTheirPopups() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Popup popup = new Popup();
        MenuPresenter presenter = new MenuPresenter();
        presenter.actionButtonPopup = new PopupProvider(popup);
        ActionMenuItemView item = new ActionMenuItemView(activity);
        // The item reaches the presenter's action button popup through this holder.
        item.mPopupCallback = new ItemHolderImpl(presenter);
        // The one-argument form serves a single action item button.
        ForwardingMenuItemListener button = new ForwardingMenuItemListener(item);
        item.mItemInvoker = data -> { popup.show(); return true; };
        // Forwarding starts when the invoker returns true, and stopping dismisses the popup it
        // showed.
        assertTrue(button.onForwardingStarted());
        assertTrue(button.onForwardingStopped());
        assertFalse(popup.isShowing());
        item.mItemInvoker = data -> false;
        // When the invoker returns false, forwarding does not start.
        assertFalse(button.onForwardingStarted());

        Popup overflow = new Popup();
        presenter.overflowPopup = new PopupProvider(overflow);
        MenuHost host = new MenuHost(activity, presenter);
        // The two-argument form serves the overflow menu host, whose popup is the presenter's
        // overflow popup.
        ForwardingMenuItemListener menu = new ForwardingMenuItemListener(host, host);
        assertSame(overflow, menu.getPopup());
        assertTrue(menu.onForwardingStarted());
        assertTrue(overflow.isShowing());
        presenter.postedOpenRunnable = () -> {};
        // While an open runnable is still posted, stopping returns false and the popup stays open.
        assertFalse(menu.onForwardingStopped());
        presenter.postedOpenRunnable = null;
        // With nothing posted, stopping returns true and dismisses the overflow popup.
        assertTrue(menu.onForwardingStopped());
        assertFalse(overflow.isShowing());
    }

    @Test
    public void playServicesClientAndOperation() throws Exception {
        // The constructor only stores its arguments, so nulls are accepted here.
        CloudMessagingClient client = new CloudMessagingClient(RuntimeEnvironment.getApplication(), null, 0, null, null, null);
        assertNull(client.createServiceInterface(null));
        Binder binder = new Binder();
        // A binder with no local interface is wrapped in a proxy that keeps the binder.
        CloudMessagingServiceProxy wrapped = (CloudMessagingServiceProxy) client.createServiceInterface(binder);
        assertSame(binder, wrapped.remote);
        CloudMessagingServiceProxy local = new CloudMessagingServiceProxy(binder);
        binder.attachInterface(local, client.getServiceDescriptor());
        // Once the binder carries a local interface under the client's descriptor, that object is
        // returned unwrapped.
        assertSame(local, client.createServiceInterface(binder));
        assertEquals("com.google.android.gms.cloudmessaging.service.START", client.startIntent().getAction());

        ClientConnection connection = new ClientConnection();
        RegistrationKey key = new RegistrationKey("location");
        RegistrationKey other = new RegistrationKey("activity");
        connection.registrations.put(key, new ListenerRegistration("l"));
        connection.registrations.put(other, new ListenerRegistration("m"));
        TaskResultSource source = new TaskResultSource();
        // doExecute removes only its own key's registration and completes the task with FALSE.
        new TaskSourceCallback(key, source).doExecute(connection);
        assertEquals(Set.of(other), connection.registrations.keySet());
        assertEquals(Boolean.FALSE, source.result);
        TaskResultSource failed = new TaskResultSource();
        new TaskSourceCallback(null, failed).failWithStatus(new Status(8, "down"));
        // failWithStatus fails the task with a StatusException carrying code 8.
        assertEquals(8, ((StatusException) failed.exception).status.statusCode);
    }

    @Test
    public void textRecognitionMessagesAnswerTheirMethods() {
        for (zbuf message : List.of(new TextOptions(), new TextModelOptions(), new TextRecognitionOptionsProto())) {
            zbuf defaults = zbuf.DEFAULTS.get(message.getClass());
            // Method ids: 1 answers byte 1, 6 the registered default, 4 a new instance of the same
            // class, 3 message info holding the default, and 2 null.
            assertEquals((byte) 1, message.zbb(1, null, null));
            assertSame(defaults, message.zbb(6, null, null));
            Object fresh = message.zbb(4, null, null);
            assertSame(message.getClass(), fresh.getClass());
            assertNotSame(defaults, fresh);
            // A builder wrapper made from the default holds a fresh instance of the same message
            // class.
            assertSame(message.getClass(), new BuilderWrapper(defaults).instance.getClass());
            assertSame(defaults, ((zbuf.MessageInfo) message.zbb(3, null, null)).defaultInstance);
            assertNull(message.zbb(2, null, null));
        }
        assertTrue(new TextOptions().zbb(5, null, null) instanceof DefaultBuilder);
        // Method 5 gives a different builder type for each message.
        assertTrue(new TextRecognitionOptionsProto().zbb(5, null, null) instanceof TextOptionsBuilder);

        List<String> codes = new ArrayList<>();
        FailureTarget target = (code, message, details) -> codes.add(code + " " + message);
        for (int kind = 0; kind < 3; kind++) new ErrorCallbackAdapter(target, kind).onFailure(new Exception("x"));
        // Kinds 0 and 1 report the code "error", while kind 2 reports "TextRecognizerError"; each
        // message is the exception's toString.
        assertEquals(List.of("error java.lang.Exception: x", "error java.lang.Exception: x",
                "TextRecognizerError java.lang.Exception: x"), codes);
    }

    @Test
    public void holdersGiveOneHelperAndNoWindowBackendWithoutExtensions() {
        AppHelper helper = HelperHolder.getHelper(Robolectric.buildActivity(Activity.class).get());
        // The helper keeps the application context even when it is obtained from an activity.
        assertSame(RuntimeEnvironment.getApplication(), helper.context);
        // Asking again with the application returns the same helper, so one is kept per process.
        assertSame(helper, HelperHolder.getHelper(RuntimeEnvironment.getApplication()));
        // Without window extensions there is no layout backend, so null is returned.
        assertNull(WindowLayoutProvider.INSTANCE.createBackend());
    }

    @Test
    public void dispatchRunnableForwardsValues() {
        List<Object> got = new ArrayList<>();
        // In each call the first argument picks the branch, the second is the receiver and the
        // third is the value handed to it.
        new DispatchRunnable(0, (Callback) got::add, new Request("payload")).run();
        ErrorListener listener = new ErrorListener();
        new DispatchRunnable(1, listener, "v").run();
        ErrorListener failing = new ErrorListener();
        new DispatchRunnable(2, failing, new StorageException("DISK_FULL")).run();
        List<Runnable> queued = new ArrayList<>();
        // Kind 3 hands a runnable to the executor instead of delivering at once, so "later" is
        // missing from the list until the queued runnable runs.
        new DispatchRunnable(3, new TaskRunner(queued::add, got::add), new ResultHolder("later")).run();
        assertEquals(List.of("payload"), got);
        queued.get(0).run();
        new DispatchRunnable(6, new ReceiverHolder(got::add), new ArrayList<>(List.of(1))).run();
        Intent intent = new Intent("go");
        new DispatchRunnable(9, (IntentHandler) got::add, intent).run();
        ErrorListener inner = new ErrorListener();
        ErrorListener outer = new ErrorListener(inner);
        // Kind 12 passes the value on to the wrapped listener, and the outer listener is not
        // marked answered.
        new DispatchRunnable(12, outer, "d").run();
        // Kind 99 still delivers the typeface to its consumer.
        new DispatchRunnable(99, (TypefaceConsumer) got::add, Typeface.DEFAULT).run();
        assertEquals(List.of("payload", "later", List.of(1), intent, Typeface.DEFAULT), got);
        assertEquals("v", listener.value);
        assertEquals("DISK_FULL", failing.code);
        assertEquals("d", inner.value);
        assertFalse(outer.answered);

        ResultCallback ok = new ResultCallback(null, 0);
        // Kind 13 runs the task and gives its result to the callback, or its exception as the
        // failure.
        new DispatchRunnable(13, (Task) () -> 7, ok).run();
        assertEquals(7, ok.answer);
        ResultCallback bad = new ResultCallback(null, 0);
        new DispatchRunnable(13, (Task) () -> { throw new Exception("no"); }, bad).run();
        assertEquals("no", bad.failure.getMessage());
    }

    @Test
    public void dispatchRunnableProvidersQueuesAndFutures() throws Exception {
        SingleProvider slot = new SingleProvider();
        Provider provider = () -> "p";
        // Kind 4 fills the slot with the provider and clears its pending value.
        new DispatchRunnable(4, slot, provider).run();
        assertSame(provider, slot.provider);
        assertNull(slot.pending);
        // A filled slot refuses a second provider.
        assertThrows(IllegalStateException.class, () -> new DispatchRunnable(4, slot, provider).run());

        PendingList list = new PendingList();
        // While the ready list is null, the provider is queued as pending.
        new DispatchRunnable(5, list, provider).run();
        assertEquals(List.of(provider), list.pending);
        list.ready = new ArrayList<>();
        // Once a ready list exists, the provider's value "p" is added directly.
        new DispatchRunnable(5, list, provider).run();
        assertEquals(List.of("p"), list.ready);

        Waiter waiter = new Waiter();
        new DispatchRunnable(8, (Callable<Object>) () -> null, new TaskCompletion(waiter, 0)).run();
        // A null result is stored as the NULL_VALUE marker, and the latch counts down to 0.
        assertSame(FutureUtils.NULL_VALUE, waiter.value);
        assertEquals(0, waiter.latch.getCount());
        new DispatchRunnable(8, (Callable<Object>) () -> "late", new TaskCompletion(waiter, 0)).run();
        // A second completion does not replace the first value.
        assertSame(FutureUtils.NULL_VALUE, waiter.value);
        Waiter failed = new Waiter();
        new DispatchRunnable(8, (Callable<Object>) () -> { throw new Exception("boom"); }, new TaskCompletion(failed, 0)).run();
        assertEquals("boom", ((FutureUtils.Failure) failed.value).exception.getMessage());

        int[] ran = {0};
        // Kind 7 sets the thread priority and then runs the runnable on the calling thread, so the
        // test thread's own priority becomes 10.
        new DispatchRunnable(7, new ThreadConfig(10, null), (Runnable) () -> ran[0]++).run();
        assertEquals(1, ran[0]);
        assertEquals(10, android.os.Process.getThreadPriority(android.os.Process.myTid()));

        // Constructing an AppRegistry registers it under its name, which kind 10 looks up.
        AppRegistry app = new AppRegistry("milo");
        ResultCallback started = new ResultCallback(null, 0);
        new DispatchRunnable(10, "milo", started).run();
        assertTrue(app.started);
        assertSame(Unit.INSTANCE, started.answer);
        ResultCallback missing = new ResultCallback(null, 0);
        new DispatchRunnable(10, "none", missing).run();
        // An unknown name still answers Unit rather than failing.
        assertSame(Unit.INSTANCE, missing.answer);
        // This subclass registers "broken" by construction alone, and its start throws.
        new AppRegistry("broken") {
            @Override
            public void start() {
                throw new UnsupportedOperationException("x");
            }
        };
        ResultCallback broken = new ResultCallback(null, 0);
        new DispatchRunnable(10, "broken", broken).run();
        assertTrue(broken.failure instanceof UnsupportedOperationException);

        JobInfoSchedulerService service = Robolectric.buildService(JobInfoSchedulerService.class).create().get();
        // Kind 14 finishes the service's job without asking for a reschedule.
        new DispatchRunnable(14, service, null).run();
        assertTrue(Shadows.shadowOf(service).getIsJobFinished());
        assertFalse(Shadows.shadowOf(service).getIsRescheduleNeeded());

        JobQueue queue = new JobQueue();
        queue.items.addAll(List.of("a", "b"));
        List<Object> seen = new ArrayList<>();
        new DispatchRunnable(15, queue, (JobListener) seen::add).run();
        // With the pending index left at its default, the listener gets nothing.
        assertEquals(List.of(), seen);
        queue.pendingIndex = 1;
        new DispatchRunnable(15, queue, (JobListener) seen::add).run();
        // With the pending index set to 1, "b" reaches the listener twice.
        assertEquals(List.of("b", "b"), seen);
    }
}
