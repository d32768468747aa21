/*
 * Makes every ClassIdentityKey instance equal to every other one, hashing on the class alone.
 */
package app.feed;

import java.util.Arrays;

public final class ClassIdentityKey {
    public final boolean equals(Object obj) {
        return this == obj || (obj != null && (obj instanceof ClassIdentityKey));
    }

    public final int hashCode() {
        return Arrays.hashCode(new Object[]{getClass()});
    }
}
