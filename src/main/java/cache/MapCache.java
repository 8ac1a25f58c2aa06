/*
 * Caches values through weak references in a HashMap, so a value can be collected and lookups then
 * return null. One ReentrantLock guards put, get, remove, removeAll and clear. putWithoutLock and
 * peek skip it, so callers wrap those calls in lock() and unlock().
 */
package cache;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.concurrent.locks.ReentrantLock;

public class MapCache<K, T> implements Cache<K, T> {

    public final HashMap<K, Reference<T> > map = new HashMap<K, Reference<T> >(); 
	public final ReentrantLock lock = new ReentrantLock();
 
	public T peek(K key) { 
	    Reference<T> weakRef = map.get(key);
        if(weakRef != null) { 
            return weakRef.get();
        } 
        return null;
	}

	/**
	 * Takes no action; the HashMap grows as entries are added.
	 */
	@Override
	public void ensureCapacity(int capacity) {
	}

	@Override
	public void removeAll(Iterable<K> keys) {
        lock.lock();
        try {
			for (K key: keys) {
				map.remove(key);
			}
        } finally {
            lock.unlock();
        }
	}

	@Override
	public void remove(K key) {
        lock.lock();
        try {
			map.remove(key);
        } finally {
            lock.unlock();
        }
	}

	@Override
	public void put(K key, T value) {
        lock.lock();
        try {
			map.put(key, new WeakReference<T> (value));
        } finally {
            lock.unlock();
        }
	}

	@Override
	public void putWithoutLock(K key, T value) {
        map.put(key, new WeakReference<T> (value));
	}

	@Override
	public void clear() {
        lock.lock();
        try {
			map.clear();
        } finally {
            lock.unlock();
        }
	}

	@Override
	public T get(K key) {
        lock.lock();
        Reference<T> ref ;
        try {
			ref = map.get(key);
        } finally {
            lock.unlock();
		}
        // The reference is dereferenced after the lock is released; null means either no entry or
        // a value already collected.
        return (ref == null) ? null : ref.get();
	}
	@Override
	public void lock() {
		lock.lock();
	}
	@Override
	public void unlock() {
		lock.unlock();
	}
 
}
