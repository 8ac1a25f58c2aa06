package com.lorvito.configurable.core;

import java.util.TreeMap;

/**
 * TreeMap that rejects a second put for a key it already holds.
 */
@SuppressWarnings("serial")
public class UniqueKeyTreeMap<K, V> extends TreeMap<K, V> {
    public String tipText;

    public UniqueKeyTreeMap(String tipText) {
        this.tipText = tipText;
    }

    @Override
    public V put(K key, V value) {
        // tipText is used as a format string with the key as its only argument, e.g. "dup %s" with
        // key x gives "dup x"; the map is left unchanged.
        if (this.containsKey(key)) throw new RuntimeException(String.format(tipText, key));
        return super.put(key, value);
    }
}
