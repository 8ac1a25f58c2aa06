/*
 * Works like MapCache but is keyed by primitive long in greenDAO's LongHashMap, with each Long key
 * unboxed, so a null key throws NullPointerException. get and put delegate to getWeak and putWeak,
 * which take the ReentrantLock. peek and putWithoutLock bypass it, for callers already holding
 * lock().
 */
package cache;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.concurrent.locks.ReentrantLock;

import org.greenrobot.greendao.internal.LongHashMap;

public class WeakCache<T> implements Cache<Long, T> {
    public final LongHashMap<Reference<T> > cache = new LongHashMap<Reference<T> >(); 
	public final ReentrantLock lock = new ReentrantLock();

    public T peek(Long key) { 
	    Reference<T> weakRef = cache.get(key.longValue());
        if(weakRef != null) { 
            return weakRef.get();
        } 
        return null;
	}
    
    public void putWithoutLock(Long key, T value) {
        cache.put(key.longValue(), new WeakReference<T>(value)); 
	}   
     
	public void clear() {
        lock.lock();
        try {
            cache.clear();
        } finally {
            lock.unlock();
        }
    }
    
    public T get(Long key) {
        return getWeak(key.longValue());
    }

    public void put(Long key, T value) {
        putWeak(key.longValue(), value);
    }

    public void remove(Long key) {
        lock.lock();
        try {
			cache.remove(key);
        } finally {
            lock.unlock();
        }
    }

    /**
     * Sizes the map to five thirds of the expected count, e.g. 300 * 5 / 3 = 500, leaving headroom
     * above the entry count; this call does not take the lock.
     */
    public void ensureCapacity(int capacity) {
        cache.setCapacity(capacity * 5 / 3);
    }
    
	public T getWeak(long key) {

        Reference<T> ref ;
        lock.lock();
        try {
             ref = cache.get(key); 
        } finally {
            lock.unlock();
        }
        // A null result means the key is absent or its value has been collected.
        return (ref == null) ? null : ref.get();
    }

    public void putWeak(long key, T value) {
        lock.lock();
        try {
			cache.put(key, new WeakReference<T>(value));
        } finally {
            lock.unlock();
        }
    }
    
    public void removeAll(Iterable<Long> keys) {
        lock.lock();
        try {
            for (Long key: keys) {
				cache.remove(key);
            }
        } finally {
            lock.unlock();
        }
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
