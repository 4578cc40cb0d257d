/* Stand-in for the Firebase messaging plugin's background service: its executor queues an intent. */
package io.flutter.plugins.firebase.messaging;

import android.content.Intent;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

/**
 * Queues intents and releases the latch at once; no Dart callback runs.
 */
public final class FlutterFirebaseMessagingBackgroundService {
    public static final Queue flutterBackgroundExecutor = new Queue();

    public static final class Queue {
        public final List<Intent> intents = new ArrayList<>();

        public void executeDartCallbackInBackgroundIsolate(Intent intent, CountDownLatch latch) {
            synchronized (intents) {
                intents.add(intent);
            }
            if (latch != null) latch.countDown();
        }
    }
}
