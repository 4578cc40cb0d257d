// Stand-in for the session store whose day sets SessionTracker edits: a count, the last item,
// and one set of items per owner key.
package unnamed;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class SessionStore {
    public static final StoreKey countKey = new StoreKey("count");
    public static final StoreKey lastKey = new StoreKey("last");

    public static StoreKey find(Store store, String item) {
        for (Object o : store.snapshot().entrySet()) {
            Map.Entry entry = (Map.Entry) o;
            if (entry.getValue() instanceof Set && ((Set) entry.getValue()).contains(item)) return (StoreKey) entry.getKey();
        }
        return null;
    }

    public static void remove(Store store, String item) {
        StoreKey key = find(store, item);
        if (key == null) return;
        Set items = new HashSet((Set) store.get(key));
        items.remove(item);
        store.put(key, items);
    }
}
