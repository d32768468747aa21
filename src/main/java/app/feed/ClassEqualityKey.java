/*
 * Makes every ClassEqualityKey equal to every other one, with a hash taken only from its class.
 */
package app.feed;

import java.util.Arrays;

public final class ClassEqualityKey {
    @Override
    public final boolean equals(Object o) {
        return this == o || o != null && o instanceof ClassEqualityKey;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{getClass()});
    }
}
