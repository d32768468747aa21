/*
 * Adapts cache events onto a CacheStats instance. Hits record the entry's key and size, while
 * misses, read exceptions, write attempts and write exceptions each bump a counter by one. Trims
 * forward to the stats' trim. Clear and entry-removed events change nothing.
 */
package app.feed;

public final class CacheEventListener
    implements CacheListener
{

    public final CacheStats cache;

    public CacheEventListener(CacheStats cachestats)
    {
        cache = cachestats;
    }

    @Override
    public final void onCacheClear()
    {
    }

    @Override
    public final void onCacheHit(CacheEvent cacheevent)
    {
        // Each hit counts once, together with the entry's key and size taken from the event.
        cache.recordHit(cacheevent.key, 1, cacheevent.size);
    }

    @Override
    public final void onEntryRemoved(CacheEvent cacheevent)
    {
    }

    /**
     * Besides counting the miss, this calls remove on the stats' entries collection; the event's
     * own key is not used.
     */
    @Override
    public final void onMiss(CacheEvent cacheevent)
    {
        CacheStats cachestats = cache;
        CacheStats.incrementCounter(cachestats, CacheCounterKey.MISSES_COUNT, 1L);
        cachestats.entries.remove();
    }

    @Override
    public final void onReadException(CacheEvent cacheevent)
    {
        CacheStats.incrementCounter(cache, CacheCounterKey.READ_EXCEPTION_COUNT, 1L);
    }

    @Override
    public final void onTrim(CacheEvent cacheevent)
    {
        // The trim is passed on without looking at the event.
        cache.trim();
    }

    @Override
    public final void onWriteAttempt(CacheEvent cacheevent)
    {
        CacheStats.incrementCounter(cache, CacheCounterKey.WRITE_ATTEMPTS, 1L);
    }

    @Override
    public final void onWriteException(CacheEvent cacheevent)
    {
        CacheStats.incrementCounter(cache, CacheCounterKey.WRITE_EXCEPTION_COUNT, 1L);
    }
}
