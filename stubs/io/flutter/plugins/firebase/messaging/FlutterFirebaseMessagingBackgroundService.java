/* Stand-in for the Firebase messaging plugin's background service: t.l queues an intent. */
package io.flutter.plugins.firebase.messaging;

import android.content.Intent;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

public final class FlutterFirebaseMessagingBackgroundService {
    public static final Queue t = new Queue();

    public static final class Queue {
        public final List<Intent> intents = new ArrayList<>();

        public void l(Intent intent, CountDownLatch latch) {
            synchronized (intents) {
                intents.add(intent);
            }
            if (latch != null) latch.countDown();
        }
    }
}
