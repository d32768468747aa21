/*
 * Guava function that reduces an iterable of booleans to true unless some element is false,
 * stopping at the first false; an empty iterable yields true. The owner reference is stored but
 * not read by apply.
 */
package app.feed;

import com.google.common.base.Function;

import java.util.Iterator;

/**
 * This function checks if all booleans in a collection are true.
 */
public final class AllTrueFunction implements Function<Iterable<Boolean>, Boolean> {
    public final ReactionAssetsComponent owner;

    public AllTrueFunction(ReactionAssetsComponent owner) {
        this.owner = owner;
    }

    @Override
    public final Boolean apply(final Iterable<Boolean> successList) {
        final Iterator<Boolean> iterator = successList.iterator();
        boolean allSuccessful = true;
        while (iterator.hasNext()) {
            // Unboxing a null element here throws NullPointerException.
            final boolean success = iterator.next();
            if (!success) {
                allSuccessful = false;
                break;
            }
        }
        return allSuccessful;
    }
}
