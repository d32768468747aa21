/*
 * Implements a loading cache on LocalCacheMap, whose entries are spread over segments chosen by
 * key hash. get first reads the segment without its lock. On a miss it locks the segment, reuses
 * or creates the key's entry, parks a LoadingValueRef in it, and runs the loader outside the lock.
 * A caller that finds that loading reference waits for its result, and after loading the segment
 * is locked again to store the value or, on failure, to take the placeholder back out.
 */
package app.feed;

import com.google.common.util.concurrent.Futures;
import com.google.common.base.Preconditions;
import com.google.common.base.Stopwatch;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReferenceArray;

public final class LocalLoadingCache extends ManualCache implements Lazy {
    public static final long serialVersionUID = 1;

    /**
     * A null loader throws NullPointerException before the map is built.
     */
    public LocalLoadingCache(ThreadGuard threadGuard, ValueLoader cacheLoader) {
        super(new LocalCacheMap(threadGuard, (ValueLoader) Preconditions.checkNotNull(cacheLoader)));
    }

    /**
     * Only ExecutionExceptions whose cause is neither an Error nor a RuntimeException leave get,
     * so only those are wrapped here.
     */
    @Override
    public final Object getUnchecked(Object obj) {
        try {
            return get(obj);
        } catch (ExecutionException e) {
            throw new UncheckedLoadException(e.getCause());
        }
    }

    @Override
    public final Object apply(Object obj) {
        return getUnchecked(obj);
    }

