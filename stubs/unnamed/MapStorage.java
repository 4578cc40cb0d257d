// Stand-in for androidx.collection's index-based map storage.
package unnamed;

import java.util.ArrayList;

public final class MapStorage {
    private final ArrayList<Object> keys = new ArrayList<>();
    private final ArrayList<Object> values = new ArrayList<>();
    public int size;

    public void put(Object key, Object value) {
        // Keeps insertion order with a linear search, where SimpleArrayMap orders entries by key
        // hash.
        int index = keys.indexOf(key);
        if (index >= 0) {
            values.set(index, value);
            return;
        }
        keys.add(key);
        values.add(value);
        size++;
    }

    public Object keyAt(int index) {
        return keys.get(index);
    }

    public Object valueAt(int index) {
        return values.get(index);
    }

    public Object setValueAt(int index, Object value) {
        return values.set(index, value);
    }

    public void removeAt(int index) {
        keys.remove(index);
        values.remove(index);
        size--;
    }
}
