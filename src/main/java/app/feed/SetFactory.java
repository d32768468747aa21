package app.feed;

import java.util.HashSet;
import java.util.Set;

/** Makes the plain mutable sets that holders fill. */
public final class SetFactory {
    private SetFactory() {
    }

    public static <T> Set<T> newSet() {
        return new HashSet<>();
    }
}
