/*
 * A key whose equality and hash depend only on the string copied from a ValueSource at
 * construction, so keys built from sources with equal values match in hash-based collections.
 */
package app.feed;

public final class ValueKey2 {
    public final String value;

    public ValueKey2(ValueSource valueSource) {
        this.value = valueSource.value;
    }

    @Override
    public final boolean equals(Object that) {
        if (this != that) {
            if (that instanceof ValueKey2) {
                ValueKey2 other = (ValueKey2)that;
                if (Preconditions6.equal(this.value, other.value)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        return Preconditions6.hash(960, this.value);
    }
}
