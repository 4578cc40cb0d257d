/* Stand-in for a library queue: listeners and items; drain hands the items from pendingIndex on. */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class JobQueue {
    public final List<JobListener> listeners = new ArrayList<>();
    public final List<Object> items = new ArrayList<>();
    public int pendingIndex = -1;

    public void drain() {
        for (int i = Math.max(pendingIndex, 0); i < items.size(); i++) {
            for (JobListener listener : listeners) listener.onItem(items.get(i));
        }
        pendingIndex = -1;
    }
}
