/*
 * Single-producer single-consumer queue over linked arrays that accepts every non-null element.
 * offer and offerTwo fill slots and advance producerIndex, while poll and peek read and clear
 * slots and advance consumerIndex. When the producer meets an occupied slot, it allocates a new
 * array, stores it in the old array's extra last slot and leaves jumpMarker at the current offset.
 * The consumer follows that link and continues at the same offset. Producer-side and consumer-side
 * fields are plain, so each side must stay on one thread.
 */
package queue;

import binding.RecyclerViewBindingAdapter;
import queuebase.Queue2;

import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReferenceArray;

public final class SpscArrayQueue<T> implements Queue2<T> {
	/**
	 * Upper bound on lookAhead, read from the system property jctools.spsc.max.lookahead.step with
	 * a default of 4096.
	 */
	public static final int maxLookaheadStep = Integer.getInteger("jctools.spsc.max.lookahead.step", 4096);

	/**
	 * Producer index below which offer writes without checking the slot; it is recomputed once the
	 * index reaches it.
	 */
	public long producerLimit;
	public int lookAhead;
	public AtomicReferenceArray<Object> producerBuffer;
	public final int mask;
	public AtomicReferenceArray<Object> consumerBuffer;
	public final int consumerMask;

	public final AtomicLong producerIndex  =  new AtomicLong();
	public final AtomicLong consumerIndex  = new AtomicLong();

	// Marks a slot whose element continues in the next buffer
	public static final Object jumpMarker = new Object();

	public final long consumerIndex() {
		return this.consumerIndex.get();
	}
	
	public final long producerIndex() {
		return this.producerIndex.get();
	}
 
	public SpscArrayQueue(final int capacity) {
 		// At least 8 slots before rounding, plus one extra array element for the next-array link.
 		// If rounding yields 16, mask is 15, lookAhead is min(4, 4096) = 4 and producerLimit
 		// starts at 14.
 		int actualCapacity = RecyclerViewBindingAdapter.roundToPowerOfTwo(Math.max(8, capacity));
		AtomicReferenceArray<Object> buffer = this.producerBuffer = new AtomicReferenceArray<Object>(actualCapacity + 1);
		mask = this.consumerMask = actualCapacity - 1;
		lookAhead = Math.min(actualCapacity / 4, maxLookaheadStep);
		this.consumerBuffer = buffer;
		producerLimit = this.consumerMask - 1;
		producerIndex.lazySet(0L);
	}

	public boolean offerTwo(final T one, final T two) {
		final AtomicReferenceArray<Object> producerBuffer = this.producerBuffer;
		final long index = producerIndex();
		final int mask = this.mask;
		final long offset = 2 + index;
		int offset0;
		Object oOne;
		// Both elements fit when the slot two ahead is free; two is written before one, so a
		// consumer reading offset0 first sees both once one appears.
		if (producerBuffer.get((int) offset & mask) == null) {
			offset0 = (int) index & mask;
			producerBuffer.lazySet((offset0 + 1) & mask, two);
			oOne = one;
		} else {
			// Otherwise both go into a fresh array at the same offsets, and the old array gets the
			// link and then jumpMarker.
			final int capacity = producerBuffer.length();
			final AtomicReferenceArray<Object> buffer = new AtomicReferenceArray<Object>(capacity);
			this.producerBuffer = buffer;
			offset0 = (int) index & mask;
			buffer.lazySet((offset0 + 1) & mask, two);
			buffer.lazySet(offset0, one);
			producerBuffer.lazySet(producerBuffer.length() - 1, buffer);
			oOne = jumpMarker;
		}
		producerBuffer.lazySet(offset0, oOne);
		producerIndex.lazySet(offset);
		return true;
	}
 
