/*
 * Equality and hash depend only on the int id copied from the ItemIdSource, so two instances with
 * the same id match as keys.
 */
package app.feed;

/**
 * Implementation of KeyedValue for int ids.
 */
public final class IntKeyedValue implements KeyedValue {
    public final int id;

    public IntKeyedValue(ItemIdSource source) {
        this.id = source.id;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof IntKeyedValue)) {
            return false;
        }
        final IntKeyedValue other = (IntKeyedValue) o;
        return id == other.id;
    }

    @Override public int hashCode() {
        int result = 1;
        // Example: id 5 hashes to 31 * 1 + 5 = 36.
        result = 31 * result + id;
        return result;
    }
}
