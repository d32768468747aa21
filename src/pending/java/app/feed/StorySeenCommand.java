/*
 * Marks a feed unit's story as seen unless the unit is eligible and ranking is enabled. Three
 * gatekeeper checks decide whether client mutation writes are on; otherwise a seen state of 1 in
 * the ranking signal store suppresses the row update. The home_stories row is matched by dedup
 * key, falling back to cache id when no row changed, and the cache entry for the key is evicted.
 * The viewport timestamp and the signal store reset each depend on a separate flag.
 */
package app.feed;

/**
 * Handles story seen database interaction.
 */
public final class StorySeenCommand extends FeedDbCommand {

    public StorySeenCommand(DbPlugin dbHandler, DbTaskParams args) {
        super(dbHandler, args);
    }

    @Override
    public final void execute() {
        DbPlugin dbHandler = this.handler;
        StorySeenArgs taskArgs = (StorySeenArgs) this.store;
        boolean eligible = FeedUnitChecker.isEligible(taskArgs.feedUnit);
        InjectorContext injector = dbHandler.injector;
        boolean enabled = ((FeedRenderConfig) ServiceLocator2.get(13, 17326, injector)).rankingEnabled;
        // An eligible unit with ranking enabled is not touched here at all.
        if (eligible && enabled) {
            return;
        }
        boolean isClientMutationSeen = ((GatekeeperStore2) ServiceLocator2.get(12, 41690, injector)).isEnabled(285336152969775L);
        boolean isServerMutationSeen = false;
        // Either of the first two checks turns client mutation writes on, and the third check is
        // consulted only when both are off.
        if (isClientMutationSeen || ((GatekeeperStore2) ServiceLocator2.get(12, 41690, dbHandler.injector)).isEnabled(285336152904238L)) {
            isServerMutationSeen = true;
        }
        boolean isClientMutationWrite = isServerMutationSeen;
        if (!isServerMutationSeen) {
            isClientMutationWrite = ((GatekeeperStore2) ServiceLocator2.get(12, 41690, dbHandler.injector)).isEnabled(284872295846006L);
        }
        ClientFeature feature = ((RankingSignalStore) ServiceLocator2.get(3, 17303, dbHandler.injector)).findFeature(taskArgs.feedUnit.getCacheId());
        // -1 stands for no feature, which counts as not yet seen.
        int state = feature != null ? feature.mSeenState : -1;
        boolean scoreUpdation = true;
        if (state == 1) {
            StoryValidator.validate(taskArgs.feedUnit);
            scoreUpdation = false;
        }
        // The row is written when the story is not yet marked seen or when client mutation writes
        // are on.
        boolean scoreStoreEnabled = scoreUpdation || isClientMutationWrite;
        boolean updated = false;
        // The dedup key comes from a fresh validation of the unit; an empty key skips both the key
        // update and the timestamp.
        String key = StoryValidator.validate(taskArgs.feedUnit).dedupKey;
        if (!StringUtil.isEmpty(key)) {
            if (scoreStoreEnabled) {
                int updationCols = HomeStoriesDbHandler.setStorySeenInternal((HomeStoriesDbHandler) ServiceLocator2.get(1, 17108, dbHandler.injector), HomeStoriesColumns.storyId, key);
                // Any matched row counts as updated and prevents the cache id fallback.
                if (updationCols > 0) {
                    updated = true;
                }
                ((StoryCacheEvictor) ServiceLocator2.get(8, 8971, dbHandler.injector)).evict(key);
            }
            // The timestamp is set even when the row write was skipped, as long as the key is
            // non-empty.
            if (!taskArgs.skipStoreUpdate) {
                DbPlugin.setViewportTimestamp(dbHandler, key);
            }
        }
        // Falls back to the cache id when no row matched the dedup key.
        if (!updated && scoreStoreEnabled) {
            HomeStoriesDbHandler storeUpdation = (HomeStoriesDbHandler) ServiceLocator2.get(1, 17108, dbHandler.injector);
            String id = taskArgs.feedUnit.getCacheId();
            HomeStoriesDbHandler.setStorySeenInternal(storeUpdation, HomeStoriesColumns.cacheId, id);
        }
        // The signal store state is reset only when client mutation writes are off.
        if (!isClientMutationWrite) {
            ((RankingSignalStore) ServiceLocator2.get(3, 17303, dbHandler.injector)).resetStoryState(taskArgs.feedUnit.getCacheId());
        }
    }

    @Override
    public final String getTag() {
        return "story_seen";
    }
}
