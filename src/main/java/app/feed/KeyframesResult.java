/*
 * Turns varargs into unmodifiable lists, and listOf simply calls of.
 */
package app.feed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Unmodifiable lists made from arrays. */
public final class KeyframesResult {
    private KeyframesResult() {
    }

    @SafeVarargs
    public static <E> List<E> of(E... items) {
        // The clone keeps later writes to the caller's array out of the returned list.
        return Collections.unmodifiableList(Arrays.asList(items.clone()));
    }

    @SafeVarargs
    public static <E> List<E> listOf(E... items) {
        return of(items);
    }
}
