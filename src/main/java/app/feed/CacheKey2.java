package app.feed;

/** Context that templates are filled from. */
public class CacheKey2 {
}
