/*
 * Implements an insertion-ordered map as a doubly linked list of immutable Node entries, with
 * head, tail and size kept together by append and remove. Lookup walks the list, so it costs time
 * in proportion to size. Each iterator handed out is registered in a weak map. Before remove
 * unlinks a node, it tells every live iterator about it, so iteration can go on across removals.
 * Because entries cannot be changed, putIfAbsent never replaces a stored value.
 */
package app.collections;

import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

public class SafeIterableMap<K, V> implements Iterable<Map.Entry<K, V>> {

    /**
     * Weak keys let iterators that callers have dropped be garbage collected without
     * unregistering. The Boolean value is never read.
     */
    public final WeakHashMap<SupportRemove<K, V>, Boolean> iterators = new WeakHashMap<>();

    /**
     * head is the oldest entry and tail the newest; both are null exactly when the map is empty.
     */
    public Node<K, V> head;
    public Node<K, V> tail;
    public int size = 0;

    /**
     * Each visited node calls key.equals, so stored keys must be non-null. An empty map, or a key
     * that matches nothing, returns null.
     */
    public Node<K, V> find(K k) {
        Node<K, V> node = head;
        while (node != null && !node.key.equals(k)) {
            node = node.next;
        }
        return node;
    }

    /**
     * A null result means the key was newly added, unless the existing entry itself holds a null
     * value.
     */
    public V putIfAbsent(K key, V v) {
        Node<K, V> current = find(key);
        if (current != null) {
            return current.value;
        }

        append(key, v);
        return null;
    }

    /**
     * On an empty map tail is null, so the new node becomes both head and tail. Otherwise it is
     * linked after the old tail. The node is returned so IndexedMap can index it.
     */
    public final Node<K, V> append(K key, V v) {
        Node<K, V> node = new Node<>(key, v);
        size++;
        if (tail == null) {
            head = node;
        } else {
            tail.next = node;
            node.prev = tail;
        }
        tail = node;
        return node;
    }

    public V remove(K k) {
        Node<K, V> toRemove = find(k);
        if (toRemove == null) {
            return null;
        }
        this.size--;
        // Iterators are told before unlinking because they step past the node through its prev and
        // next links, which are cleared below.
        if (!iterators.isEmpty()) {
            for (SupportRemove<K, V> iter : iterators.keySet()) {
                iter.supportRemove(toRemove);
            }
        }

        // Removing the only node sets head from its null next and tail from its null prev, so both
        // end up null.
        Node<K, V> prev = toRemove.prev;
        Node<K, V> next = toRemove.next;
        if (prev != null) {
            prev.next = next;
        } else {
            head = next;
        }

        if (toRemove.next != null) {
            toRemove.next.prev = prev;
        } else {
            tail = prev;
        }
        // Clearing the links detaches the node completely, so an entry a caller still holds no
        // longer points into the list.
        toRemove.next = null;
        toRemove.prev = null;
        return toRemove.value;
    }

    /**
     * Maps are equal only if they have the same size and the same entries in the same order. Both
     * iterators are registered in the map's iterator set like any other.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SafeIterableMap)) {
            return false;
        }
        SafeIterableMap map = (SafeIterableMap) obj;
        if (map.size != size) {
            return false;
        }
        Iterator<Map.Entry<K, V>> iterator1 = iterator();
        Iterator<Map.Entry<K, V>> iterator2 = map.iterator();
        while (iterator1.hasNext() && iterator2.hasNext()) {
            Map.Entry<K, V> next1 = iterator1.next();
            Object next2 = iterator2.next();
            if ((next1 == null && next2 != null) || (next1 != null && !next1.equals(next2))) {
                return false;
            }
        }
        return !iterator1.hasNext() && !iterator2.hasNext();
    }

    /**
     * The result is the sum of entry hashes, which does not depend on order. Maps that are equal
     * still always get equal hashes.
     */
    @Override
    public final int hashCode() {
        int h = 0;
        Iterator<Map.Entry<K, V>> i = iterator();
        while (i.hasNext()) {
            h += i.next().hashCode();
        }
        return h;
    }

