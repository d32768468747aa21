package app.feed;

import java.lang.ref.Reference;
import java.util.List;
import java.util.Vector;

/**
 * An implementation that keeps suppressed exceptions keyed by weak references to their throwable.
 */
public final class WeakSuppressionStrategy extends ThrowableSuppressionStrategy {

    public final WeakSuppressionMap suppressedMap;

    public WeakSuppressionStrategy() {
        suppressedMap = new WeakSuppressionMap();
    }

    @Override
    public final void suppress(Throwable throwable, Throwable suppressed) {
        // This check comes before the null check, so suppress(null, null) throws
        // IllegalArgumentException, not NullPointerException.
        if (suppressed == throwable) {
            throw new IllegalArgumentException(
                    "Self suppression is not allowed.", suppressed
            );
        }

        if (suppressed == null) {
            throw new NullPointerException("The suppressed exception cannot be null.");
        }

        // Drop entries whose throwable has been collected.
        while (true) {
            Reference reference = suppressedMap.queue.poll();
            if (reference == null) {
                break;
            }
            suppressedMap.map.remove(reference);
        }

        // Lookup key, not registered with the reference queue.
        WeakKey key = new WeakKey(throwable, null);

        // If another thread stores a list first, putIfAbsent returns that one, so neither thread's
        // suppressed exception is lost.
        List<Throwable> alreadySuppressed = (List<Throwable>) suppressedMap.map.get(key);
        if (alreadySuppressed == null) {

            // Vector's methods are synchronized, so concurrent adds to one list do not interleave.
            List<Throwable> newlySuppressed = new Vector<>(2);

            // The stored key is registered with the queue so that it can be expunged later.
            alreadySuppressed = (List<Throwable>) suppressedMap.map.putIfAbsent(
                    new WeakKey(throwable, suppressedMap.queue), newlySuppressed
            );
            if (alreadySuppressed == null) {
                alreadySuppressed = newlySuppressed;
            }
        }
        // No duplicate check; the same suppressed exception added twice is kept twice.
        alreadySuppressed.add(suppressed);
    }
}
