/* Stand-in for a library future's helpers: the null marker, the state updater and signalling. */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class FutureUtils {
    public static final Object NULL_VALUE = new Object();
    public static final AtomicReferenceFieldUpdater<Waiter, Object> STATE =
            AtomicReferenceFieldUpdater.newUpdater(Waiter.class, Object.class, "value");

    public static final class Failure {
        public final Throwable exception;

        public Failure(Throwable exception) {
            this.exception = exception;
        }
    }

    public static void signal(Waiter waiter) {
        waiter.latch.countDown();
    }
}
