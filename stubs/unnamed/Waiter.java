/* Stand-in for a library future's state: value is set once, then waiters are released. */
package unnamed;

import java.util.concurrent.CountDownLatch;

public final class Waiter {
    public volatile Object value;
    public final CountDownLatch latch = new CountDownLatch(1);
}
