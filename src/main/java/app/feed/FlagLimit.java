/*
 * Mutable counter pairing a flag mask with a match limit and the first matching index seen.
 */
package app.feed;

public final class FlagLimit {
    public final int flagMask;
    public final int limit;
    public int evictIndex = -1;
    public int matchCount = 0;

    public FlagLimit(int limit, int flagMask) {
        this.limit = limit;
        this.flagMask = flagMask;
    }
}
