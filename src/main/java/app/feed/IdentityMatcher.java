package app.feed;

/** Tells whether another key stands for the same thing as this one. */
public interface IdentityMatcher {
    boolean isSameAs(IdentityMatcher other);
}
