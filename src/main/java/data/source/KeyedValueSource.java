/*
 * Observable base that holds a key set once by its constructor.
 */
package data.source;

import app.rx.RxObservable;

public abstract class KeyedValueSource<K, T>  extends RxObservable<T> {

    public final K key;
    public KeyedValueSource(K key) {
        this.key = key;
    }

}
