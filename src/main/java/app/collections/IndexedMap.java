/*
 * Keeps a HashMap from each key to its list node next to the inherited linked list, so lookups
 * skip the linear scan. putIfAbsent and remove keep the list and the index in step.
 */
package app.collections;

import java.util.HashMap;

public final class IndexedMap<K, V> extends SafeIterableMap<K, V> {

    public final HashMap<K, Node<K, V>> index = new HashMap<>();

    @Override
    public Node<K, V> find(K k) {
        return index.get(k);
    }

    public boolean contains(K k) {
        return index.containsKey(k);
    }

    @Override
    public V putIfAbsent(K key, V v) {
        Node<K, V> current = find(key);
        if (current != null) {
            return current.value;
        }

        Node<K, V> newNode = append(key, v);
        index.put(key, newNode);
        return null;
    }

    @Override
    public V remove(K key) {
        // The parent remove runs first because it locates the node through find, which reads the
        // index. Dropping the key beforehand would leave the node unfound and still linked.
        V result = super.remove(key);
        index.remove(key);
        return result;
    }
}
