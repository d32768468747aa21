/*
 * Key with no fields: every instance equals every other instance, and all share one hash code
 * derived from the class.
 */
package app.feed;

import java.util.Arrays;

public final class StatelessKey {
    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj != null && (obj instanceof StatelessKey));
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{getClass()});
    }
}
