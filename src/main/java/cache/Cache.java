/*
 * Keyed cache contract with locked and unlocked puts, peek and get lookups, single and bulk
 * removal, a capacity hint and explicit lock control.
 */
package cache;

public interface Cache<K, T> {
    public void putWithoutLock(K key, T value) ;
    public void put(K key, T value) ;
    public void removeAll(Iterable<K> keys) ;
    public T peek(K key) ;
    public T get(K key) ;
    public void ensureCapacity(int capacity) ;
    public void remove(K key) ;
    public void clear() ;
    public void lock() ;
    public void unlock() ;
}