    /**
     * Returns the cached value for a non-null key, loading it when absent. A hit records one hit;
     * a call that loads records one miss whether the load succeeds or fails. A null from the
     * loader becomes InvalidCacheLoadException.
     */
    @Override
    public final Object get(Object obj) throws ExecutionException {
        LocalCacheMap cache = this.localCache;
        ValueLoader loader = cache.defaultLoader;
        Preconditions.checkNotNull(obj);
        // The same hash picks the segment and, below, the bucket inside that segment's table.
        int hash = LocalCacheMap.hash(cache, obj);
        CacheSegment segment = LocalCacheMap.segmentFor(cache, hash);
        Preconditions.checkNotNull(obj);
        Preconditions.checkNotNull(loader);
        try {
            // Fast path without taking the segment lock
            if (segment.count != 0) {
                CacheEntry found = CacheSegment.getEntry(segment, obj, hash);
                if (found != null) {
                    long now = segment.map.ticker.read();
                    Object value = segment.getLiveValue(found, now);
                    if (value != null) {
                        CacheSegment.recordRead(segment, found, now);
                        segment.statsCounter.recordHits(1);
                        return value;
                    }
                    ValueRef foundReference = found.getValueReference();
                    if (foundReference.isLoading()) {
                        return CacheSegment.waitForLoadingValue(segment, found, obj, foundReference);
                    }
                }
            }

            CacheEntry entry;
            ValueRef valueReference = null;
            LoadingValueRef loadingValueReference = null;
            boolean createNewEntry = true;
            segment.lock();
            try {
                long now = segment.map.ticker.read();
                // Cleanup and the expiry check in the loop below share this one clock reading.
                CacheSegment.preWriteCleanup(segment, now);
                // Precomputed for the case where a dead entry is taken off the count below.
                int newCount = segment.count - 1;
                AtomicReferenceArray table = segment.table;
                // Subtraction binds tighter than &, so this is hash & (length - 1). Example: hash
                // 43 with a table of 16 gives 43 & 15 = 11.
                int index = hash & table.length() - 1;
                CacheEntry first = (CacheEntry) table.get(index);
                for (entry = first; entry != null; entry = entry.getNext()) {
                    Object key = entry.getKey();
                    if (entry.getHash() == hash && key != null && segment.map.keyEquivalence.equivalent(obj, key)) {
                        valueReference = entry.getValueReference();
                        // A load already in flight means no new entry: createNewEntry stays false
                        // and this caller waits on that reference once the lock is released.
                        if (valueReference.isLoading()) {
                            createNewEntry = false;
                        } else {
                            Object value = valueReference.get();
                            // A collected or expired value is reported with its reason, and the
                            // entry leaves both queues and the count, but it stays in the chain
                            // and is reused for the new load.
                            if (value == null) {
                                CacheSegment.enqueueNotification(segment, key, value, valueReference.getWeight(), RemovalReason.COLLECTED);
                            } else if (!segment.map.isExpired(entry, now)) {
                                CacheSegment.recordLockedRead(segment, entry, now);
                                segment.statsCounter.recordHits(1);
                                return value;
                            } else {
                                CacheSegment.enqueueNotification(segment, key, value, valueReference.getWeight(), RemovalReason.EXPIRED);
                            }
                            segment.writeQueue.remove(entry);
                            segment.accessQueue.remove(entry);
                            segment.count = newCount;
                        }
                        // If no key matched, the loop ends with entry null, which selects creating
                        // a fresh entry.
                        break;
                    }
                }
                if (createNewEntry) {
                    loadingValueReference = new LoadingValueRef();
                    // A new entry is created with first passed in and becomes the bucket's head; a
                    // reused entry only takes the loading reference.
                    if (entry == null) {
                        EntryFactory entryFactory = segment.map.entryFactory;
                        Preconditions.checkNotNull(obj);
                        entry = entryFactory.newEntry(segment, obj, hash, first);
                        entry.setValueReference(loadingValueReference);
                        table.set(index, entry);
                    } else {
                        entry.setValueReference(loadingValueReference);
                    }
                }
            } finally {
                segment.unlock();
                CacheSegment.postWriteCleanup(segment);
            }

            // Only the caller that installed the loading reference runs the loader, outside the
            // segment lock so other keys in the segment are not held up. The entry's monitor is
            // held for the whole load and store.
            if (createNewEntry) {
                Object value = null;
                try {
                    synchronized (entry) {
                        ListenableFuture loadingFuture;
                        try {
                            // The stopwatch is started by hand; checkState throws
                            // IllegalStateException if it is already running.
                            Stopwatch stopwatch = loadingValueReference.stopwatch;
                            Preconditions.checkState(!stopwatch.isRunning, "This stopwatch is already running.");
                            stopwatch.isRunning = true;
                            stopwatch.startTick = stopwatch.ticker.read();
                            // With no old value the loaded value is set on futureValue, falling
                            // back to an immediate future if set reports false. With an old value
                            // the result goes through SetLoadedValue on the direct executor.
                            Object previousValue = loadingValueReference.oldValue.get();
                            if (previousValue == null) {
                                Object newValue = loader.load(obj);
                                loadingFuture = loadingValueReference.futureValue.set(newValue)
                                        ? loadingValueReference.futureValue : FutureCallbacks.immediateFuture(newValue);
                            } else {
                                Preconditions.checkNotNull(obj);
                                Preconditions.checkNotNull(previousValue);
                                loadingFuture = Futures.transform(FutureCallbacks.immediateFuture(loader.load(obj)),
                                        new SetLoadedValue(loadingValueReference), DirectExecutor.INSTANCE);
                            }
                        } catch (Throwable t) {
                            loadingFuture = loadingValueReference.futureValue.setException(t)
                                    ? loadingValueReference.futureValue : FutureCallbacks.immediateFailedFuture(t);
                            if (t instanceof InterruptedException) {
                                Thread.currentThread().interrupt();
                            }
                        }
                        try {
                            value = UninterruptibleFutures.getUninterruptibly(loadingFuture);
                            // This is caught just below while value is still null, so the
                            // placeholder is removed before it propagates.
                            if (value == null) {
                                throw new InvalidCacheLoadException("CacheLoader returned null for key " + obj + ".");
                            }
                            StatsRecorder statsCounter = segment.statsCounter;
                            Stopwatch stopwatch = loadingValueReference.stopwatch;
                            TimeUnit unit = TimeUnit.NANOSECONDS;
                            // Elapsed nanoseconds since startTick, or 0 if the stopwatch is not
                            // running; converting nanoseconds to nanoseconds leaves the number as
                            // it is. Example: startTick 1000 and a reading of 1500 record 500.
                            statsCounter.recordLoadSuccess(unit.convert(stopwatch.isRunning
                                    ? stopwatch.ticker.read() - stopwatch.startTick : 0L, unit));
                            segment.lock();
                            try {
                                long now = segment.map.ticker.read();
                                CacheSegment.preWriteCleanup(segment, now);
                                int newCount = segment.count + 1;
                                // Going over the threshold grows the table first, and newCount is
                                // taken again from the count after growth.
                                if (newCount > segment.threshold) {
                                    CacheSegment.expand(segment);
                                    newCount = segment.count + 1;
                                }
                                // The table and index are read after any growth, since growth can
                                // replace the table.
                                AtomicReferenceArray table = segment.table;
                                int index = hash & table.length() - 1;
                                CacheEntry first = (CacheEntry) table.get(index);
                                CacheEntry current = first;
                                while (true) {
                                    if (current != null) {
                                        Object key = current.getKey();
                                        if (current.getHash() != hash || key == null || !segment.map.keyEquivalence.equivalent(obj, key)) {
                                            current = current.getNext();
                                            continue;
                                        }
                                        ValueRef currentReference = current.getValueReference();
                                        Object currentValue = currentReference.get();
                                        // If the entry now holds a different reference that has a
                                        // value, or is LocalCacheMap.UNSET, another write got
                                        // there first. The loaded value is then dropped with a
                                        // REPLACED notification of weight 0, and nothing is
                                        // stored.
                                        if (loadingValueReference != currentReference
                                                && (currentValue != null || currentReference == LocalCacheMap.UNSET)) {
                                            CacheSegment.enqueueNotification(segment, obj, value, 0, RemovalReason.REPLACED);
                                            break;
                                        }
                                        segment.modCount++;
                                        // An active loading reference means the entry is treated
                                        // as already counted, so the old value is reported and
                                        // newCount steps back down. Example: count 5 gives
                                        // newCount 6, and replacing the counted old value returns
                                        // it to 5.
                                        if (loadingValueReference.isActive()) {
                                            RemovalReason reason = currentValue == null ? RemovalReason.COLLECTED : RemovalReason.REPLACED;
                                            CacheSegment.enqueueNotification(segment, obj, currentValue, loadingValueReference.getWeight(), reason);
                                            newCount--;
                                        }
                                        CacheSegment.setValue(segment, current, obj, value, now);
                                    } else {
                                        segment.modCount++;
                                        EntryFactory entryFactory = segment.map.entryFactory;
                                        Preconditions.checkNotNull(obj);
                                        current = entryFactory.newEntry(segment, obj, hash, first);
                                        CacheSegment.setValue(segment, current, obj, value, now);
                                        table.set(index, current);
                                    }
                                    segment.count = newCount;
                                    CacheSegment.evictEntries(segment, current);
                                    break;
                                }
                            } finally {
                                segment.unlock();
                                CacheSegment.postWriteCleanup(segment);
                            }
                        } catch (Throwable t) {
                            if (value == null) {
                                StatsRecorder statsCounter = segment.statsCounter;
                                Stopwatch stopwatch = loadingValueReference.stopwatch;
                                TimeUnit unit = TimeUnit.NANOSECONDS;
                                statsCounter.recordLoadException(unit.convert(stopwatch.isRunning
                                        ? stopwatch.ticker.read() - stopwatch.startTick : 0L, unit));
                                // Drop the loading placeholder again
                                segment.lock();
                                try {
                                    AtomicReferenceArray table = segment.table;
                                    int index = table.length() - 1 & hash;
                                    CacheEntry first = (CacheEntry) table.get(index);
                                    for (CacheEntry current = first; current != null; current = current.getNext()) {
                                        Object key = current.getKey();
                                        if (current.getHash() == hash && key != null && segment.map.keyEquivalence.equivalent(obj, key)) {
                                            // Only this call's own placeholder is touched. If it
                                            // is active, the old value reference is put back;
                                            // otherwise the entry is unlinked by copying every
                                            // entry before it onto the chain after it.
                                            if (current.getValueReference() == loadingValueReference) {
                                                if (loadingValueReference.isActive()) {
                                                    current.setValueReference(loadingValueReference.oldValue);
                                                    break;
                                                }
                                                int newCount = segment.count;
                                                CacheEntry newFirst = current.getNext();
                                                // copyEntry returning null marks a collected entry,
                                                // which is dropped and counted down. Example: chain
                                                // A, B, C with B failing becomes a copy of A
                                                // followed by C, and that copy becomes the bucket
                                                // head.
                                                for (CacheEntry previous = first; previous != current; previous = previous.getNext()) {
                                                    CacheEntry copy = CacheSegment.copyEntry(segment, previous, newFirst);
                                                    if (copy != null) {
                                                        newFirst = copy;
                                                    } else {
                                                        CacheSegment.removeCollectedEntry(segment, previous);
                                                        newCount--;
                                                    }
                                                }
                                                segment.count = newCount;
                                                table.set(index, newFirst);
                                            }
                                            break;
                                        }
                                    }
                                } finally {
                                    segment.unlock();
                                    CacheSegment.postWriteCleanup(segment);
                                }
                            }
                            // The original failure is rethrown after cleanup; if it is an
                            // ExecutionException, the outer catch maps it.
                            throw t;
                        }
                    }
                } finally {
                    segment.statsCounter.recordMisses(1);
                }
                return value;
            }
            // Reached only when another caller's load was in flight; the result or failure comes
            // from that load.
            return CacheSegment.waitForLoadingValue(segment, entry, obj, valueReference);
        } catch (ExecutionException e) {
            Throwable cause = e.getCause();
            if (cause instanceof Error) {
                throw new CacheExecutionError((Error) cause);
            } else if (cause instanceof RuntimeException) {
                throw new UncheckedLoadException(cause);
            } else {
                throw e;
            }
        } finally {
            // Read-side cleanup runs on every exit from get, including hits, waits and failures.
            segment.postReadCleanup();
        }
    }

    /**
     * Java serialization writes a CacheSerializationProxy built from localCache in place of this
     * object.
     */
    @Override
    public Object writeReplace() {
        return new CacheSerializationProxy(this.localCache);
    }
}
