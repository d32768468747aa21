/*
 * Identity key that wraps a non-empty string; two keys match when their strings are equal.
 */
package app.feed;

public final class IdentifierKey implements IdentityMatcher {
    public final String identifier;

    public IdentifierKey(String identifier) {
        if ((identifier == null || identifier.isEmpty())) {
            throw new IllegalArgumentException("Non-null/Non-empty identifier required");
        }
        this.identifier = identifier;
    }

    @Override
    public final boolean isSameAs(IdentityMatcher match) {
        // Precondition: match must be an IdentifierKey, otherwise this cast throws
        // ClassCastException.
        IdentifierKey other = (IdentifierKey) match;
        return other.identifier.equals(identifier);
    }
}
