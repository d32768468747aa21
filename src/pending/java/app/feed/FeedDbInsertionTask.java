/*
 * Writes one fetched page of feed edges into the home-stories database while holding the handler's
 * lock. execute() takes the fetch result from the command's store and gets a serialized form for
 * each edge, either reusing a cached serialization or appending the edge's tree model to a file
 * shared by the whole fetch. It pins those file paths in the handler's excludedPaths set and
 * inserts one row per visible edge inside a transaction, then removes the pins whether or not the
 * insert succeeded. After a successful insert it may mark earlier rows seen, notify the feed,
 * notify observers and trim the feed type to its row limit.
 */
package app.feed;

import android.content.ContentValues;
import android.content.Context;
import android.os.Looper;

import com.facebook.api.feed.FetchFeedParams;
import com.facebook.api.feed.FetchFeedResult;
import com.facebook.api.feedtype.FeedType;
import com.facebook.debug.tracer.Tracer;
import com.facebook.graphql.model.FeedUnit;
import com.facebook.graphql.model.GraphQLFeedUnitEdge;
import com.facebook.graphql.model.GraphQLPageInfo;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Database command that inserts a fetched feed page; it runs as a read-only command exactly when
 * it was built for a prefetch.
 */
public final class FeedDbInsertionTask extends FeedDbCommand {
    /**
     * Set once in the constructor and returned unchanged by isReadOnly().
     */
    public final boolean prefetch;

    @Override
    public final String getTag() {
        return "insertion";
    }

    /**
     * The handler becomes this.handler and the params become super.store, which execute() reads as
     * a FeedFetchResult2.
     */
    public FeedDbInsertionTask(FeedHomeStoriesDbHandler feedHomeStoriesDbHandler, DbTaskParams dbTaskParams, boolean prefetch) {
        super(feedHomeStoriesDbHandler, dbTaskParams);
        this.prefetch = prefetch;
    }

