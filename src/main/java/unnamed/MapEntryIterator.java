/*
 * Walks a MapStorage by index and acts as the Map.Entry for the current index, so next() hands
 * back this same object every time. position starts at -1 and end at size - 1; hasNext() compares
 * the two. The current flag is set by next() and cleared by remove(), and the entry methods call
 * Preconditions.fail while it is false. remove() deletes the slot at position and steps both
 * counters back, so iteration stays aligned with the smaller container.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

/**
 * Iterates over the entries of a Map based on its index.
 */
public final class MapEntryIterator implements Iterator, Map.Entry {
    public final MapStorage container;

    public int position;
    public int end;
    /**
     * True only between a next() call and a following remove(); it guards every entry accessor and
     * remove() itself.
     */
    public boolean current;

    public MapEntryIterator(MapStorage container) {
        this.container = container;

        // end holds the last valid index: with size 3, end is 2, so next() succeeds three times
        // starting from position -1.
        end = container.size - 1;
        position = -1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!this.current) {
            Preconditions.fail("This container does not support retaining Map.Entry objects");
            return false;
        }

        if (obj instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) obj;

            return ObjectEquality.areEqual(entry.getKey(),
                    this.container.keyAt(position)) && ObjectEquality.areEqual(entry.getValue(),
                    this.container.valueAt(position));
        }

        return false;
    }

    @Override
    public final Object getKey() {
        if (!this.current) {
            Preconditions.fail("This container does not support retaining Map.Entry objects");
            return null;
        }

        return this.container.keyAt(position);
    }

    @Override
    public final Object getValue() {
        if (!this.current) {
            Preconditions.fail("This container does not support retaining Map.Entry objects");
            return null;
        }

        return this.container.valueAt(position);
    }

    @Override
    public final boolean hasNext() {
        return position < end;
    }

    @Override
    public final int hashCode() {
        if (!this.current) {
            Preconditions.fail("This container does not support retaining Map.Entry objects");
            return 0;
        }

        Object key = this.container.keyAt(position);
        Object value = this.container.valueAt(position);

        // Follows the Map.Entry hash rule: the XOR of key and value hashes, with null counting as
        // 0, so it matches equals() above.
        return (key == null ? 0 : key.hashCode()) ^ (value == null ? 0 : value.hashCode());
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            // Called with no message; if fail returns, the caller gets null instead of an entry.
            Preconditions.fail();
            return null;
        }
        position += 1;
        current = true;

        return this;
    }

    @Override
    public final void remove() {
        if (!this.current) throw new IllegalStateException();

        this.container.removeAt(position);
        // Stepping back makes the next call to next() revisit this same index, and end shrinks by
        // one to match the container that lost a slot.
        position -= 1;
        end -= 1;
        current = false;
    }

    @Override
    public final Object setValue(Object newValue) {
        if (!this.current) {
            Preconditions.fail("This container does not support retaining Map.Entry objects");
            return null;
        }

        return this.container.setValueAt(position, newValue);
    }

    @Override
    public final String toString() {
        return getKey() + "=" + getValue();
    }
}