	@Override
	public final boolean offer(final T e) {
		if (e == null) {
			throw new NullPointerException("Null is not a valid element");
		}
 		final AtomicReferenceArray<Object> buffer = this.producerBuffer;
		long index = this.producerIndex.get();
		int mask = this.mask;
		int offset0 = (int) index & mask;
		if (index < producerLimit) {
			buffer.lazySet(offset0, e);
			this.producerIndex.lazySet(index + 1);
			return true;
		}
		final long lookAheadStep = this.lookAhead;
 		// The consumer clears slots in index order, so a free slot lookAhead ahead lets the
 		// producer skip checks until then; e.g. index 14 with lookAhead 4 and mask 15 probes slot
 		// 18 & 15 = 2, and if that slot is empty producerLimit becomes 17.
 		if (buffer.get((int) (index + lookAheadStep) & mask) == null) {
 			producerLimit = lookAheadStep + index - 1; 
			buffer.lazySet(offset0, e);
			this.producerIndex.lazySet(index + 1);
			return true;
		} else {
			final long offset1 = 1 + index;
			if (buffer.get((int) offset1 & mask) == null) {
				buffer.lazySet(offset0, e);
				this.producerIndex.lazySet(offset1);
				return true;
			} else {
				// The next slot is still held, so the element moves to a new array of the same
				// length; the link is stored before jumpMarker, so the consumer never sees the
				// marker without it.
				int capacity = buffer.length();
				AtomicReferenceArray<Object> newBuffer = new AtomicReferenceArray<Object>(capacity);
				this.producerBuffer = newBuffer;
				this.producerLimit = mask + index - 1;
				newBuffer.lazySet(offset0, e);
				buffer.lazySet(buffer.length() - 1, newBuffer);
				buffer.lazySet(offset0, jumpMarker); 
			
				this.producerIndex.lazySet(offset1);
 				return true;
			}
		}
	}
  
	public T poll() {
		final AtomicReferenceArray<Object> buffer = consumerBuffer;
		final long index = consumerIndex();
		final int mask = consumerMask;
		final int offset = (int) index & mask;
		final Object e = buffer.get(offset);
		final boolean isNextBuffer = e == jumpMarker;
		if (e == null || isNextBuffer) {
 			if (isNextBuffer) {
				return newBufferPoll(index, buffer);
			}
			return null;
		}
		buffer.lazySet(offset, null);
		this.consumerIndex.lazySet(index + 1);
		@SuppressWarnings("unchecked")
		final T t = (T) e;
		return t;
	}

	private T newBufferPoll(final long index, final AtomicReferenceArray<Object> buffer) {
 		// The link sits in slot consumerMask + 1, the extra last element; it is cleared, and the
 		// consumer switches arrays and reads the same offset there.
 		final AtomicReferenceArray<Object> nextBuffer = (AtomicReferenceArray<Object>) buffer.get(consumerMask + 1);
		buffer.lazySet(consumerMask + 1, null);
		this.consumerBuffer = nextBuffer;
		final int offset = (int) index & consumerMask;  
		final Object n = nextBuffer.get(offset);
		if (n != null) {
			nextBuffer.lazySet(offset, null); 
			this.consumerIndex.lazySet(index + 1);
		}
		@SuppressWarnings("unchecked")
		final T t = (T) n;
		return t;
	}

	public T peek() {
		final AtomicReferenceArray<Object> buffer = consumerBuffer;
		final long index = consumerIndex();
		final int mask = consumerMask;
		final int offset = (int) index & mask;
		final Object e = buffer.get(offset);
		// Peeking across a marker also switches consumerBuffer, but it neither removes the element
		// nor advances the index.
		if (e == jumpMarker) {
 			final AtomicReferenceArray<Object> nextBuffer = (AtomicReferenceArray<Object>) buffer.get(mask + 1);
			buffer.lazySet(mask + 1, null);
			this.consumerBuffer = nextBuffer;
			final int nextOffset = (int) index & consumerMask;
			return (T) nextBuffer.get(nextOffset);
		} 
		@SuppressWarnings("unchecked")
		final T t = (T) e;
		return t;
	}

	public final void clear() {
		while (poll() != null || !isEmpty())
			;
	}

	@Override
	public final boolean isEmpty() {
		return producerIndex() == consumerIndex();
	}
}
