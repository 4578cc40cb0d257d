package unnamed;

import java.util.Collection;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class SessionTracker implements Applier {
    public final int kind;
    public final Object value;
    public final Object target;
    public final Object extra;

    @Override
    public final Object apply(Object obj) {
        switch (kind) {
            case 0:
                String item = (String) value;
                StoreKey key = (StoreKey) extra;
                Store store = (Store) obj;

                String ownerName = "";
                Long zero = Long.valueOf(0L);
                StoreKey COUNT_KEY = SessionStore.countKey;
                StoreKey LAST_KEY = SessionStore.lastKey;

                if (((String) CommonUtils.getOrDefault(store, LAST_KEY, "")).equals(item)) {
                    StoreKey current = SessionStore.find(store, item);
                    if (current != null && !current.name.equals(target)) {
                        SessionStore.remove(store, item);
                        Set hashSet = new HashSet((Collection) CommonUtils.getOrDefault(store, key, new HashSet()));
                        hashSet.add(item);
                        store.put(key, hashSet);
                    }
                } else {
                    long count = (Long) CommonUtils.getOrDefault(store, COUNT_KEY, zero);
                    // Al llegar al tope de 30 se descarta la entrada más antigua.
                    if (count + 1L == 30L) {
                        long storedCount = (Long) CommonUtils.getOrDefault(store, COUNT_KEY, zero);
                        Set oldestSet = new HashSet();
                        String day = null;
                        for (Map.Entry entry : (Set<Map.Entry>) store.snapshot().entrySet()) {
                            if (entry.getValue() instanceof Set) {
                                Set entryValues = (Set) entry.getValue();
                                for (String candidate : (Set<String>) entryValues) {
                                    if (day == null || day.compareTo(candidate) > 0) {
                                        ownerName = ((StoreKey) entry.getKey()).name;
                                        day = candidate;
                                        oldestSet = entryValues;
                                    }
                                }
                            }
                        }
                        HashSet remaining = new HashSet(oldestSet);
                        remaining.remove(day);
                        ownerName.getClass();
                        StoreKey ownerKey = new StoreKey(ownerName);
                        store.put(ownerKey, remaining);
                        count = storedCount - 1L;
                        store.put(COUNT_KEY, count);
                    }
                    HashSet items = new HashSet((Collection) CommonUtils.getOrDefault(store, key, new HashSet()));
                    items.add(item);
                    store.put(key, items);
                    store.put(COUNT_KEY, count + 1L);
                    store.put(LAST_KEY, item);
                }
                return null;
            default:
                Dispatcher dispatcher = (Dispatcher) value;
                AudioConfig audioConfig = (AudioConfig) target;
                Completion completion = (Completion) extra;
                dispatcher.dispatch(audioConfig, completion);
                return VoidResult.INSTANCE;
        }
    }

    public SessionTracker(SessionStore sessionStore, String value, String target, StoreKey extra) {
        this.kind = 0;
        this.value = value;
        this.target = target;
        this.extra = extra;
    }

    public SessionTracker(Dispatcher dispatcher, AudioConfig audioConfig, Completion completion) {
        this.kind = 1;
        this.value = dispatcher;
        this.target = audioConfig;
        this.extra = completion;
    }


}
