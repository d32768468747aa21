/*
 * Fieldless marker type: every instance equals every other, and all share one hash.
 */
package app.feed;

import java.util.Arrays;

public final class TypeIdentity {
    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj != null && (obj instanceof TypeIdentity));
    }

    @Override
    public final int hashCode() {
        // The class is final, so getClass is the same for every instance and each one hashes
        // alike.
        return Arrays.hashCode(new Object[]{getClass()});
    }
}