    /**
     * Produces text such as "[a=1, b=2]", or "[]" for an empty map.
     */
    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("[");
        Iterator<Map.Entry<K, V>> iterator = iterator();
        while (iterator.hasNext()) {
            builder.append(iterator.next().toString());
            if (iterator.hasNext()) {
                builder.append(", ");
            }
        }
        builder.append("]");
        return builder.toString();
    }

    /**
     * The iterator fixes its end at the current tail, so entries appended after this call are not
     * visited.
     */
    @Override
    public final Iterator<Map.Entry<K, V>> iterator() {
        AscendingIterator<K, V> iterator = new AscendingIterator<>(head, tail);
        iterators.put(iterator, false);
        return iterator;
    }

    /**
     * Unlike iterator(), the returned iterator reads next links live, so it also reaches entries
     * appended during the walk.
     */
    public final SafeIterableMap<K, V>.AdditionsIterator supportRemoval() {
        AdditionsIterator additions = new AdditionsIterator();
        iterators.put(additions, false);
        return additions;
    }

    /**
     * Walks from next toward end, with end included, using forward. Subclasses choose the
     * direction.
     */
    public abstract static class ListIterator2<K, V> extends SupportRemove<K, V> implements Iterator {

        public Node<K, V> end;
        public Node<K, V> next;

        public ListIterator2(Node<K, V> start, Node<K, V> end) {
            this.end = end;
            this.next = start;
        }

        @Override
        public final boolean hasNext() {
            return this.next != null;
        }

        /**
         * The current node is returned and the cursor moves on. Past the end it returns null
         * instead of throwing.
         */
        @Override
        public final Object next() {
            Node<K, V> result = next;
            next = nextNode();
            return result;
        }

        public abstract Node<K, V> forward(Node<K, V> next);

        public abstract Node<K, V> backward(Node<K, V> next);

        /**
         * Consider entries A,B,C with next=B and end=C. Removing B moves next to C. Removing C
         * first moves end back to B. If next and end are the same node, both are cleared and
         * hasNext becomes false.
         */
        @Override
        public final void supportRemove(Node<K, V> entry) {
            if (end == entry && entry == next) {
                next = null;
                end = null;

            }

            if (end == entry) {
                end = backward(end);
            }

            if (next == entry) {
                next = nextNode();
            }
        }

        /**
         * Returns null once the node just returned was end, or after end was cleared.
         */
        private Node<K, V> nextNode() {
            if (next == end || end == null) {
                return null;
            }
            return forward(next);
        }
    }

    public static final class AscendingIterator<K, V> extends ListIterator2<K, V> {

        public AscendingIterator(Node<K, V> start, Node<K, V> expectedEnd) {
            super(start, expectedEnd);
        }

        @Override
        public Node<K, V> forward(Node<K, V> entry) {
            return entry.next;
        }

        @Override
        public Node<K, V> backward(Node<K, V> entry) {
            return entry.prev;
        }
    }

    /**
     * Mirrors the ascending walk by following prev links, so the start should be at the tail side
     * of the end.
     */
    public static final class DescendingIterator<K, V> extends ListIterator2<K, V> {
        public DescendingIterator(Node<K, V> start, Node<K, V> expectedEnd) {
            super(start, expectedEnd);
        }

        @Override
        public Node<K, V> forward(Node<K, V> entry) {
            return entry.prev;
        }

        @Override
        public Node<K, V> backward(Node<K, V> entry) {
            return entry.next;
        }
    }

    /**
     * Being an inner class, it reads the map's head at the moment next() is first called rather
     * than when it is created.
     */
    public final class AdditionsIterator extends SupportRemove<K, V> implements Iterator {

        public Node<K, V> cursor;

        /**
         * Set again when removing the cursor node steps back past head, so the next call restarts
         * at the new head.
         */
        public boolean beforeStart = true;

        public AdditionsIterator() {
        }

        @Override
        public void supportRemove(Node<K, V> entry) {
            // Stepping back to prev works because remove notifies before unlinking. With A,B,C and
            // the cursor on B, removing B moves the cursor to A, and the following next() yields
            // C.
            if (entry == cursor) {
                cursor = cursor.prev;
                beforeStart = cursor == null;
            }
        }

        @Override
        public boolean hasNext() {
            if (beforeStart) {
                return head != null;
            }
            return cursor != null && cursor.next != null;
        }

        @Override
        public Object next() {
            // Once the list is exhausted, next() returns null.
            if (beforeStart) {
                beforeStart = false;
                cursor = head;
            } else {
                cursor = cursor != null ? cursor.next : null;
            }
            return cursor;
        }
    }

    public abstract static class SupportRemove<K, V> {
        public abstract void supportRemove(Node<K, V> entry);
    }

    /**
     * Key and value are final, so setValue always throws.
     */
    public static final class Node<K, V> implements Map.Entry<K, V> {
        public final K key;
        public final V value;

        public Node<K, V> next;
        public Node<K, V> prev;

        public Node(K key, V value) {
            this.key = key;
            this.value = value;
        }

        @Override
        public K getKey() {
            return key;
        }

        @Override
        public V getValue() {
            return value;
        }

        @Override
        public V setValue(V value) {
            throw new UnsupportedOperationException("An entry modification is not supported");
        }

        @Override
        public String toString() {
            return key + "=" + value;
        }

        /**
         * Only another Node compares equal, by key and value equals. A null key or value here
         * throws.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof Node)) {
                return false;
            }

            Node<?, ?> entry = (Node<?, ?>) o;
            return !key.equals(entry.key) || !value.equals(entry.value) ? false : true;
        }

        /**
         * XOR of key and value hashes follows the Map.Entry hashCode formula.
         */
        @Override
        public int hashCode() {
            return key.hashCode() ^ value.hashCode();
        }
    }
}