    @Override
    public final void execute() {
        FeedHomeStoriesDbHandler dbFeedHomeStoriesHandler = this.handler;
        // The store must hold a FeedFetchResult2, because this cast runs before the try, so a
        // ClassCastException here leaves execute() without being reported or logged.
        FeedFetchResult2 feedFetchResult = (FeedFetchResult2) super.store;
        // Opens a tracer section that the finally block closes with Tracer.A01(), so the two stay
        // paired on every exit that gets past this line.
        Tracer.A02("FeedDbMutationService.processFeedDbInsertionRequest");
        try {
            // Everything below runs under the handler's lock, so insertions that share one handler
            // run one at a time, including the serialization, the transactions and the trimming.
            synchronized (dbFeedHomeStoriesHandler.lock) {
                FeedDbTracerHolder feedDbTracerHolder = (FeedDbTracerHolder) ServiceLocator2.get(0, 17344, dbFeedHomeStoriesHandler.injector);
                // Starts the performance marker only for traced feed types. The same check decides
                // whether it is ended with status 2 after the work or annotated and ended with
                // status 3 in the catch block.
                if (FeedPerformanceHelper.shouldTrace(feedFetchResult.result.params.feedType)) {
                    ((QuickPerformanceLogger) ServiceLocator2.get(0, 8690, feedDbTracerHolder.injector)).markerStart(655581);
                }
                FeedDbHelperHolder feedDbHelperHolder = (FeedDbHelperHolder) ServiceLocator2.get(2, 17111, dbFeedHomeStoriesHandler.injector);
                FetchFeedResult fetchFeedResult = feedFetchResult.result;
                HomeStoriesDbHandler homeStoriesDbHandler = (HomeStoriesDbHandler) ServiceLocator2.get(0, 17108, feedDbHelperHolder.injector);
                FetchFeedParams fetchFeedParams = fetchFeedResult.params;
                FeedType feedType = fetchFeedParams.feedType;
                GraphQLPageInfo graphQLPageInfo = fetchFeedResult.pageInfo;
                // A missing pageInfo, or one without both a cursor node and a cursor, skips all
                // writing and goes straight to release and tracing.
                if (graphQLPageInfo != null) {
                    boolean hasPageCursor;
                    if (graphQLPageInfo.getCursorNode() == null || graphQLPageInfo.getCursor() == null) {
                        hasPageCursor = false;
                    } else {
                        hasPageCursor = true;
                    }
                    if (hasPageCursor) {
                        // Edges come from the serializer provider and are filtered by
                        // FeedUnitEdgeFilter. They are copied into an ImmutableList so that later
                        // loops see the same order and the same indexes.
                        ImmutableList feedUnitEdges = ImmutableList.copyOf(CollectionUtils2.filter(((FeedTreeSerializerProvider) ServiceLocator2.get(27, 9134, homeStoriesDbHandler.injector)).getEdges(fetchFeedResult.edges), new FeedUnitEdgeFilter(homeStoriesDbHandler)));
                        long clientTimeMs = fetchFeedResult.clientTimeMs;
                        Iterator it = feedUnitEdges.iterator();
                        boolean hasValidFeedUnit = false;
                        // Scans every edge and reports each non-null unit that is not valid. One
                        // valid unit anywhere in the list is enough to go on to serialization.
                        while (it.hasNext()) {
                            FeedUnit feedUnit = ((GraphQLFeedUnitEdge) it.next()).getFeedUnit();
                            if (feedUnit == null || !feedUnit.isValid()) {
                                if (feedUnit != null && !feedUnit.isValid()) {
                                    ((ErrorReporter2) ServiceLocator2.get(16, 41602, homeStoriesDbHandler.injector)).report("DbFeedHomeStoriesHandler_notTreeModel", "feedUnit is not GraphService Tree, type name: " + feedUnit.getTypeName());
                                }
                            } else {
                                hasValidFeedUnit = true;
                            }
                        }
                        DedupEntryCollection dedupEntryCollection;
                        // With no valid unit the collection stays null, and the check further down
                        // logs only a performance event and inserts nothing.
                        if (hasValidFeedUnit) {
                            String feedTypeName = feedType.toString();
                            int edgeCount = feedUnitEdges.size();
                            // A gate picks which collection class is used, and both are sized to
                            // the edge count.
                            if (((GatekeeperStore) ServiceLocator2.get(20, 41690, homeStoriesDbHandler.injector)).isEnabled(285757059109799L)) {
                                dedupEntryCollection = new GatedDedupEntryCollection(edgeCount);
                            } else {
                                dedupEntryCollection = new DefaultDedupEntryCollection(edgeCount);
                            }
                            for (GraphQLFeedUnitEdge graphQLFeedUnitEdge : (List<GraphQLFeedUnitEdge>) feedUnitEdges) {
                                CachedSerializationInfo cachedInfo = CachedSerializationHelper.getInfo(graphQLFeedUnitEdge);
                                // An edge that already has a cached serialization reuses its dedup
                                // key, sort time and seen count. Nothing is written to a file for
                                // it and no path is pinned.
                                if (graphQLFeedUnitEdge.hasCachedSerialization()) {
                                    dedupEntryCollection.addEntry(new DedupEntry(cachedInfo.dedupKey, cachedInfo.sortTime, cachedInfo.seenCount), EdgeKeys.getEdgeKey(graphQLFeedUnitEdge));
                                    continue;
                                }
                                FeedUnit feedUnit = graphQLFeedUnitEdge.getFeedUnit();
                                FeedUnitTreeSerializer feedUnitTreeSerializer = (FeedUnitTreeSerializer) ServiceLocator2.get(12, 17121, homeStoriesDbHandler.injector);
                                SerializedTree serializedTree = null;
                                TreeJNI treeJNI;
                                // Only valid TreeJNI units are serialized. Any other edge leaves
                                // serializedTree null and adds no entry, which makes the
                                // collection smaller than the edge list.
                                if (feedUnit instanceof TreeJNI && (treeJNI = (TreeJNI) feedUnit).isValid()) {
                                    // Append the tree model to the shared file of this feed type and fetch time.
                                    SerializedTreeFile treeFile = null;
                                    File file = null;
                                    boolean serialized = false;
                                    try {
                                        feedUnitTreeSerializer.performanceLogger.markerStart(android.R.anim.cycle_interpolator);
                                        SerializedFileStore fileStore = feedUnitTreeSerializer.fileStore;
                                        // All edges of one fetch share a file: with feed type name
                                        // "X" and clientTimeMs 5000 the key is "X_5000", and each
                                        // tree is appended to that one cached SerializedTreeFile.
                                        String fileKey = feedTypeName + "_" + clientTimeMs;
                                        File directory = fileStore.directory;
                                        SerializedTreeFile cachedFile = (SerializedTreeFile) fileStore.openFiles.get(fileKey);
                                        if (cachedFile == null) {
                                            cachedFile = new SerializedTreeFile(directory);
                                            fileStore.openFiles.put(fileKey, cachedFile);
                                        }
                                        treeFile = cachedFile;
                                        // A cached file must not still have an open
                                        // RandomAccessFile. The resulting IllegalStateException is
                                        // not an IOException, so it passes through the catch,
                                        // though the finally block still closes the file.
                                        Preconditions.checkState(treeFile.randomAccessFile == null);
                                        treeFile.randomAccessFile = new RandomAccessFile(treeFile.getFile(), "rw");
                                        file = treeFile.getFile();
                                        int serializedSize = feedUnitTreeSerializer.treeSerializer.serializeTree(treeJNI, file.getAbsolutePath(), true);
                                        // Each tree records the offset where it starts, and the
                                        // offset then moves past it. With offset 0 and size 1200
                                        // the tree is (0, 1200) and the offset becomes 1200. A
                                        // next size of 800 gives (1200, 800), and the offset
                                        // becomes 2000.
                                        serializedTree = new SerializedTree(treeFile.offset, serializedSize, treeFile.getFile());
                                        treeFile.offset += (long) serializedSize;
                                        serialized = true;
                                    } catch (IOException e) {
                                        Logger2.error("FeedUnitTreeSerializer", e, "Error writing serialized tree model to file");
                                        if (file != null) {
                                            // After a failed write the offset is set back to the
                                            // file's real length, so the next append starts where
                                            // the data actually ends.
                                            treeFile.offset = file.length();
                                        }
                                        feedUnitTreeSerializer.performanceLogger.markerAnnotate(android.R.anim.cycle_interpolator, "exception", e.toString());
                                        serializedTree = null;
                                    } finally {
                                        // The failure path closes the file and ends the marker
                                        // with status 3 from here, which also covers exceptions
                                        // other than IOException. The success path closes the file
                                        // and ends the marker with status 2 just after the finally
                                        // block.
                                        if (!serialized) {
                                            if (treeFile != null) {
                                                treeFile.close();
                                            }
                                            feedUnitTreeSerializer.performanceLogger.markerEnd(android.R.anim.cycle_interpolator, (short) 3);
                                        }
                                    }
                                    if (serialized) {
                                        treeFile.close();
                                        feedUnitTreeSerializer.performanceLogger.markerEnd(android.R.anim.cycle_interpolator, (short) 2);
                                    }
                                }
                                // The file path is added to excludedPaths before the entry is
                                // recorded, and it stays there until one of the release loops
                                // removes each entry's dedupKey.
                                if (serializedTree != null && serializedTree.file != null) {
                                    synchronized (homeStoriesDbHandler.excludedPaths) {
                                        homeStoriesDbHandler.excludedPaths.add(serializedTree.file.getAbsolutePath());
                                    }
                                    dedupEntryCollection.addEntry(new DedupEntry(serializedTree.file.getAbsolutePath(), serializedTree), EdgeKeys.getEdgeKey(graphQLFeedUnitEdge));
                                }
                            }
                        } else {
                            ((ErrorReporter2) ServiceLocator2.get(16, 41602, homeStoriesDbHandler.injector)).report("DbFeedHomeStoriesHandler_serializeFeedUnits", "Flattening " + feedUnitEdges.size() + " feed units, feedType: " + feedType.config.name);
                            dedupEntryCollection = null;
                        }
                        // Three outcomes: no collection logs an event, a size mismatch with the
                        // gate on is reported and aborts, and anything else inserts. For example,
                        // ten edges with one non-tree unit give nine entries, a mismatch.
                        if (dedupEntryCollection == null) {
                            ((QuickPerformanceLogger) ServiceLocator2.get(3, 8690, homeStoriesDbHandler.injector)).markEventBuilder(655633, "null serializedFeedUnits").report();
                        } else if (dedupEntryCollection.size() != feedUnitEdges.size()
                                && ((GatekeeperStore) ServiceLocator2.get(20, 41690, homeStoriesDbHandler.injector)).isEnabled(285757059175336L)) {
                            ((ErrorReporter2) ServiceLocator2.get(16, 41602, homeStoriesDbHandler.injector)).report("DbFeedHomeStoriesHandler_insertHomeStoriesToDb", "number of serialized feed units does not match number of edges");
                            // Nothing is inserted on this path, so the pins taken during
                            // serialization are removed here.
                            releaseExcludedPaths(homeStoriesDbHandler, dedupEntryCollection);
                        } else {
                            boolean shouldMarkSeen;
                            String cursor = fetchFeedParams.cursor;
                            boolean hasCursor = cursor != null;
                            // Marking rows seen applies only to paging requests: a prefetch cause,
                            // or a request with no cursor, never marks anything seen.
                            if (fetchFeedParams.cause == FetchCause.PREFETCH || !hasCursor) {
                                shouldMarkSeen = false;
                            } else {
                                shouldMarkSeen = true;
                            }
                            AbstractCollection dedupKeys;
                            List seenEdgeKeys = new ArrayList();
                            // One ContentValues is reused for every row. Each inserted row
                            // overwrites the same keys, and the checkState below requires that it
                            // never holds more than 28 entries.
                            ContentValues contentValues = new ContentValues(28);
                            List rowResults = new ArrayList();
                            try {
                                // Dedup keys are loaded before the transaction opens. If either
                                // step throws a RuntimeException, the pins are removed before it
                                // is rethrown, because the cleanup in the later catch block does
                                // not cover this step.
                                dedupKeys = shouldMarkSeen ? homeStoriesDbHandler.loadDedupKeys(feedType) : null;
                                homeStoriesDbHandler.readDatabase.beginTransaction();
                            } catch (RuntimeException ex) {
                                releaseExcludedPaths(homeStoriesDbHandler, dedupEntryCollection);
                                throw ex;
                            }
                            try {
                                FeedEdgeSerializer feedEdgeSerializer = (FeedEdgeSerializer) ServiceLocator2.getOptional(9136, homeStoriesDbHandler.injector);
                                // The index i is passed to getEntry together with the edge key, so
                                // this loop must walk the same list in the same order as the
                                // serialization loop.
                                for (int i = 0; i < feedUnitEdges.size(); i++) {
                                    GraphQLFeedUnitEdge graphQLFeedUnitEdge = (GraphQLFeedUnitEdge) feedUnitEdges.get(i);
                                    FeedUnit edgeFeedUnit = graphQLFeedUnitEdge.getFeedUnit();
                                    String edgeKey = EdgeKeys.getEdgeKey(graphQLFeedUnitEdge);
                                    // Blocked or hidden edges get no row and no row result, but
                                    // any pins taken for them are still removed by the release
                                    // loops.
                                    if (!FeedUnitFilters.isBlocked(graphQLFeedUnitEdge) && !FeedUnitFilters.isHidden(graphQLFeedUnitEdge)) {
                                        // An edge is queued to be marked seen only if its key is
                                        // already among the stored dedup keys and the cache
                                        // decider accepts its bump reason.
                                        if (shouldMarkSeen && dedupKeys != null && dedupKeys.contains(edgeKey) && ((FeedUnitCacheDecider) ServiceLocator2.get(34, 17026, homeStoriesDbHandler.injector)).shouldCache(graphQLFeedUnitEdge.getBumpReason())) {
                                            seenEdgeKeys.add(edgeKey);
                                        }
                                        StoryValidator.getRef(edgeFeedUnit).edgeKey = edgeKey;
                                        StoryValidator.getRef(edgeFeedUnit).isPending = false;
                                        GraphQLStory graphQLStory = edgeFeedUnit instanceof GraphQLStory ? (GraphQLStory) edgeFeedUnit : null;
                                        // The story key stays null for units that are not stories
                                        // and for stories without attachments.
                                        String storyKey = (graphQLStory == null || graphQLStory.getAttachments() == null) ? null : graphQLStory.getAttachments().getString(23);
                                        if (graphQLStory != null) {
                                            long fetchTime = graphQLFeedUnitEdge.getFetchTime();
                                            long creationTime = graphQLStory.getCreationTime();
                                            // The sort time falls back to the creation time when
                                            // the fetch time is not positive. For example, fetch
                                            // time 0 and creation time 5000 store 5000.
                                            if (fetchTime <= 0) {
                                                fetchTime = creationTime;
                                            }
                                            contentValues.put(HomeStoriesColumns.SORT_TIME.toString(), Long.valueOf(fetchTime));
                                            if (edgeKey != null && graphQLFeedUnitEdge != null && graphQLFeedUnitEdge.getFeedUnit() != null) {
                                                String cacheId = CacheIdMap.getCacheId(graphQLFeedUnitEdge.getFeedUnit());
                                                if (cacheId != null) {
                                                    ((CacheIdMap) ServiceLocator2.get(10, 9131, homeStoriesDbHandler.injector)).put(cacheId, edgeKey);
                                                }
                                            }
                                            contentValues.put(HomeStoriesColumns.LEGACY_STORY_ID.toString(), graphQLStory.getLegacyStoryId());
                                        } else {
                                            contentValues.putNull(HomeStoriesColumns.LEGACY_STORY_ID.toString());
                                        }
                                        contentValues.put(HomeStoriesColumns.FEED_TYPE.toString(), feedType.toString());
                                        contentValues.put(HomeStoriesColumns.FETCH_TIME.toString(), Long.valueOf(fetchFeedResult.clientTimeMs));
                                        contentValues.put(HomeStoriesColumns.UNIQUE_ID.toString(), graphQLFeedUnitEdge.getUniqueId());
                                        contentValues.put(HomeStoriesColumns.EDGE_KEY.toString(), EdgeKeys.getEdgeKey(graphQLFeedUnitEdge));
                                        contentValues.put(HomeStoriesColumns.TYPE_LABEL.toString(), graphQLFeedUnitEdge.getTypeLabel());
                                        contentValues.put(HomeStoriesColumns.DISPLAY_NAME.toString(), graphQLFeedUnitEdge.getDisplayName());
                                        contentValues.put(HomeStoriesColumns.WEIGHT.toString(), Double.valueOf(graphQLFeedUnitEdge.getWeight()));
                                        contentValues.put(HomeStoriesColumns.SOURCE_TYPE.toString(), graphQLFeedUnitEdge.getSourceType());
                                        contentValues.put(HomeStoriesColumns.SPONSORED.toString(), Integer.valueOf(graphQLFeedUnitEdge.isSponsored() ? 1 : 0));
                                        contentValues.put(HomeStoriesColumns.SEEN.toString(), Integer.valueOf(0));
                                        contentValues.put(HomeStoriesColumns.IMPRESSION_COUNT.toString(), Integer.valueOf(0));
                                        contentValues.put(HomeStoriesColumns.SORT_KEYS.toString(), FeedUnitSortKeys.getSortKeys(graphQLFeedUnitEdge));
                                        contentValues.put(HomeStoriesColumns.BUMP_REASON.toString(), graphQLFeedUnitEdge.getBumpReason().name());
                                        // An edge without a matching dedup entry is reported and
                                        // skipped, so it gets no row and no row result.
                                        DedupEntry entry = dedupEntryCollection.getEntry(edgeKey, i);
                                        if (entry == null) {
                                            ((ErrorReporter2) ServiceLocator2.get(16, 41602, homeStoriesDbHandler.injector)).report("DbFeedHomeStoriesHandler_insertHomeStoriesToDb", "failed to read corresponding serialized feed unit");
                                        } else {
                                            long sortTime;
                                            // FILE_PATH is stored as null, and the edge's data
                                            // goes into TREE_DATA as serialized by
                                            // feedEdgeSerializer together with its VPV log data.
                                            contentValues.put(HomeStoriesColumns.FILE_PATH.toString(), (String) null);
                                            contentValues.put(HomeStoriesColumns.DEDUP_SORT_TIME.toString(), Long.valueOf(entry.sortTime));
                                            contentValues.put(HomeStoriesColumns.DEDUP_SEEN_COUNT.toString(), Integer.valueOf(entry.seenCount));
                                            contentValues.put(HomeStoriesColumns.REFRESH_COUNT.toString(), Integer.valueOf(0));
                                            contentValues.put(HomeStoriesColumns.DEDUP_KEY.toString(), entry.dedupKey);
                                            FeedStoryEncoder vpvLogData = graphQLFeedUnitEdge.buildVpvLogData();
                                            contentValues.put(HomeStoriesColumns.TREE_DATA.toString(), feedEdgeSerializer.serialize(graphQLFeedUnitEdge, vpvLogData));
                                            // A non-empty link from the VPV data is stored against
                                            // the edge key, and the unit's dedup key is registered
                                            // to the same edge key.
                                            if (!StringUtil.isEmpty(vpvLogData.link)) {
                                                ((FeedStoryLinkStore) ServiceLocator2.get(19, 17300, homeStoriesDbHandler.injector)).storeLink(vpvLogData.link, edgeKey);
                                            }
                                            contentValues.put(HomeStoriesColumns.STORY_DEDUP_KEY.toString(), edgeFeedUnit.getDedupKey());
                                            ((DedupKeyLookup) ServiceLocator2.get(9, 9133, homeStoriesDbHandler.injector)).register(edgeFeedUnit.getDedupKey(), edgeKey);
                                            // This overwrites the SORT_TIME put earlier with the
                                            // same rule for stories. A unit that is not a story
                                            // takes its raw fetch time, even when that value is
                                            // zero or negative.
                                            if (graphQLStory != null) {
                                                long fetchTime = graphQLFeedUnitEdge.getFetchTime();
                                                sortTime = graphQLStory.getCreationTime();
                                                if (fetchTime > 0) {
                                                    sortTime = fetchTime;
                                                }
                                                contentValues.put(HomeStoriesColumns.SORT_TIME.toString(), Long.valueOf(sortTime));
                                            } else {
                                                sortTime = graphQLFeedUnitEdge.getFetchTime();
                                                contentValues.put(HomeStoriesColumns.SORT_TIME.toString(), Long.valueOf(sortTime));
                                            }
                                            boolean withinCapacity;
                                            if (contentValues.size() <= 28) {
                                                withinCapacity = true;
                                            } else {
                                                withinCapacity = false;
                                            }
                                            Preconditions.checkState(withinCapacity);
                                            int conflictAlgorithm;
                                            // A request with a cursor always passes 5 as the
                                            // conflict algorithm. Without a cursor, a gate chooses
                                            // between 5 and 4.
                                            if (hasCursor) {
                                                conflictAlgorithm = 5;
                                            } else if (((GatekeeperStore) ServiceLocator2.get(20, 41690, homeStoriesDbHandler.injector)).isEnabled(284893772386459L)) {
                                                conflictAlgorithm = 5;
                                            } else {
                                                conflictAlgorithm = 4;
                                            }
                                            homeStoriesDbHandler.readDatabase.insert("home_stories", "", contentValues, conflictAlgorithm);
                                            // Each inserted row produces a row result carrying its
                                            // sort time, dedup key, feed type, story key and fetch
                                            // time, and these are later handed to observers.
                                            FeedDbRowEntry feedDbRowEntry = new FeedDbRowEntry(edgeKey);
                                            feedDbRowEntry.sortTime = sortTime;
                                            feedDbRowEntry.dedupKey = entry.dedupKey;
                                            feedDbRowEntry.feedType = feedType;
                                            feedDbRowEntry.storyKey = storyKey;
                                            feedDbRowEntry.fetchTime = fetchFeedResult.clientTimeMs;
                                            rowResults.add(new FeedDbRowResult(feedDbRowEntry));
                                        }
                                    }
                                }
                                // Commit happens only after every edge has been handled, so a
                                // throw anywhere in the loop leaves all rows of this page
                                // uncommitted.
                                homeStoriesDbHandler.readDatabase.commit();
                            } catch (Throwable throwable) {
                                // On failure the transaction is ended without a commit, the result
                                // is recorded, formatting is signalled with false and the pins are
                                // removed. The throwable is then rethrown to the outer handler.
                                homeStoriesDbHandler.readDatabase.endTransaction();
                                homeStoriesDbHandler.readDatabase.recordResult(fetchFeedResult);
                                HomeStoriesDbHandler.onFormatStoriesFromDb(homeStoriesDbHandler, false, fetchFeedResult);
                                synchronized (homeStoriesDbHandler.excludedPaths) {
                                    for (DedupEntry dedupEntry : (Iterable<DedupEntry>) dedupEntryCollection) {
                                        if (dedupEntry != null) {
                                            homeStoriesDbHandler.excludedPaths.remove(dedupEntry.dedupKey);
                                        }
                                    }
                                }
                                throw throwable;
                            }
                            // The success path mirrors the failure path, except that it comes
                            // after a commit and signals formatting with true.
                            homeStoriesDbHandler.readDatabase.endTransaction();
                            homeStoriesDbHandler.readDatabase.recordResult(fetchFeedResult);
                            HomeStoriesDbHandler.onFormatStoriesFromDb(homeStoriesDbHandler, true, fetchFeedResult);
                            synchronized (homeStoriesDbHandler.excludedPaths) {
                                for (DedupEntry dedupEntry : (Iterable<DedupEntry>) dedupEntryCollection) {
                                    if (dedupEntry != null) {
                                        homeStoriesDbHandler.excludedPaths.remove(dedupEntry.dedupKey);
                                    }
                                }
                            }
                            // Only requests without a client token send a feed-changed
                            // notification, which carries the first start cursor read for this
                            // feed type.
                            if (fetchFeedParams.clientToken == null) {
                                String firstStartClientCursor = homeStoriesDbHandler.loadFirstStartClientCursor(feedType);
                                FeedHomeNotifier.notifyFeedChanged((Context) ServiceLocator2.get(11, 8222, homeStoriesDbHandler.injector), feedType, firstStartClientCursor);
                            }
                            if (shouldMarkSeen) {
                                // Mark stories that were already stored for this feed type as seen.
                                FeedDbMarkerCondition feedTypeCondition = new FeedDbMarkerCondition(homeStoriesDbHandler, feedType);
                                // This second transaction runs on database rather than
                                // readDatabase and opens only after the insert transaction has
                                // ended, so a failure here cannot undo inserted rows.
                                homeStoriesDbHandler.database.beginTransaction();
                                try {
                                    for (int i = 0; i < seenEdgeKeys.size(); i++) {
                                        String seenEdgeKey = (String) seenEdgeKeys.get(i);
                                        ContentValues seenValues = new ContentValues();
                                        seenValues.put(HomeStoriesColumns.SEEN.columnName, "1");
                                        SqlConditionBuilder conditionBuilder = new SqlConditionBuilder();
                                        conditionBuilder.add(HomeStoriesColumns.EDGE_KEY.equalTo(seenEdgeKey));
                                        // Each update sets SEEN to "1" only where the edge key
                                        // matches and the feed type falls within the condition
                                        // built for this feed type.
                                        conditionBuilder.add(SqlConditions.in(HomeStoriesColumns.FEED_TYPE.toString(), feedTypeCondition));
                                        FeedDbConnection feedDbConnection = homeStoriesDbHandler.database;
                                        String selection = conditionBuilder.getSelection();
                                        String[] selectionArgs = conditionBuilder.getSelectionArgs();
                                        feedDbConnection.getDatabase().update("home_stories", seenValues, selection, selectionArgs);
                                    }
                                    homeStoriesDbHandler.database.commit();
                                } finally {
                                    homeStoriesDbHandler.database.endTransaction();
                                }
                            }
                            final ErrorReporter3 errorReporter3 = (ErrorReporter3) ServiceLocator2.get(17, 8970, homeStoriesDbHandler.injector);
                            ImmutableList rowResultList = ImmutableList.copyOf(rowResults);
                            // Observers are notified only when listeners exist. On the main thread
                            // the notification is posted to the executor, and on any other thread
                            // it runs inline.
                            if (!errorReporter3.listeners.isEmpty()) {
                                boolean onMainThread = true;
                                if (Looper.getMainLooper().getThread() != Thread.currentThread()) {
                                    onMainThread = false;
                                }
                                final FeedDbObserverNotification feedDbObserverNotification = new FeedDbObserverNotification(errorReporter3, rowResultList);
                                if (onMainThread) {
                                    errorReporter3.executor.execute(feedDbObserverNotification);
                                } else {
                                    feedDbObserverNotification.run();
                                }
                            }
                            int maxRows = HomeStoriesDbHandler.getMaxRows(homeStoriesDbHandler);
                            // Trimming runs only when the count is over the limit. For example,
                            // with a limit of 300 and 320 stored rows, the type is trimmed back to
                            // 300.
                            if (HomeStoriesDbHandler.countStoriesByType(homeStoriesDbHandler, feedType) > maxRows) {
                                HomeStoriesDbHandler.trimStoriesForType(homeStoriesDbHandler, feedType, HomeStoriesDbHandler.getMaxRows(homeStoriesDbHandler), false);
                            }
                            // When this gate is on, cached feed params for home stories are
                            // cleared after each successful insert.
                            if (((GatekeeperStore) ServiceLocator2.get(20, 41690, homeStoriesDbHandler.injector)).isEnabled(284893772124311L)) {
                                ((FeedParamsCache) ServiceLocator2.get(32, 17301, homeStoriesDbHandler.injector)).clear(Constants.HOME_STORIES);
                            }
                        }
                    }
                }
                // The helper holder is released on every path that does not throw, including a
                // skipped page with no cursor and an aborted insert.
                feedDbHelperHolder.release();
                FeedDbTracerHolder feedDbTracerHolder2 = (FeedDbTracerHolder) ServiceLocator2.get(0, 17344, dbFeedHomeStoriesHandler.injector);
                if (FeedPerformanceHelper.shouldTrace(feedFetchResult.result.params.feedType)) {
                    ((QuickPerformanceLogger) ServiceLocator2.get(0, 8690, feedDbTracerHolder2.injector)).markerEnd(655581, (short) 2);
                }
                // If the logger has pending uploads or is not connected, the event is logged and
                // clearFeedType is called with null.
                if (((EmailLogger) ServiceLocator2.get(15, 8523, dbFeedHomeStoriesHandler.injector)).hasPendingUploads() || !((EmailLogger) ServiceLocator2.get(15, 8523, dbFeedHomeStoriesHandler.injector)).isConnected()) {
                    ((FeedDbLogger) ServiceLocator2.get(11, 17335, dbFeedHomeStoriesHandler.injector)).logEvent("FeedDbMutationService", "clearAllData");
                    ((HomeStoriesDbHandler) ServiceLocator2.get(0, 17108, ((FeedDbHelperHolder) ServiceLocator2.get(2, 17111, dbFeedHomeStoriesHandler.injector)).injector)).clearFeedType(null);
                }
            }
        } catch (Exception e) {
            ((ErrorReporter3) ServiceLocator2.get(14, 8970, dbFeedHomeStoriesHandler.injector)).report(e);
            // On failure a traced marker is annotated with the exception's simple class name and
            // message, ended with status 3, and the failure is logged. The exception is then
            // swallowed.
            FeedDbTracerHolder feedDbTracerHolder3 = (FeedDbTracerHolder) ServiceLocator2.get(0, 17344, dbFeedHomeStoriesHandler.injector);
            if (FeedPerformanceHelper.shouldTrace(feedFetchResult.result.params.feedType)) {
                ((QuickPerformanceLogger) ServiceLocator2.get(0, 8690, feedDbTracerHolder3.injector)).markerAnnotate(655581, "name", e.getClass().getSimpleName());
                ((QuickPerformanceLogger) ServiceLocator2.get(0, 8690, feedDbTracerHolder3.injector)).markerAnnotate(655581, "message", e.getMessage());
                ((QuickPerformanceLogger) ServiceLocator2.get(0, 8690, feedDbTracerHolder3.injector)).markerEnd(655581, (short) 3);
            }
            ((FeedDbLogger) ServiceLocator2.get(11, 17335, dbFeedHomeStoriesHandler.injector)).logFailure("FeedDbMutationService", "insertion_failed", e.getMessage());
        } finally {
            Tracer.A01();
        }
    }

    /**
     * Removes each non-null entry's dedupKey from excludedPaths while holding that set's monitor,
     * the same lock taken when paths were added.
     */
    private static void releaseExcludedPaths(HomeStoriesDbHandler homeStoriesDbHandler, DedupEntryCollection dedupEntryCollection) {
        synchronized (homeStoriesDbHandler.excludedPaths) {
            for (DedupEntry dedupEntry : (Iterable<DedupEntry>) dedupEntryCollection) {
                if (dedupEntry != null) {
                    homeStoriesDbHandler.excludedPaths.remove(dedupEntry.dedupKey);
                }
            }
        }
    }

    /**
     * Reports whether this command runs as read-only, which is the prefetch flag given at
     * construction.
     */
    @Override
    public final boolean isReadOnly() {
        return this.prefetch;
    }
}
