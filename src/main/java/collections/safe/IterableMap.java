/*
 * Insertion-ordered, doubly linked map whose iterators survive removals. addEntry appends at the
 * tail; findEntry walks from the head, and putIfAbsent and remove build on it. Each iterator
 * returned by iterator() is kept in a weak-keyed listener map. remove notifies every live listener
 * before unlinking the node, so each iterator can move its cursor past that node. Equality checks
 * sizes, then compares entries pair by pair in order.
 */
package collections.safe;

import android.support.annotation.NonNull;
import android.support.annotation.RestrictTo;

import app.utils.AppUtils;

import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Linked dictionary-like collection whose iterators stay valid while entries are removed.
 * Every iterator is registered as a {@link NodeRemovalListener} and adjusts itself on removal.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class IterableMap<K, V> implements Iterable<Map.Entry<K, V>> {

    /**
     * Both are null when the map is empty and point to the same node when it holds one entry.
     */
    public Node<K, V> mHead;
    public Node<K, V> mTail;
    /**
     * Weak keys let iterators that are no longer referenced drop out without being unregistered;
     * only the keys are used, and each value is false.
     */
    public WeakHashMap<NodeRemovalListener<K, V>, Boolean> mListeners = new WeakHashMap<>();
    /**
     * Changed only by addEntry and by successful removals.
     */
    public int mSize = 0;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof IterableMap)) {
            return false;
        }
        IterableMap rhs = (IterableMap) obj;
        // A size mismatch returns before any iteration starts.
        if (mSize != rhs.mSize) {
            return false;
        }
        Iterator<Map.Entry<K, V>> iterator = iterator();
        Iterator<Map.Entry<K, V>> rhsIterator = rhs.iterator();

        Map.Entry<K, V> itr;
        Map.Entry<K, V> rhsItr;
        while (iterator.hasNext() && rhsIterator.hasNext()) {
            itr = iterator.next();
            rhsItr = rhsIterator.next();
            // Entries compare by key and value in order, so a=1,b=2 and b=2,a=1 are unequal.
            if ((itr == null && rhsItr != null) || (itr != null && !itr.equals(rhsItr))) {
                return false;
            }
        }
        // The maps are equal only if both iterators run out at the same step.
        return !iterator.hasNext() && !rhsIterator.hasNext();
    }

    /**
     * Returns entry with {@code key}
     * Has linear complexity
     */
    public Node<K, V> findEntry(K key) {
        Node<K, V> node = mHead;
        // Uses the stored key's equals; returns null for a missing key or an empty map.
        while (node != null && !node.mKey.equals(key)) {
            node = node.mNext;
        }
        return node;
    }

    /**
     * Add new element in the end of the map
     *
     * @param key   and
     * @param value which represents added entry
     * @return added entry
     */
    public Node<K, V> addEntry(@NonNull K key, @NonNull V value) {
        Node<K, V> newEntry = new Node<>(key, value);
        // No duplicate check happens here; putIfAbsent checks with findEntry before calling this.
        mSize++;
        // In an empty map the new node becomes both head and tail.
        if (mTail == null) {
            mHead = newEntry;
            mTail = mHead;
        } else {
            mTail.mNext = newEntry;
            newEntry.mPrev = mTail;
            mTail = newEntry;
        }
        return newEntry;
    }

    /**
     * Remove entry with {@code key} from the map. Has linear complexity.
     *
     * @param key which represents element to be removed
     * @return Removed element
     */
    public V remove(@NonNull K key) {
        Node<K, V> entry = findEntry(key);
        if (entry == null) {
            return null;
        }

        mSize--;
        // Listeners are told before unlinking, while the node's mPrev and mNext still point to its
        // neighbours; iterators need those links to step past it.
        if (!mListeners.isEmpty()) {
            for (NodeRemovalListener<K, V> ki : mListeners.keySet()) {
                ki.onNodeRemoved(entry);
            }
        }

        // A removed head or tail moves mHead or mTail; removing the only node sets both to null.
        if (entry.mPrev != null) {
            entry.mPrev.mNext = entry.mNext;
        } else {
            mHead = entry.mNext;
        }

        if (entry.mNext != null) {
            entry.mNext.mPrev = entry.mPrev;
        } else {
            mTail = entry.mPrev;
        }

        // The detached node keeps no links into the list.
        entry.mNext = null;
        entry.mPrev = null;
        return entry.mValue;
    }

    /**
     * Add new element in the end of the map if there is no such key in the map.
     *
     * @param key   corresponding to the {@code v}
     * @param value to be added to the map.
     * @return the value already associated with {@code key}, or
     * {@code null} if the entry was added.
     */
    public V putIfAbsent(@NonNull K key, @NonNull V value) {
        Node<K, V> entry = findEntry(key);
        if (entry != null) {
            return entry.mValue;
        }
        addEntry(key, value);
        return null;
    }

    @NonNull
    @Override
    public Iterator<Map.Entry<K, V>> iterator() {
        // Iterates head to tail despite the class name: its forward step follows mNext.
        BackwardIterator<K, V> iterator = new BackwardIterator<>(mHead, mTail);
        // Registering lets remove adjust this iterator's cursor.
        mListeners.put(iterator, false);
        return iterator;
    }

    @Override
    public String toString() {
        // Produces, e.g., [a=1, b=2]; an empty map gives [].
        StringBuilder builder = AppUtils.newStringBuilder("[");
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
     * Fixed key-value pair plus neighbour links; setValue throws, so a value can change only by
     * removing the key and adding it again.
     */
    public static class Node<K, V> implements Map.Entry<K, V> {
        @NonNull
        public final K mKey;
        @NonNull
        public final V mValue;
        public Node<K, V> mNext;
        public Node<K, V> mPrev;

        public Node(@NonNull K key, @NonNull V value) {
            mKey = key;
            mValue = value;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Node)) {
                return false;
            }
            Node node = (Node) obj;
            // Compares key and value only, ignoring the links.
            return mKey.equals(node.mKey) && mValue.equals(node.mValue);
        }

        @NonNull
        @Override
        public K getKey() {
            return mKey;
        }

        @NonNull
        @Override
        public V getValue() {
            return mValue;
        }

        @Override
        public V setValue(V value) {
            throw new UnsupportedOperationException(
                    "An entry modification is not supported");
        }

        @Override
        public String toString() {
            return mKey + "=" + mValue;
        }
    }

    /**
     * Called by remove on each registered iterator before a node is unlinked.
     */
    public interface NodeRemovalListener<K, V> {
        void onNodeRemoved(@NonNull Node<K, V> node);
    }

    /**
     * Iterator that walks from mNext up to mExpectedEnd inclusive; subclasses set the direction
     * through forward and backward.
     */
    public abstract static class ListIteratorBase<K, V>
            implements Iterator<Map.Entry<K, V>>, NodeRemovalListener<K, V> {
        /**
         * Last node to return; becomes null once nothing remains.
         */
        public Node<K, V> mExpectedEnd;
        public Node<K, V> mNext;

        public ListIteratorBase(Node<K, V> start, Node<K, V> expectedEnd) {
            mExpectedEnd = expectedEnd;
            mNext = start;
        }

        @Override
        public boolean hasNext() {
            return mNext != null;
        }

        @Override
        public void onNodeRemoved(@NonNull Node<K, V> node) {
            // Removing a node that is both the cursor and the end ends iteration.
            if (mExpectedEnd == node && node == mNext) {
                mNext = null;
                mExpectedEnd = null;
            }

            // A removed end moves one step back toward the start.
            if (mExpectedEnd == node) {
                mExpectedEnd = backward(mExpectedEnd);
            }

            // A removed cursor advances unless it was the end. E.g. iterating a,b,c with the
            // cursor on b: removing b moves the cursor to c.
            if (mNext == node) {
                mNext = mNext != mExpectedEnd && mExpectedEnd != null ? forward(mNext) : null;
            }
        }

        public abstract Node<K, V> backward(Node<K, V> node);

        public abstract Node<K, V> forward(Node<K, V> node);

        @Override
        public Map.Entry<K, V> next() {
            Node<K, V> result = mNext;
            // After the end node is returned, mNext becomes null and hasNext turns false.
            mNext = mNext != mExpectedEnd && mExpectedEnd != null ? forward(mNext) : null;
            return result;
        }
    }

    /**
     * Advances through mNext and retreats through mPrev.
     */
    public static class BackwardIterator<K, V>
            extends ListIteratorBase<K, V> {

        public BackwardIterator(Node<K, V> head, Node<K, V> tail) {
            super(head, tail);
        }

        @Override
        public Node<K, V> backward(Node<K, V> node) {
            return node.mPrev;
        }

        @Override
        public Node<K, V> forward(Node<K, V> node) {
            return node.mNext;
        }
    }

    /**
     * Mirror of BackwardIterator that advances through mPrev and retreats through mNext.
     */
    public static class ForwardIterator<K, V>
            extends ListIteratorBase<K, V> {

        public ForwardIterator(Node<K, V> start, Node<K, V> expectedEnd) {
            super(start, expectedEnd);
        }

        @Override
        public Node<K, V> backward(Node<K, V> node) {
            return node.mNext;
        }

        @Override
        public Node<K, V> forward(Node<K, V> node) {
            return node.mPrev;
        }
    }

    /**
     * Iterator that reads live links: mStarted means the head has not yet been returned, and mNext
     * holds the last node returned.
     */
    public class WeakIterator
            implements Iterator<Map.Entry<K, V>>, NodeRemovalListener<K, V> {

        public Node<K, V> mNext;
        public boolean mStarted = true;

        @Override
        public boolean hasNext() {
            // Before the first call it reports whether a head exists now; after that, whether the
            // last returned node has a successor.
            if (mStarted) {
                return mHead != null;
            }
            return mNext != null && mNext.mNext != null;
        }

        @Override
        public Node<K, V> next() {
            Node<K, V> result;
            if (mStarted) {
                mStarted = false;
                result = mHead;
            } else {
                result = mNext != null ? mNext.mNext : null;
            }
            mNext = result;
            return result;
        }

        @Override
        public void onNodeRemoved(@NonNull Node<K, V> node) {
            // If the last returned node is removed, the cursor steps back to its predecessor, so
            // the next call returns the node that followed it. With no predecessor, iteration
            // restarts from the head.
            if (node == this.mNext) {
                mNext = node.mPrev;
                mStarted = mNext == null;
            }
        }
    }
}
