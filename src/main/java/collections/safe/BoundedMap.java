package collections.safe;

import android.support.annotation.NonNull;
import android.support.annotation.RestrictTo;

import java.util.HashMap;

/**
 * An {@link IterableMap} that also keeps a hash index of its entries for constant-time lookup.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class BoundedMap<K, V> extends IterableMap<K, V> {

    public HashMap<K, Node<K, V>> entries = new HashMap<>();

    @Override
    public V putIfAbsent(@NonNull K key, @NonNull V v) {
        Node<K, V> current = entries.get(key);
        if (current != null) {
            return current.mValue;
        }
        entries.put(key, addEntry(key, v));
        return null;
    }

    @Override
    public Node<K, V> findEntry(K k) {
        return entries.get(k);
    }

    @Override
    public V remove(@NonNull K key) {
        V v = super.remove(key);
        entries.remove(key);
        return v;
    }

    /**
     * Returns {@code true} if this map contains a mapping for the specified key.
     */
    public boolean contains(K key) {
        return entries.containsKey(key);
    }
}
