/*
 * Stores feed stories in the home_stories SQLite table, serves the feed's cache queries from it,
 * and trims it. Reads turn each row, its metadata blob and any backing file reference into a
 * GraphQLFeedUnitEdge. While reading, they also refresh shared in-memory stores: the story link
 * store, the Vpv state store and the story media cache. Trimming runs in layers: age-based
 * eviction, per-feed-type row caps with optional ad pruning by client weight, week-old eviction, a
 * sweep of backing files no remaining row references, and finally a VACUUM. Several paths catch
 * SQLiteFullException and hand it to handleDatabaseFull, which trims before reporting. Many
 * helpers are static and take the handler explicitly; getInstance lazily builds a shared instance.
 */
package app.feed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabaseCorruptException;
import android.database.sqlite.SQLiteDiskIOException;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteFullException;
import android.database.sqlite.SQLiteQueryBuilder;
import android.database.sqlite.SQLiteStatement;

import com.facebook.api.feed.FetchFeedResult;
import com.facebook.api.feedtype.FeedType;
import com.facebook.mediastreaming.common.RealtimeSinceBootClock;
import com.facebook.debug.tracer.Tracer;
import com.facebook.feed.freshfeed.ranking.looper.FeedAdSendSoftErrorUtil.FeedAdSoftErrorMessage;
import com.facebook.graphql.enums.GraphQLBumpReason;
import com.facebook.graphql.enums.GraphQLFeedStoryCategory;
import com.facebook.graphql.model.FeedUnit;
import com.facebook.graphql.model.GraphQLFeedUnitEdge;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.google.common.base.Strings;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Implements CacheTrimmable through two methods. trimToMinimum evicts by age and by per-type caps
 * only when free storage is at or below a configured threshold. trimToNothing empties both story
 * tables in one transaction.
 */
public final class HomeStoriesDbHandler implements CacheTrimmable {

    /**
     * Set lazily by getInstance under the class lock; it is volatile so that the unlocked null
     * check there sees a fully published handler.
     */
    public static volatile HomeStoriesDbHandler sInstance;
    /**
     * All 23 columns that loadFeedUnitsInternal requests. That method finds each column by name
     * through getIndex, so the order of this array does not have to match the order of its reads.
     */
    public static final String[] projectionColumns;
    public static final String[] cursorColumns;
    /**
     * Feed types whose rows older than seven days trimToMinimum deletes in a single statement when
     * the per-type stale eviction flag is off.
     */
    public final List<String> staleEvictionFeedTypes = ArrayListFactory.listOf(new String[]{FeedType.HOME_STORIES.toString(), FeedType.NEWS_FEED.toString()});
    /**
     * Set to true on every loadFeedUnitsInternal call while a gatekeeper flag is on, before any
     * query runs.
     */
    public final AtomicBoolean dirty = new AtomicBoolean();
    public ScopedProvider2 $ul_mInjectionContext;
    /**
     * Connection used for home_stories reads and writes everywhere except countStoriesByType,
     * which uses readDatabase.
     */
    public final StoryDatabase database;
    /**
     * Either a separate read connection or the same object as database, chosen once in the
     * constructor.
     */
    public final FeedDbConnection readDatabase;
    public final CacheStats cacheStats;
    /**
     * Absolute paths that deleteUnreferencedFiles must not delete even when no row references
     * them. The list is guarded by synchronizing on the list itself.
     */
    public final List<String> excludedPaths;
    /**
     * Rate-limits deleteUnreferencedFiles. A call returns at once unless canRun allows it, and
     * markRun is recorded before the directory scan starts.
     */
    public final CleanupThrottle fileCleaner;

    static {
        // Twenty-three names, one for each column loaded by loadFeedUnitsInternal. Adding a column
        // to the edge read means growing this array and filling the new slot.
        String[] strArr = new String[23];
        strArr[0] = HomeStoriesColumns.FEED_TYPE.toString();
        strArr[1] = HomeStoriesColumns.FETCHED_AT.toString();
        int i = 2;
        strArr[i] = HomeStoriesColumns.CURSOR.toString();
        strArr[3] = HomeStoriesColumns.DEDUP_KEY.toString();
        strArr[4] = HomeStoriesColumns.SORT_KEY.toString();
        strArr[5] = HomeStoriesColumns.WEIGHT.toString();
        strArr[6] = HomeStoriesColumns.EXTRA_STRING.toString();
        strArr[7] = HomeStoriesColumns.EDGE_METADATA.toString();
        strArr[8] = HomeStoriesColumns.FLAGGED.toString();
        strArr[9] = HomeStoriesColumns.HIDDEN.toString();
        strArr[10] = HomeStoriesColumns.EXTRA_COLUMN.toString();
        strArr[11] = HomeStoriesColumns.STORY_TYPE.toString();
        strArr[12] = HomeStoriesColumns.ENCODED_FILE_INFO.toString();
        strArr[13] = HomeStoriesColumns.FILE_OFFSET.toString();
        strArr[14] = HomeStoriesColumns.FILE_LENGTH.toString();
        strArr[15] = HomeStoriesColumns.SPARE_COLUMN.toString();
        strArr[16] = HomeStoriesColumns.FILE_PATH.toString();
        strArr[17] = HomeStoriesColumns.CLIENT_SORT_KEY.toString();
        strArr[18] = HomeStoriesColumns.TRACKING.toString();
        strArr[19] = HomeStoriesColumns.CACHE_ID.toString();
        strArr[20] = HomeStoriesColumns.SEEN.toString();
        strArr[21] = HomeStoriesColumns.TIMESTAMP.toString();
        strArr[22] = HomeStoriesColumns.BUMP_REASON.toString();
        projectionColumns = strArr;
        // Single-column projection for loadFirstStartClientCursor, which needs only the CURSOR
        // value of one row.
        cursorColumns = new String[]{HomeStoriesColumns.CURSOR.toString()};
    }

    /**
     * Wires up the connections and helpers, then, as the last step, queues HomeStoriesInitTask on
     * an executor, so the task receives a handler whose final fields are all assigned. A missing
     * or logging-out user is reported but does not stop construction.
     */
    public HomeStoriesDbHandler(InjectorContext injectorContext, LazyProvider2 databaseProvider, LazyProvider2 readDatabaseProvider, FeedDbSelector feedDbSelector, CacheStatsFactory cacheStatsFactory, BackgroundInitHelper backgroundInitHelper, EmailLogger emailLogger) {
        this.$ul_mInjectionContext = new ScopedProvider2(35, injectorContext);
        // The report fires in two cases: emailLogger is null or not logged in, or it is logged in
        // but logging out. In both cases the handler is still built.
        if (emailLogger != null && emailLogger.isLoggedIn()) {
            if (emailLogger.isLoggingOut()) {
                ((ErrorReporter2) ServiceLocator2.get(16, 41602, this.$ul_mInjectionContext)).reportMessage("DbFeedHomeStoriesHandler_no_user", "DbFeedHomeStoriesHandler was accessed when user is logging out");
            }
        } else {
            ((ErrorReporter2) ServiceLocator2.get(16, 41602, this.$ul_mInjectionContext)).reportMessage("DbFeedHomeStoriesHandler_no_user", "DbFeedHomeStoriesHandler was accessed when user is logged out");
        }
        this.database = (StoryDatabase) databaseProvider.get();
        // The separate read connection is fetched only when the SEPARATE_READ_CONNECTION option is
        // enabled; otherwise readDatabase aliases database, so both names share one connection.
        if (feedDbSelector.isEnabled(Constants.SEPARATE_READ_CONNECTION)) {
            this.readDatabase = (FeedDbConnection) readDatabaseProvider.get();
        } else {
            this.readDatabase = this.database;
        }
        // Evictions recorded by reportRowsDeleted go under the newsfeed cache name.
        this.cacheStats = cacheStatsFactory.forCache("newsfeed");
        this.excludedPaths = ArrayListFactory.withCapacity(10);
        // The throttle takes RealtimeSinceBootClock.INSTANCE as its time source.
        this.fileCleaner = new ClockCleanupThrottle(RealtimeSinceBootClock.INSTANCE);
        ((ExecutorService) ServiceLocator2.get(25, 8287, this.$ul_mInjectionContext)).execute(new HomeStoriesInitTask(this, backgroundInitHelper));
    }

    /**
     * Default row limit for edge and summary loads: the cache config's getMaxStories result for an
     * Integer looked up from the injection context.
     */
    public static final int getMaxRows(HomeStoriesDbHandler homeStoriesDbHandler) {
        ScopedProvider2 injectionContext = homeStoriesDbHandler.$ul_mInjectionContext;
        return ((FeedCacheConfig) ServiceLocator2.get(4, 8969, injectionContext)).getMaxStories(((Integer) ServiceLocator2.get(1, 17113, injectionContext)).intValue());
    }

    /**
     * Marks every home_stories row whose given column equals str as seen (SEEN = 1) and returns
     * how many rows changed. A full disk or any other SQLite error yields 0. Whether the count was
     * above zero is logged in every case.
     */
    public static int setStorySeenInternal(HomeStoriesDbHandler homeStoriesDbHandler, Column2 column, String str) {
        boolean z;
        int i;
        ContentValues contentValues = new ContentValues();
        contentValues.put(HomeStoriesColumns.SEEN.name, Integer.valueOf(1));
        // Matching on a column the caller chooses lets the same update serve any key column. Every
        // matching row is updated, not only the first.
        SqlWhereClause clause = SqlFieldCondition.equalTo(column.name, str);
        try {
            i = homeStoriesDbHandler.database.getDatabase().update("home_stories", contentValues, clause.getSelection(), clause.getSelectionArgs());
        } catch (SQLiteFullException unused) {
            // A full disk triggers handleDatabaseFull, which may trim the cache; the update is not
            // retried.
            i = 0;
            handleDatabaseFull(homeStoriesDbHandler);
        } catch (SQLiteException e) {
            // Other SQLite failures are logged and reported, not rethrown, so callers only see a
            // zero count.
            i = 0;
            Logger2.logError("DbFeedHomeStoriesHandler", "Update operation failed!", e);
            ((ErrorReporter3) ServiceLocator2.get(17, 8970, homeStoriesDbHandler.$ul_mInjectionContext)).report(e);
        }
        FeedDbLogger feedDbLogger = (FeedDbLogger) ServiceLocator2.get(29, 17335, homeStoriesDbHandler.$ul_mInjectionContext);
        String str2 = column.name;
        String str3 = "success";
        // Example: two matching rows give i = 2 and a logged value of true; no match, or a caught
        // error, gives false.
        if (i <= 0) {
            z = false;
        } else {
            z = true;
        }
        feedDbLogger.logEvent("DbFeedHomeStoriesHandler", "setStorySeenInternal", str2, str, str3, String.valueOf(z));
        return i;
    }

    /**
     * Counts the rows of one feed type with a compiled statement on readDatabase. It returns -1
     * instead of throwing when SQLite reports a disk I/O error.
     */
    public static final long countStoriesByType(HomeStoriesDbHandler homeStoriesDbHandler, FeedType feedType) {
        try {
            StringBuilder sb = new StringBuilder();
            sb.append("select count(");
            sb.append(HomeStoriesColumns.FEED_TYPE);
            sb.append(") from ");
            sb.append("home_stories");
            sb.append(" where ");
            sb.append(HomeStoriesColumns.FEED_TYPE);
            sb.append(" = ?");
            // Produces select count(FEED_TYPE) from home_stories where FEED_TYPE = ?. The feed
            // type is bound as parameter 1 rather than spliced into the SQL text.
            SQLiteStatement compileStatement = homeStoriesDbHandler.readDatabase.getDatabase().compileStatement(sb.toString());
            long simpleQueryForLong;
            try {
                compileStatement.bindString(1, feedType.toString());
                simpleQueryForLong = compileStatement.simpleQueryForLong();
            } catch (Throwable th) {
                // On failure the statement is closed and the original throwable rethrown. An
                // exception from close is swallowed so it cannot hide the first error.
                if (compileStatement != null) {
                    try {
                        compileStatement.close();
                    } catch (Throwable ignored) {
                    }
                }
                throw th;
            }
            compileStatement.close();
            return simpleQueryForLong;
        } catch (SQLiteDiskIOException unused) {
            return -1L;
        }
    }

    /**
     * Core reader. It runs one query over home_stories with the given selection and order, turns
     * each row into an edge, and as a side effect refreshes the link, Vpv state and media stores.
     * The row limit is feedEdgeQueryParams.limit unless the params are null or the limit is -1, in
     * which case getMaxRows applies. An IllegalStateException, or a corrupt database when the
     * config flag allows it, yields a no-argument FeedUnitsResult. Other failures propagate after
     * the cursor is closed.
     */
    public static final FeedUnitsResult loadFeedUnitsInternal(HomeStoriesDbHandler homeStoriesDbHandler, String selection, String[] selectionArgs, String orderBy, FeedEdgeQueryParams feedEdgeQueryParams) {
        Tracer.A02("DbFeedHomeStoriesHandler.loadFeedUnitsInternal");
        try {
            // While this gatekeeper flag is on, every call marks the handler dirty first, even if
            // the load later fails.
            if (((GatekeeperStore) ServiceLocator2.get(20, 41690, homeStoriesDbHandler.$ul_mInjectionContext)).getBoolean(285005440094502L)) {
                homeStoriesDbHandler.dirty.set(true);
            }
            SQLiteQueryBuilder sQLiteQueryBuilder = new SQLiteQueryBuilder();
            sQLiteQueryBuilder.setTables("home_stories");
            ImmutableList.Builder<GraphQLFeedUnitEdge> builder = ImmutableList.builder();
            long now = ((MillisClock) ServiceLocator2.get(2, 26049, homeStoriesDbHandler.$ul_mInjectionContext)).now();
            TimeUnit.MINUTES.toMillis(((IntConfigReader) ServiceLocator2.get(31, 8994, homeStoriesDbHandler.$ul_mInjectionContext)).getInt(567691597383435L, 17));
            Cursor cursor = null;
            FeedUnitsResult fallbackResult = null;
            try {
                try {
                    String limit;
                    int requestedLimit;
                    // Example: a limit of 20 queries LIMIT 20, while a limit of -1 or null params
                    // falls back to getMaxRows. A limit of 0 is passed through, and SQLite then
                    // returns no rows.
                    if (feedEdgeQueryParams != null && (requestedLimit = feedEdgeQueryParams.limit) != -1) {
                        limit = String.valueOf(requestedLimit);
                    } else {
                        limit = String.valueOf(getMaxRows(homeStoriesDbHandler));
                    }
                    // Reads go through database, not readDatabase, so they use the write
                    // connection even when a separate read connection exists.
                    cursor = sQLiteQueryBuilder.query(homeStoriesDbHandler.database.getDatabase(), projectionColumns, selection, selectionArgs, null, null, orderBy, limit);
                    // Column positions are looked up once per query rather than once per row.
                    int fetchedAtIndex = HomeStoriesColumns.FETCHED_AT.getIndex(cursor);
                    int cursorIndex = HomeStoriesColumns.CURSOR.getIndex(cursor);
                    int dedupKeyIndex = HomeStoriesColumns.DEDUP_KEY.getIndex(cursor);
                    int sortKeyIndex = HomeStoriesColumns.SORT_KEY.getIndex(cursor);
                    int weightIndex = HomeStoriesColumns.WEIGHT.getIndex(cursor);
                    int extraStringIndex = HomeStoriesColumns.EXTRA_STRING.getIndex(cursor);
                    int metadataIndex = HomeStoriesColumns.EDGE_METADATA.getIndex(cursor);
                    int flaggedIndex = HomeStoriesColumns.FLAGGED.getIndex(cursor);
                    int fileOffsetIndex = HomeStoriesColumns.FILE_OFFSET.getIndex(cursor);
                    int fileLengthIndex = HomeStoriesColumns.FILE_LENGTH.getIndex(cursor);
                    int filePathIndex = HomeStoriesColumns.FILE_PATH.getIndex(cursor);
                    int clientSortKeyIndex = HomeStoriesColumns.CLIENT_SORT_KEY.getIndex(cursor);
                    int storyTypeIndex = HomeStoriesColumns.STORY_TYPE.getIndex(cursor);
                    int seenIndex = HomeStoriesColumns.SEEN.getIndex(cursor);
                    int trackingIndex = HomeStoriesColumns.TRACKING.getIndex(cursor);
                    int cacheIdIndex = HomeStoriesColumns.CACHE_ID.getIndex(cursor);
                    int timestampIndex = HomeStoriesColumns.TIMESTAMP.getIndex(cursor);
                    int bumpReasonIndex = HomeStoriesColumns.BUMP_REASON.getIndex(cursor);
                    int feedTypeIndex = HomeStoriesColumns.FEED_TYPE.getIndex(cursor);
                    ServiceLocator2.getByKey(9136, homeStoriesDbHandler.$ul_mInjectionContext);
                    // Maps each row's CACHE_ID to its DEDUP_KEY for the media pass after the loop.
                    // When a cache id repeats, the later row's dedup key replaces the earlier one.
                    Map<String, String> dedupKeysByCacheId = new HashMap<>();
                    while (cursor.moveToNext()) {
                        int fileOffset = cursor.getInt(fileOffsetIndex);
                        int fileLength = cursor.getInt(fileLengthIndex);
                        String filePath = cursor.getString(filePathIndex);
                        String dedupKey = cursor.getString(dedupKeyIndex);
                        String sortKey = cursor.getString(sortKeyIndex);
                        String clientSortKey = cursor.getString(clientSortKeyIndex);
                        String tracking = cursor.getString(trackingIndex);
                        String cacheId = cursor.getString(cacheIdIndex);
                        // Only a stored 1 counts as flagged; any other integer, such as 2, reads
                        // as false.
                        boolean flagged = cursor.getInt(flaggedIndex) == 1;
                        GraphQLBumpReason bumpReason = GraphQLBumpReason.fromString(cursor.getString(bumpReasonIndex));
                        long fetchedAt = cursor.getLong(fetchedAtIndex);
                        String storyType = cursor.getString(storyTypeIndex);
                        int seenState = cursor.getInt(seenIndex);
                        long timestamp = cursor.getLong(timestampIndex);
                        String feedTypeName = cursor.getString(feedTypeIndex);
                        // Every plain column value is copied into the builder before the metadata
                        // blob is parsed. A blob that fails to parse therefore still leaves these
                        // values on the edge.
                        EdgeBuilder edgeBuilder = new EdgeBuilder();
                        edgeBuilder.sortKey = sortKey;
                        edgeBuilder.weight = cursor.getDouble(weightIndex);
                        edgeBuilder.extraString = cursor.getString(extraStringIndex);
                        edgeBuilder.flagged = flagged;
                        edgeBuilder.cursor = cursor.getString(cursorIndex);
                        edgeBuilder.bumpReason = bumpReason;
                        edgeBuilder.clientSortKey = clientSortKey;
                        edgeBuilder.dedupKey = dedupKey;
                        edgeBuilder.fetchedAt = fetchedAt;
                        edgeBuilder.storyType = storyType;
                        edgeBuilder.seenState = seenState;
                        // Always true here, since every edge built by this method comes from the
                        // cache table.
                        edgeBuilder.loadedFromCache = true;
                        edgeBuilder.tracking = tracking;
                        edgeBuilder.cacheId = cacheId;
                        edgeBuilder.timestamp = timestamp;
                        edgeBuilder.feedType = feedTypeName;
                        // Only rows with a non-empty FILE_PATH get the file reader and an
                        // EdgeFileInfo carrying that path with the FILE_OFFSET and FILE_LENGTH
                        // values; other rows carry no file reference.
                        if (!Strings.isNullOrEmpty(filePath)) {
                            EdgeFileReader fileReader = (EdgeFileReader) ServiceLocator2.get(14, 8786, homeStoriesDbHandler.$ul_mInjectionContext);
                            EdgeFileInfo fileInfo = new EdgeFileInfo(filePath, fileOffset, fileLength);
                            edgeBuilder.fileReader = fileReader;
                            edgeBuilder.fileInfo = fileInfo;
                        }
                        // The Vpv builder starts with the row's dedup key and seen state; the
                        // metadata blob below may add counters and further values to it.
                        VpvDataBuilder vpvBuilder = new VpvDataBuilder();
                        vpvBuilder.dedupKey = dedupKey;
                        vpvBuilder.seenState = seenState;
                        // A null or zero-length blob skips parsing, leaving every metadata field
                        // on both builders at its default.
                        byte[] blob = cursor.getBlob(metadataIndex);
                        if (blob != null && blob.length != 0) {
                            // Edge metadata is stored as a little-endian flatbuffer table.
                            try {
                                ByteBuffer buffer = ByteBuffer.wrap(blob);
                                FlatTable table = new EdgeMetadataTable();
                                buffer.order(ByteOrder.LITTLE_ENDIAN);
                                // The int at the buffer's position holds the root table offset
                                // relative to that position; adding the position gives the
                                // absolute table start used by every read below. Example: position
                                // 0 and a stored 12 put the table at byte 12.
                                table.position = buffer.getInt(buffer.position()) + buffer.position();
                                table.buffer = buffer;
                                // A fieldOffset result of 0 marks an absent field. Each read below
                                // then falls back to 0, 0L, 0.0, null or false instead of touching
                                // the buffer.
                                int offset = table.fieldOffset(4);
                                edgeBuilder.metaInt4 = offset != 0 ? table.buffer.getInt(offset + table.position) : 0;
                                offset = table.fieldOffset(6);
                                edgeBuilder.metaInt6 = offset != 0 ? table.buffer.getInt(offset + table.position) : 0;
                                offset = table.fieldOffset(18);
                                edgeBuilder.metaInt18 = offset != 0 ? table.buffer.getInt(offset + table.position) : 0;
                                offset = table.fieldOffset(14);
                                // The category is stored as one byte. An absent field gives 0,
                                // which, like any value outside 1 to 11, maps to
                                // UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
                                byte categoryValue = offset != 0 ? table.buffer.get(offset + table.position) : 0;
                                GraphQLFeedStoryCategory category;
                                switch (categoryValue) {
                                    case 1:
                                        category = GraphQLFeedStoryCategory.UNKNOWN;
                                        break;
                                    case 2:
                                        category = GraphQLFeedStoryCategory.ORGANIC;
                                        break;
                                    case 3:
                                        category = GraphQLFeedStoryCategory.ENGAGEMENT;
                                        break;
                                    case 4:
                                        category = GraphQLFeedStoryCategory.FIXED_POSITION;
                                        break;
                                    case 5:
                                        category = GraphQLFeedStoryCategory.PROMOTION;
                                        break;
                                    case 6:
                                        category = GraphQLFeedStoryCategory.SPONSORED;
                                        break;
                                    case 7:
                                        category = GraphQLFeedStoryCategory.END_OF_FEED_CONTENT;
                                        break;
                                    case 8:
                                        category = GraphQLFeedStoryCategory.FB_STORIES;
                                        break;
                                    case 9:
                                        category = GraphQLFeedStoryCategory.FB_STORIES_ENGAGEMENT;
                                        break;
                                    case 10:
                                        category = GraphQLFeedStoryCategory.HIGH_VALUE_PROMOTION;
                                        break;
                                    case 11:
                                        category = GraphQLFeedStoryCategory.SHOWCASE;
                                        break;
                                    default:
                                        category = GraphQLFeedStoryCategory.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                                        break;
                                }
                                edgeBuilder.category = category;
                                offset = table.fieldOffset(16);
                                edgeBuilder.metaInt16 = offset != 0 ? table.buffer.getInt(offset + table.position) : 0;
                                offset = table.fieldOffset(20);
                                edgeBuilder.metaString20 = offset != 0 ? table.readString(offset + table.position) : null;
                                offset = table.fieldOffset(22);
                                edgeBuilder.metaString22 = offset != 0 ? table.readString(offset + table.position) : null;
                                offset = table.fieldOffset(24);
                                edgeBuilder.metaInt24 = offset != 0 ? table.buffer.getInt(offset + table.position) : 0;
                                offset = table.fieldOffset(30);
                                // Boolean fields are single bytes; any non-zero value means true.
                                edgeBuilder.metaFlag30 = offset != 0 && table.buffer.get(offset + table.position) != 0;
                                offset = table.fieldOffset(26);
                                edgeBuilder.metaFlag26 = offset != 0 && table.buffer.get(offset + table.position) != 0;
                                offset = table.fieldOffset(28);
                                edgeBuilder.metaInt28 = offset != 0 ? table.buffer.getInt(offset + table.position) : 0;
                                offset = table.fieldOffset(32);
                                edgeBuilder.metaString32 = offset != 0 ? table.readString(offset + table.position) : null;
                                offset = table.fieldOffset(34);
                                edgeBuilder.metaFlag34 = offset != 0 && table.buffer.get(offset + table.position) != 0;
                                offset = table.fieldOffset(36);
                                edgeBuilder.metaFlag36 = offset != 0 && table.buffer.get(offset + table.position) != 0;
                                offset = table.fieldOffset(38);
                                edgeBuilder.metaFlag38 = offset != 0 && table.buffer.get(offset + table.position) != 0;
                                offset = table.fieldOffset(40);
                                edgeBuilder.metaInt40 = offset != 0 ? table.buffer.getInt(offset + table.position) : 0;
                                offset = table.fieldOffset(42);
                                edgeBuilder.metaFlag42 = offset != 0 && table.buffer.get(offset + table.position) != 0;
                                offset = table.fieldOffset(44);
                                edgeBuilder.metaString44 = offset != 0 ? table.readString(offset + table.position) : null;
                                offset = table.fieldOffset(46);
                                edgeBuilder.metaLong46 = offset != 0 ? table.buffer.getLong(offset + table.position) : 0L;
                                offset = table.fieldOffset(48);
                                edgeBuilder.metaString48 = offset != 0 ? table.readString(offset + table.position) : null;
                                offset = table.fieldOffset(58);
                                // Only the lowest bit of this int is kept: a stored 3 gives true,
                                // a stored 2 gives false.
                                edgeBuilder.metaBit58 = ((offset != 0 ? table.buffer.getInt(offset + table.position) : 0) & 1) != 0;
                                offset = table.fieldOffset(60);
                                edgeBuilder.metaString60 = offset != 0 ? table.readString(offset + table.position) : null;
                                offset = table.fieldOffset(62);
                                edgeBuilder.metaDouble62 = offset != 0 ? table.buffer.getDouble(offset + table.position) : 0.0;
                                offset = table.fieldOffset(64);
                                edgeBuilder.metaDouble64 = offset != 0 ? table.buffer.getDouble(offset + table.position) : 0.0;
                                offset = table.fieldOffset(66);
                                edgeBuilder.metaDouble66 = offset != 0 ? table.buffer.getDouble(offset + table.position) : 0.0;
                                offset = table.fieldOffset(68);
                                edgeBuilder.metaString68 = offset != 0 ? table.readString(offset + table.position) : null;
                                offset = table.fieldOffset(90);
                                edgeBuilder.metaFlag90 = offset != 0 && table.buffer.get(offset + table.position) != 0;
                                offset = table.fieldOffset(70);
                                edgeBuilder.metaString70 = offset != 0 ? table.readString(offset + table.position) : null;
                                offset = table.fieldOffset(80);
                                edgeBuilder.metaInt80 = offset != 0 ? table.buffer.getInt(offset + table.position) : 0;
                                offset = table.fieldOffset(82);
                                edgeBuilder.metaInt82 = offset != 0 ? table.buffer.getInt(offset + table.position) : 0;
                                offset = table.fieldOffset(84);
                                edgeBuilder.metaInt84 = offset != 0 ? table.buffer.getInt(offset + table.position) : 0;
                                offset = table.fieldOffset(86);
                                edgeBuilder.metaDouble86 = offset != 0 ? table.buffer.getDouble(offset + table.position) : 0.0;
                                offset = table.fieldOffset(88);
                                edgeBuilder.metaDouble88 = offset != 0 ? table.buffer.getDouble(offset + table.position) : 0.0;
                                offset = table.fieldOffset(102);
                                edgeBuilder.metaString102 = offset != 0 ? table.readString(offset + table.position) : null;
                                offset = table.fieldOffset(100);
                                edgeBuilder.metaString100 = offset != 0 ? table.readString(offset + table.position) : null;
                                // Slot 50 and the counter slots that follow feed vpvBuilder rather
                                // than edgeBuilder. Slot 48 is read a second time so both builders
                                // hold the same string.
                                offset = table.fieldOffset(50);
                                vpvBuilder.metaInt50 = offset != 0 ? table.buffer.getInt(offset + table.position) : 0;
                                offset = table.fieldOffset(48);
                                vpvBuilder.metaString48 = offset != 0 ? table.readString(offset + table.position) : null;
                                offset = table.fieldOffset(52);
                                vpvBuilder.setCounter(VpvCounterType.VPVD, offset != 0 ? table.buffer.getLong(offset + table.position) : 0L);
                                offset = table.fieldOffset(72);
                                vpvBuilder.setCounter(VpvCounterType.VPV_COUNT, offset != 0 ? table.buffer.getLong(offset + table.position) : 0L);
                                offset = table.fieldOffset(74);
                                vpvBuilder.setCounter(VpvCounterType.VPV_COUNT_V2, offset != 0 ? table.buffer.getLong(offset + table.position) : 0L);
                                offset = table.fieldOffset(76);
                                vpvBuilder.setCounter(VpvCounterType.VPV_COUNT_V3, offset != 0 ? table.buffer.getLong(offset + table.position) : 0L);
                                offset = table.fieldOffset(78);
                                vpvBuilder.setCounter(VpvCounterType.VPV_COUNT_V4, offset != 0 ? table.buffer.getLong(offset + table.position) : 0L);
                                offset = table.fieldOffset(54);
                                vpvBuilder.metaString54 = offset != 0 ? table.readString(offset + table.position) : null;
                                offset = table.fieldOffset(56);
                                vpvBuilder.metaLong56 = offset != 0 ? table.buffer.getLong(offset + table.position) : 0L;
                                // Slots 66 and 88 are read again here, so the rerank values on the
                                // Vpv data equal metaDouble66 and metaDouble88 on the edge.
                                // setRerankingValues edits these two Vpv values before
                                // re-serializing the metadata.
                                offset = table.fieldOffset(66);
                                vpvBuilder.rerankValue = offset != 0 ? table.buffer.getDouble(offset + table.position) : 0.0;
                                offset = table.fieldOffset(88);
                                vpvBuilder.secondaryRerankValue = offset != 0 ? table.buffer.getDouble(offset + table.position) : 0.0;
                                // The reads after the Vpv slots go back to edgeBuilder. Read order
                                // does not matter, because each field is located on its own
                                // through its slot.
                                offset = table.fieldOffset(92);
                                edgeBuilder.metaInt92 = offset != 0 ? table.buffer.getInt(offset + table.position) : 0;
                                offset = table.fieldOffset(94);
                                edgeBuilder.metaInt94 = offset != 0 ? table.buffer.getInt(offset + table.position) : 0;
                                offset = table.fieldOffset(96);
                                edgeBuilder.metaInt96 = offset != 0 ? table.buffer.getInt(offset + table.position) : 0;
                                offset = table.fieldOffset(98);
                                edgeBuilder.metaInt98 = offset != 0 ? table.buffer.getInt(offset + table.position) : 0;
                                offset = table.fieldOffset(104);
                                edgeBuilder.metaInt104 = offset != 0 ? table.buffer.getInt(offset + table.position) : 0;
                                offset = table.fieldOffset(106);
                                edgeBuilder.metaFlag106 = offset != 0 && table.buffer.get(offset + table.position) != 0;
                                offset = table.fieldOffset(108);
                                edgeBuilder.metaFlag108 = offset != 0 && table.buffer.get(offset + table.position) != 0;
                                offset = table.fieldOffset(110);
                                edgeBuilder.metaFlag110 = offset != 0 && table.buffer.get(offset + table.position) != 0;
                            } catch (Throwable th) {
                                Logger2.logWarningWithCause("FeedUnitEdgeMetadataDeserialize", th, "Error deserializing feed edge metadata from flatbuffer");
                            }
                        }
                        // The Vpv data is attached whether or not parsing succeeded. After a parse
                        // failure it holds the dedup key, the seen state and any values read
                        // before the exception.
                        edgeBuilder.vpvData = new VpvLogData(vpvBuilder);
                        // The stores below are updated from the built edge's ADg() value, not from
                        // vpvBuilder directly.
                        GraphQLFeedUnitEdge edge = edgeBuilder.build();
                        VpvLogData vpvData = edge.ADg();
                        String trackingKey = vpvData.trackingKey;
                        String vpvDedupKey = vpvData.dedupKey;
                        int vpvSeenState = vpvData.seenState;
                        int position = vpvData.position;
                        long lastTimestamp = vpvData.lastTimestamp;
                        long vpvd = vpvData.getCounter(VpvCounterType.VPVD);
                        long vpvCount = vpvData.getCounter(VpvCounterType.VPV_COUNT);
                        long vpvCountV2 = vpvData.getCounter(VpvCounterType.VPV_COUNT_V2);
                        long vpvCountV3 = vpvData.getCounter(VpvCounterType.VPV_COUNT_V3);
                        long vpvCountV4 = vpvData.getCounter(VpvCounterType.VPV_COUNT_V4);
                        ((FeedStoryLinkStore) ServiceLocator2.get(19, 17300, homeStoriesDbHandler.$ul_mInjectionContext)).setPosition(vpvDedupKey, position);
                        // setPosition runs for every row. Only a non-null, non-empty linked key is
                        // also linked to this edge's dedup key.
                        String linkedKey = vpvData.linkedKey;
                        if (!StringUtil.isEmptyOrNull(linkedKey)) {
                            ((FeedStoryLinkStore) ServiceLocator2.get(19, 17300, homeStoriesDbHandler.$ul_mInjectionContext)).link(linkedKey, vpvDedupKey);
                        }
                        // The whole get-or-create and update sequence runs under the store's
                        // monitor, so two loads updating the same dedup key cannot interleave
                        // their writes to it.
                        VpvStateStore stateStore = (VpvStateStore) ServiceLocator2.get(18, 17328, homeStoriesDbHandler.$ul_mInjectionContext);
                        synchronized (stateStore) {
                            VpvState state = (VpvState) stateStore.statesByDedupKey.get(vpvDedupKey);
                            if (state == null) {
                                state = new VpvState();
                                stateStore.statesByDedupKey.put(vpvDedupKey, state);
                            }
                            // Without a tracking key the seen state is left untouched. With one,
                            // the tracking key is indexed to the dedup key, and a seen state of 0
                            // or 1 is copied over; any other value keeps the state's previous seen
                            // value.
                            if (trackingKey != null) {
                                stateStore.dedupKeysByTrackingKey.put(trackingKey, vpvDedupKey);
                                if (vpvSeenState == 1 || vpvSeenState == 0) {
                                    state.seenState = vpvSeenState;
                                }
                            }
                            // The timestamp and all five counters are overwritten unconditionally,
                            // so the cached row's values replace whatever the in-memory state
                            // held.
                            state.lastTimestamp = lastTimestamp;
                            state.setCounter(VpvCounterType.VPVD, vpvd);
                            state.setCounter(VpvCounterType.VPV_COUNT, vpvCount);
                            state.setCounter(VpvCounterType.VPV_COUNT_V2, vpvCountV2);
                            state.setCounter(VpvCounterType.VPV_COUNT_V3, vpvCountV3);
                            state.setCounter(VpvCounterType.VPV_COUNT_V4, vpvCountV4);
                        }
                        // Rows without a dedup key are left out of the media pass.
                        if (dedupKey != null) {
                            dedupKeysByCacheId.put(cacheId, dedupKey);
                        }
                        // Under the MARK_LOADED_FROM_DB preference, the edge's AmZ() unit, when
                        // non-null, is tagged in its extras as loaded from the database.
                        if (((FbSharedPreferences) ServiceLocator2.get(8, 8194, homeStoriesDbHandler.$ul_mInjectionContext)).Afc(FeedPrefKeys.MARK_LOADED_FROM_DB, false)) {
                            FeedUnit unit = edge.AmZ();
                            if (unit != null) {
                                FeedUnitExtras.get(unit).loadedFromDb = true;
                            }
                        }
                        // Edges are added in cursor order, so the result keeps the orderBy passed
                        // in.
                        builder.add(edge);
                        if (StringUtil.isNullOrWhitespace(edge.ADm()) && now > edge.ADb()) {
                            edge.ADb();
                        }
                    }
                    // The media pass runs once after the loop, so a single OR query covers every
                    // loaded story instead of one query per row.
                    if (dedupKeysByCacheId.size() > 0) {
                        StoryMediaStore mediaStore = (StoryMediaStore) ServiceLocator2.get(7, 17109, homeStoriesDbHandler.$ul_mInjectionContext);
                        Collection<String> dedupKeys = dedupKeysByCacheId.values();
                        HashMap<String, List<StoryMediaItem>> mediaByDedupKey = new HashMap<>();
                        // While this gatekeeper flag is on, no media query runs and
                        // mediaByDedupKey stays empty; the loop below then only links cache ids.
                        if (!((GatekeeperStore) ServiceLocator2.get(0, 41690, mediaStore.injectionContext)).getBoolean(284893773107366L)) {
                            SQLiteQueryBuilder mediaQueryBuilder = new SQLiteQueryBuilder();
                            mediaQueryBuilder.setTables("home_stories_media");
                            // Adds one equality condition per dedup key, joined with OR. A dedup
                            // key shared by several cache ids adds a repeated condition, which
                            // selects the same rows again.
                            OrClause mediaSelection = new OrClause();
                            Iterator<String> iterator = dedupKeys.iterator();
                            while (iterator.hasNext()) {
                                String storyDedupKey = iterator.next();
                                mediaSelection.add(StoryMediaColumns.STORY_DEDUP_KEY.equalTo(storyDedupKey));
                            }
                            // Media rows are read through the StoryDatabase from the media store's
                            // injection context, not through this handler's database field.
                            FeedDbConnection mediaDatabase = (StoryDatabase) ServiceLocator2.get(1, 17398, mediaStore.injectionContext);
                            Cursor mediaCursor = mediaQueryBuilder.query(mediaDatabase.getDatabase(), StoryMediaStore.PROJECTION, mediaSelection.getSelection(), mediaSelection.getSelectionArgs(), null, null, null);
                            int mediaDedupKeyIndex = StoryMediaColumns.STORY_DEDUP_KEY.getIndex(mediaCursor);
                            int mediaTypeIndex = StoryMediaColumns.MEDIA_TYPE.getIndex(mediaCursor);
                            int mediaIdIndex = StoryMediaColumns.MEDIA_ID.getIndex(mediaCursor);
                            int mediaIndexIndex = StoryMediaColumns.MEDIA_INDEX.getIndex(mediaCursor);
                            try {
                                while (mediaCursor.moveToNext()) {
                                    String storyDedupKey = mediaCursor.getString(mediaDedupKeyIndex);
                                    String mediaId = mediaCursor.getString(mediaIdIndex);
                                    int mediaIndex = mediaCursor.getInt(mediaIndexIndex);
                                    String mediaType = mediaCursor.getString(mediaTypeIndex);
                                    // Groups media by story: the first item for a dedup key
                                    // creates its list, and later items append to it.
                                    if (mediaByDedupKey.get(storyDedupKey) == null) {
                                        List<StoryMediaItem> items = new ArrayList<>();
                                        items.add(new StoryMediaItem(mediaType, mediaId, mediaIndex));
                                        mediaByDedupKey.put(storyDedupKey, items);
                                    } else {
                                        List<StoryMediaItem> items = mediaByDedupKey.get(storyDedupKey);
                                        items.add(new StoryMediaItem(mediaType, mediaId, mediaIndex));
                                        mediaByDedupKey.put(storyDedupKey, items);
                                    }
                                    // Every media id read is also added to the media store's
                                    // mediaIds collection.
                                    mediaStore.mediaIds.add(mediaId);
                                }
                            } finally {
                                // The media cursor is closed in finally, so a failing read does
                                // not leave it open.
                                mediaCursor.close();
                            }
                        }
                        // For each cache id, any media found for its dedup key is merged into
                        // StoryMediaCache. linkCacheId then ties the cache id to the dedup key
                        // whether or not media was found.
                        for (Map.Entry<String, String> entry : dedupKeysByCacheId.entrySet()) {
                            String cacheId = entry.getKey();
                            String dedupKey = entry.getValue();
                            List<StoryMediaItem> items = mediaByDedupKey.get(dedupKey);
                            if (items != null) {
                                StoryMediaCache mediaCache = (StoryMediaCache) ServiceLocator2.get(9, 9133, homeStoriesDbHandler.$ul_mInjectionContext);
                                StoryMediaList mediaList = new StoryMediaList(items);
                                // Updates happen under the cache's monitor. Each media id is
                                // mapped back to its story key, replacing any earlier mapping for
                                // that id.
                                synchronized (mediaCache) {
                                    for (StoryMediaItem item : (List<StoryMediaItem>) mediaList.items) {
                                        mediaCache.storyKeysByMediaId.put(item.mediaId, dedupKey);
                                    }
                                    // An existing list for the story is extended item by item;
                                    // otherwise the new list is stored as is.
                                    if (mediaCache.mediaByStoryKey.containsKey(dedupKey)) {
                                        StoryMediaList existing = (StoryMediaList) mediaCache.mediaByStoryKey.get(dedupKey);
                                        for (StoryMediaItem item : (List<StoryMediaItem>) mediaList.items) {
                                            existing.add(item.type, item.mediaId, item.index);
                                        }
                                    } else {
                                        mediaCache.mediaByStoryKey.put(dedupKey, mediaList);
                                    }
                                }
                            }
                            ((StoryMediaCache) ServiceLocator2.get(9, 9133, homeStoriesDbHandler.$ul_mInjectionContext)).linkCacheId(cacheId, dedupKey);
                        }
                    }
                } catch (IllegalStateException e) {
                    ((ErrorReporter3) ServiceLocator2.get(17, 8970, homeStoriesDbHandler.$ul_mInjectionContext)).report(e);
                    // An IllegalStateException is reported and answered with a no-argument
                    // FeedUnitsResult instead of propagating.
                    fallbackResult = new FeedUnitsResult();
                } catch (SQLiteDatabaseCorruptException e) {
                    ((ErrorReporter3) ServiceLocator2.get(17, 8970, homeStoriesDbHandler.$ul_mInjectionContext)).report(e);
                    // With this config flag off, the corruption is rethrown after reporting; with
                    // it on, callers get the no-argument result.
                    if (!((FeedCacheConfig) ServiceLocator2.get(4, 8969, homeStoriesDbHandler.$ul_mInjectionContext)).mobileConfig.getBoolean(2306126210767259759L)) {
                        throw e;
                    }
                    fallbackResult = new FeedUnitsResult();
                }
            } catch (Throwable th) {
                // Any throwable that escapes, including rethrown corruption, closes the cursor
                // first. The cursor may still be null if the query itself failed.
                if (cursor != null) {
                    cursor.close();
                }
                throw th;
            }
            // The fallback paths close the cursor and skip the builder, discarding any edges
            // already built.
            if (fallbackResult != null) {
                if (cursor != null) {
                    cursor.close();
                }
                return fallbackResult;
            }
            // On success the cursor is non-null, because the query either returned one or threw
            // into the handlers above.
            cursor.close();
            return new FeedUnitsResult(builder.build());
        } finally {
            Tracer.A01();
        }
    }

    /**
     * Lazy singleton with double-checked locking: the unlocked check avoids taking the lock once
     * sInstance is set. InitGuard.enter receives the current sInstance under the class lock. When
     * the guard is null, no handler is built here and the current sInstance is returned.
     */
    public static final HomeStoriesDbHandler getInstance(InjectorContext injectorContext) {
        if (sInstance == null) {
            synchronized (HomeStoriesDbHandler.class) {
                InitGuard initGuard = InitGuard.enter(sInstance, injectorContext);
                if (initGuard != null) {
                    try {
                        InjectorContext applicationInjector = injectorContext.getApplicationInjector();
                        // Every dependency comes from the application injector obtained from the
                        // caller's context, never from that context directly.
                        sInstance = new HomeStoriesDbHandler(applicationInjector, ProviderFactory.create(17398, applicationInjector), ProviderFactory.create(17397, applicationInjector), FeedDbSelector.getInstance(applicationInjector), CacheStatsFactory.getInstance(applicationInjector), BackgroundInitHelper.getInstance(applicationInjector), EmailLogger.getInstance(applicationInjector));
                    } finally {
                        // exit runs in finally, so a failing constructor still releases the guard.
                        initGuard.exit();
                    }
                }
            }
        }
        return sInstance;
    }

    /**
     * Reads summaries (dedup key, sort key, tracking, story type and a seen flag) for rows
     * matching the clause, highest SORT_KEY first and capped at getMaxRows. Disk I/O and
     * corruption errors are reported, and a full disk goes to handleDatabaseFull. In each of these
     * cases the rows collected before the failure are still returned.
     */
    public static ImmutableList loadStorySummaries(HomeStoriesDbHandler homeStoriesDbHandler, CompositeClause clause) {
        ImmutableList.Builder<StorySummary> builder = ImmutableList.builder();
        try {
            SQLiteQueryBuilder sQLiteQueryBuilder = new SQLiteQueryBuilder();
            sQLiteQueryBuilder.setTables("home_stories");
            Cursor query = sQLiteQueryBuilder.query(homeStoriesDbHandler.database.getDatabase(), new String[]{HomeStoriesColumns.DEDUP_KEY.toString(), HomeStoriesColumns.SORT_KEY.toString(), HomeStoriesColumns.TRACKING.toString(), HomeStoriesColumns.STORY_TYPE.toString(), HomeStoriesColumns.SEEN.toString()}, clause.getSelection(), clause.getSelectionArgs(), null, null, HomeStoriesColumns.SORT_KEY.descendingOrder(), String.valueOf(getMaxRows(homeStoriesDbHandler)));
            int dedupKeyIndex = HomeStoriesColumns.DEDUP_KEY.getIndex(query);
            int sortKeyIndex = HomeStoriesColumns.SORT_KEY.getIndex(query);
            int trackingIndex = HomeStoriesColumns.TRACKING.getIndex(query);
            int storyTypeIndex = HomeStoriesColumns.STORY_TYPE.getIndex(query);
            int seenIndex = HomeStoriesColumns.SEEN.getIndex(query);
            try {
                while (query.moveToNext()) {
                    String string = query.getString(dedupKeyIndex);
                    String string2 = query.getString(sortKeyIndex);
                    String string3 = query.getString(trackingIndex);
                    String string4 = query.getString(storyTypeIndex);
                    String string5 = query.getString(seenIndex);
                    // SEEN is read as text, and only the exact string 1 counts as seen; a NULL
                    // column gives false.
                    builder.add(new StorySummary(string, string2, string3, string4, "1".equals(string5)));
                }
            } finally {
                query.close();
            }
        } catch (SQLiteDiskIOException | SQLiteDatabaseCorruptException e) {
            ((ErrorReporter3) ServiceLocator2.get(17, 8970, homeStoriesDbHandler.$ul_mInjectionContext)).report(e);
        } catch (SQLiteFullException unused) {
            handleDatabaseFull(homeStoriesDbHandler);
        }
        return builder.build();
    }

    /**
     * Returns ADz() of the ADb() of the story. When the story's own ADb() is null, the story's
     * ADi() is used instead. Non-story units give null, as do stories where neither path has a
     * non-null ADb().
     */
    public static String getStoryKey(FeedUnit feedUnit) {
        if (!(feedUnit instanceof GraphQLStory)) {
            return null;
        }
        GraphQLStory graphQLStory = (GraphQLStory) feedUnit;
        if (graphQLStory.ADb() == null) {
            if (graphQLStory.ADi() == null || graphQLStory.ADi().ADb() == null) {
                return null;
            }
            graphQLStory = graphQLStory.ADi();
        }
        return graphQLStory.ADb().ADz();
    }

    /**
     * Collects every non-directory entry below file, excluding file itself. A null file gives
     * Collections.emptyList(); otherwise the result is a new ArrayList.
     */
    public static List listFilesRecursively(File file) {
        if (file == null) {
            return Collections.emptyList();
        }
        // The deque serves as a stack: pop takes the most recently pushed directory, so the walk
        // goes depth first.
        ArrayDeque arrayDeque = new ArrayDeque();
        arrayDeque.add(file);
        ArrayList arrayList = new ArrayList();
        while (!arrayDeque.isEmpty()) {
            // listFiles returns null for a path that is not a directory or cannot be read, and
            // such entries are skipped instead of failing the walk.
            File[] listFiles = ((File) arrayDeque.pop()).listFiles();
            if (listFiles != null) {
                for (File file2 : listFiles) {
                    if (file2.isDirectory()) {
                        arrayDeque.push(file2);
                    } else {
                        arrayList.add(file2);
                    }
                }
            }
        }
        return arrayList;
    }

    /**
     * Runs VACUUM to reclaim pages freed by deletes. Failures, including a full disk, are reported
     * and logged but never thrown to the trim callers.
     */
    private void vacuumDatabase() {
        try {
            // SQLite refuses VACUUM inside a transaction, so the call is skipped while a
            // transaction is open on this connection.
            if (!this.database.getDatabase().inTransaction()) {
                this.database.getDatabase().execSQL("VACUUM");
            }
        } catch (SQLiteFullException e) {
            ((ErrorReporter3) ServiceLocator2.get(17, 8970, this.$ul_mInjectionContext)).report(e);
            Logger2.logError("DbFeedHomeStoriesHandler", "Vacuum failed due to SQLite disk too full", e);
        } catch (Exception e2) {
            ((ErrorReporter3) ServiceLocator2.get(17, 8970, this.$ul_mInjectionContext)).report(e2);
            Logger2.logError("DbFeedHomeStoriesHandler", "Vacuum failed", e2);
        }
    }

    /**
     * Response to SQLiteFullException: trims first, then reports a fresh SQLiteFullException.
     * trimToMinimum does nothing when free storage is above its threshold.
     */
    public static void handleDatabaseFull(HomeStoriesDbHandler homeStoriesDbHandler) {
        homeStoriesDbHandler.trimToMinimum();
        ((ErrorReporter3) ServiceLocator2.get(17, 8970, homeStoriesDbHandler.$ul_mInjectionContext)).report(new SQLiteFullException("DB is Full"));
    }

    /**
     * Caps the stored rows of one feed type. Ads may first be pruned using client weights; when
     * that gatekeeper flag is on, the cap for non-ad rows is adjusted by the ad counts. Rows past
     * a sort-key cutoff are deleted, with their media first unless alternateDirectory is set.
     * Unreferenced files are then swept and the eviction counted.
     */
    public static void trimStoriesForType(HomeStoriesDbHandler homeStoriesDbHandler, FeedType feedType, int maxStories, boolean alternateDirectory) {
        // maxStories must be positive; zero or less makes Guava's Preconditions throw
        // IllegalArgumentException.
        Preconditions.checkArgument(maxStories > 0);
        ClientFeatureStore clientFeatureStore = (ClientFeatureStore) ServiceLocator2.get(30, 17303, homeStoriesDbHandler.$ul_mInjectionContext);
        // Starts empty, so no ads are pruned unless the ranking gate is on and enough scored
        // candidates exist.
        List adKeysToDelete = Collections.emptyList();
        if (((GatekeeperStore) ServiceLocator2.get(4, 41690, clientFeatureStore.injectionContext)).getBoolean(284764921925658L)) {
            int keepCount = (int) ((GatekeeperStore) ServiceLocator2.get(4, 41690, clientFeatureStore.injectionContext)).getLong(566239898699254L);
            int maxCount = (int) ((GatekeeperStore) ServiceLocator2.get(4, 41690, clientFeatureStore.injectionContext)).getLong(566239898764791L);
            // Pruning needs keepCount no larger than maxCount. keepCount is how many ads survive,
            // and pruning starts only when more than maxCount ads are pending.
            if (keepCount <= maxCount) {
                ArrayList features = new ArrayList();
                boolean overLimit;
                // Candidates are copied under the store's monitor, so the sort and selection below
                // work on a snapshot. Pending keys without a feature entry are dropped.
                synchronized (clientFeatureStore) {
                    overLimit = clientFeatureStore.pendingAdKeys.size() > maxCount;
                    if (overLimit) {
                        for (String key : (Set<String>) clientFeatureStore.pendingAdKeys) {
                            ClientFeature clientFeature = (ClientFeature) clientFeatureStore.featuresByKey.get(key);
                            if (clientFeature != null) {
                                features.add(clientFeature);
                            }
                        }
                    }
                }
                // Example: with maxCount 50 and keepCount 40, 55 candidates are sorted by
                // weightComparator, and the first 15 become deletion candidates, leaving 40.
                if (overLimit && features.size() > maxCount) {
                    Collections.sort(features, clientFeatureStore.weightComparator);
                    // subList is a view of the sorted list holding its first size - keepCount
                    // entries in comparator order.
                    List toDelete = features.subList(0, features.size() - keepCount);
                    // A weight equal to zero means the ad has not been scored yet.
                    boolean hasUnscored = false;
                    for (ClientFeature clientFeature : (List<ClientFeature>) toDelete) {
                        double clientWeight = clientFeature.mClientWeight;
                        boolean naN = Double.isNaN(clientWeight);
                        // A weight within a small tolerance of 0.0 counts as unscored. A NaN
                        // weight does not, because the else branch also requires
                        // Double.isNaN(0.0), which is false.
                        boolean unscored = !naN && !Double.isNaN(0.0) ? Math.abs(0.0 - clientWeight) < 9.999999747378752e-06 : naN && Double.isNaN(0.0);
                        if (unscored) {
                            hasUnscored = true;
                            break;
                        }
                    }
                    // A single unscored candidate cancels ad pruning for this call, leaving
                    // adKeysToDelete empty.
                    if (hasUnscored) {
                        Logger2.logWarningFormat("ClientRankingSignalStore", "Attempted to delete with unscored signals. Ads size = %d", toDelete.size());
                    } else {
                        ArrayList adKeys = new ArrayList();
                        for (ClientFeature clientFeature : (List<ClientFeature>) toDelete) {
                            String key = clientFeature.dedupKey;
                            // Candidates without a dedup key cannot be matched to rows and are
                            // left out.
                            if (key != null) {
                                adKeys.add(key);
                            }
                        }
                        adKeysToDelete = adKeys;
                    }
                }
            }
        }
        // From here on, storyCount holds an ad count rather than a count of all stories. It is the
        // number of stored ads when the next branch runs, and the pending-ad key count otherwise.
        boolean hasAdKeys = !adKeysToDelete.isEmpty();
        Number storyCount = null;
        // With this flag on, the candidates are narrowed to ads actually stored for this feed
        // type, and every stored ad row is counted along the way.
        if (hasAdKeys && ((GatekeeperStore) ServiceLocator2.get(20, 41690, homeStoriesDbHandler.$ul_mInjectionContext)).getBoolean(284764922122267L)) {
            SqlWhereClause adClause = SqlFieldCondition.allOf(SqlFieldCondition.equalTo(HomeStoriesColumns.FEED_TYPE.toString(), feedType.toString()), SqlFieldCondition.equalTo(HomeStoriesColumns.STORY_TYPE.toString(), "Ad"));
            String[] adColumns = {HomeStoriesColumns.DEDUP_KEY.toString()};
            Cursor adCursor = homeStoriesDbHandler.database.getDatabase().query("home_stories", adColumns, adClause.getSelection(), adClause.getSelectionArgs(), null, null, null);
            // Putting the candidates in a HashSet makes each membership test constant time while
            // the ad rows are scanned.
            HashSet candidates = new HashSet(adKeysToDelete);
            ArrayList storedAdKeys = new ArrayList(adKeysToDelete.size());
            // The count starts at 0 once this branch runs, so a feed type with no stored ads gives
            // storyCount 0 even when candidates exist.
            storyCount = 0;
            try {
                while (adCursor.moveToNext()) {
                    storyCount = storyCount.intValue() + 1;
                    String string = adCursor.getString(0);
                    if (candidates.contains(string)) {
                        storedAdKeys.add(string);
                    }
                }
            } finally {
                adCursor.close();
            }
            // Keys chosen from the ranking store but absent from the table are dropped here. They
            // are neither deleted nor moved to removedAdKeys below.
            adKeysToDelete = storedAdKeys;
        }
        int adKeyCount = adKeysToDelete.size();
        // Example: if the branch above did not run and 12 ad keys are pending, storyCount becomes
        // 12.
        if (storyCount == null) {
            storyCount = ((ClientFeatureStore) ServiceLocator2.get(30, 17303, homeStoriesDbHandler.$ul_mInjectionContext)).pendingAdKeys.size();
        }
        // The capped query is always restricted to this feed type.
        CompositeClause selection = SqlFieldCondition.allOf(SqlFieldCondition.equalTo(HomeStoriesColumns.FEED_TYPE.toString(), feedType.toString()));
        // With the ranking gate on, ad rows are left out of both the capped query and the delete
        // clause below, so in this method only the pruning above removes ads.
        if (((GatekeeperStore) ServiceLocator2.get(20, 41690, homeStoriesDbHandler.$ul_mInjectionContext)).getBoolean(284764921925658L)) {
            SqlWhereClause adClause = SqlFieldCondition.equalTo(HomeStoriesColumns.STORY_TYPE.toString(), "Ad");
            selection.add(new NotClause(adClause));
            // Example: a cap of 10 with storyCount 3 and 2 ads to delete gives 2 + (10 - 3) = 9 as
            // the query limit.
            maxStories = adKeyCount + (maxStories - storyCount.intValue());
        }
        String[] strArr = {HomeStoriesColumns.CLIENT_SORT_KEY.toString()};
        Column2 sortColumn = HomeStoriesColumns.CLIENT_SORT_KEY;
        // Fetches at most maxStories CLIENT_SORT_KEY values in descending order; the last one read
        // becomes the cutoff.
        Cursor query = homeStoriesDbHandler.database.getDatabase().query("home_stories", strArr, selection.getSelection(), selection.getSelectionArgs(), null, null, sortColumn.descendingOrder(), String.valueOf(maxStories));
        int sortIndex = sortColumn.getIndex(query);
        try {
            // Fewer rows than the limit still give a cutoff, namely the lowest key present. An
            // empty result skips all deletion.
            if (query.moveToLast() && query.getCount() > 0) {
                String cutoffKey = query.getString(sortIndex);
                // The comparison against the cutoff is chosen by Constants.DEFAULT_MODE in the
                // switch below. 0 deletes rows whose SORT_KEY is below the cutoff, 1 at or below
                // it, 2 at or above it, and 3 above it. Any other value adds no condition, so the
                // delete matches every row the feed-type clause selects.
                Integer mode = Constants.DEFAULT_MODE;
                // A NULL client sort key as the cutoff skips deletion entirely.
                if (cutoffKey != null) {
                    // The delete clause is rebuilt with getFeedTypeName rather than toString, and
                    // it again excludes ads when the ranking gate is on.
                    CompositeClause deleteSelection = SqlFieldCondition.allOf(HomeStoriesColumns.FEED_TYPE.equalTo(feedType.getFeedTypeName()));
                    if (((GatekeeperStore) ServiceLocator2.get(20, 41690, homeStoriesDbHandler.$ul_mInjectionContext)).getBoolean(284764921925658L)) {
                        SqlWhereClause adClause = HomeStoriesColumns.STORY_TYPE.equalTo("Ad");
                        deleteSelection.add(new NotClause(adClause));
                    }
                    switch (mode.intValue()) {
                        case 0:
                            deleteSelection.add(new LessThanClause(HomeStoriesColumns.SORT_KEY.name, cutoffKey));
                            break;
                        case 1:
                            deleteSelection.add(new LessOrEqualClause(HomeStoriesColumns.SORT_KEY.name, cutoffKey));
                            break;
                        case 2:
                            deleteSelection.add(new GreaterOrEqualClause(HomeStoriesColumns.SORT_KEY.name, cutoffKey));
                            break;
                        case 3:
                            deleteSelection.add(new GreaterThanClause(HomeStoriesColumns.SORT_KEY.name, cutoffKey));
                            break;
                        default:
                            break;
                    }
                    // The selected ads are OR-ed in by dedup key, so they are deleted regardless
                    // of the sort-key cutoff. This branch of the clause carries no feed-type
                    // condition.
                    if (!adKeysToDelete.isEmpty()) {
                        deleteSelection = SqlFieldCondition.anyOf(deleteSelection, SqlFieldCondition.in(HomeStoriesColumns.DEDUP_KEY.toString(), adKeysToDelete));
                    }
                    File file;
                    // alternateDirectory picks which injected directory the file sweep scans. Only
                    // the default path deletes the stories' media first.
                    if (alternateDirectory) {
                        file = (File) ServiceLocator2.get(6, 17114, homeStoriesDbHandler.$ul_mInjectionContext);
                    } else {
                        file = (File) ServiceLocator2.get(5, 17115, homeStoriesDbHandler.$ul_mInjectionContext);
                        // This must run before the row delete. loadMediaIds selects dedup keys
                        // from home_stories with the same clause, which would match nothing once
                        // the rows are gone.
                        homeStoriesDbHandler.loadMediaIds(deleteSelection);
                    }
                    // Deletes through the connection wrapper's delete and keeps the row count for
                    // the eviction stats.
                    int deletedRows = homeStoriesDbHandler.database.delete("home_stories", deleteSelection.getSelection(), deleteSelection.getSelectionArgs());
                    deleteUnreferencedFiles(homeStoriesDbHandler, "clearBySortKey", mode, file, feedType);
                    // Deleted ad keys move from pendingAdKeys to removedAdKeys, but only while the
                    // feature store's own ranking flag is still on.
                    if (!adKeysToDelete.isEmpty()) {
                        ClientFeatureStore featureStore = (ClientFeatureStore) ServiceLocator2.get(30, 17303, homeStoriesDbHandler.$ul_mInjectionContext);
                        if (((GatekeeperStore) ServiceLocator2.get(4, 41690, featureStore.injectionContext)).getBoolean(284764921925658L)) {
                            featureStore.pendingAdKeys.removeAll(adKeysToDelete);
                            featureStore.removedAdKeys.addAll(adKeysToDelete);
                        }
                    }
                    // An eviction is counted only when this delete ran. An empty cutoff query or a
                    // NULL cutoff records nothing.
                    reportRowsDeleted(homeStoriesDbHandler, mode, deletedRows);
                }
            }
        } finally {
            query.close();
        }
    }

    /**
     * Records an eviction in cacheStats with the given mode, the row count and a third value of 0.
     */
    public static void reportRowsDeleted(HomeStoriesDbHandler homeStoriesDbHandler, Integer num, int i) {
        homeStoriesDbHandler.cacheStats.recordEviction(num, i, 0L);
    }

    /**
     * Deletes files that no home_stories row references through ENCODED_FILE_INFO or FILE_PATH. It
     * scans file, or, when file is null, the default directory plus the alternate one while a
     * gatekeeper flag is on. It runs only as often as fileCleaner allows and skips excludedPaths.
     * In finally it logs the listing size, the count left after removal, the row count, deletions,
     * failures and any error.
     */
    public static final void deleteUnreferencedFiles(HomeStoriesDbHandler homeStoriesDbHandler, String str, Integer num, File file, FeedType feedType) {
        CleanupThrottle throttle = homeStoriesDbHandler.fileCleaner;
        // A throttled call returns before the try, so it leaves no cleanup log record.
        if (!throttle.canRun()) {
            return;
        }
        // markRun is recorded before any work, so a sweep that throws still counts toward the
        // throttle.
        throttle.markRun();
        List files;
        if (file != null) {
            files = listFilesRecursively(file);
        } else {
            files = listFilesRecursively((File) ServiceLocator2.get(5, 17115, homeStoriesDbHandler.$ul_mInjectionContext));
            // Without this flag, a null directory means only the default directory is swept.
            if (((GatekeeperStore) ServiceLocator2.get(20, 41690, homeStoriesDbHandler.$ul_mInjectionContext)).getBoolean(284661842579435L)) {
                files.addAll(listFilesRecursively((File) ServiceLocator2.get(6, 17114, homeStoriesDbHandler.$ul_mInjectionContext)));
            }
        }
        int size = files.size();
        String[] columns = {HomeStoriesColumns.ENCODED_FILE_INFO.toString(), HomeStoriesColumns.FILE_PATH.toString()};
        int rowCount = 0;
        int deletedCount = 0;
        int failedCount = 0;
        String errorMessage = null;
        try {
            // A distinct query (first argument true) over just the two reference columns, so
            // identical pairs are returned once.
            Cursor query = homeStoriesDbHandler.database.getDatabase().query(true, "home_stories", columns, null, null, null, null, null, null);
            try {
                int fileInfoIndex = HomeStoriesColumns.ENCODED_FILE_INFO.getIndex(query);
                int filePathIndex = HomeStoriesColumns.FILE_PATH.getIndex(query);
                // References are gathered from rows of every feed type, not only feedType's, so a
                // file still used by any row survives.
                Collection referencedFiles = ArrayListFactory.newList();
                rowCount = query.getCount();
                while (query.moveToNext()) {
                    String string = query.getString(fileInfoIndex);
                    boolean stringIsNullOrEmpty = Strings.isNullOrEmpty(string);
                    EdgeFileInfo fileInfo = null;
                    if (!stringIsNullOrEmpty) {
                        // Encoded info must split on ':' into exactly three parts. The first
                        // becomes the path and the other two are parsed with Integer.parseInt. A
                        // path that itself contains ':' gives more parts and is only logged. A
                        // non-numeric part throws NumberFormatException, which ends the sweep
                        // through the catch below.
                        String[] split = string.split(":");
                        if (split.length != 3) {
                            Logger2.logWarningFormat("FeedEdgeTreeFileInfo", "Failed to parse encoded feed edge file info. Found %s", string);
                        } else {
                            fileInfo = new EncodedEdgeFileInfo(split[0], Integer.parseInt(split[1]), Integer.parseInt(split[2]));
                        }
                    }
                    if (fileInfo != null) {
                        String path = fileInfo.path;
                        // An empty path adds nothing; otherwise the File joins the referenced set.
                        if (!path.isEmpty()) {
                            referencedFiles.add(new File(path));
                        }
                    }
                    // FILE_PATH is checked independently of the encoded info, so one row can
                    // protect two files.
                    String string2 = query.getString(filePathIndex);
                    if (string2 != null && !string2.isEmpty()) {
                        referencedFiles.add(new File(string2));
                    }
                }
                // Only files no stored story refers to are deleted.
                files.removeAll(referencedFiles);
                // File.equals compares path strings, so in the removeAll above a stored path
                // protects a listed file only when it spells the path exactly as
                // listFilesRecursively produced it.
                Iterator it = files.iterator();
                while (it.hasNext()) {
                    File candidate = (File) it.next();
                    synchronized (homeStoriesDbHandler.excludedPaths) {
                        // Holding the list's lock for each candidate keeps the exclusion check and
                        // the delete together. Directories are never deleted here, only regular
                        // files.
                        if (candidate.isFile() && !homeStoriesDbHandler.excludedPaths.contains(candidate.getAbsolutePath())) {
                            // The outcome of a delete only changes the counters; a file that fails
                            // to delete stays for a later sweep.
                            if (candidate.delete()) {
                                deletedCount++;
                                candidate.toString();
                            } else {
                                failedCount++;
                                candidate.toString();
                            }
                        }
                    }
                }
            } catch (Throwable th) {
                try {
                    query.close();
                } catch (Throwable ignored) {
                }
                throw th;
            }
            query.close();
        } catch (Exception e) {
            // The message is captured for the log in finally, and the exception is rethrown
            // unchanged.
            errorMessage = e.getMessage();
            throw e;
        } finally {
            // Runs on success and on failure alike. files.size() here is the size of the
            // unreferenced set when removeAll ran, or of the full listing if the query failed
            // first.
            CacheStats.logFileCleanup((QuickPerformanceLogger) ServiceLocator2.get(3, 8690, homeStoriesDbHandler.$ul_mInjectionContext), size, files.size(), str, num, file, feedType, rowCount, deletedCount, failedCount, errorMessage);
        }
    }

    /**
     * Inserts one media row linking dedup key str to media id str2 of type str3 at index i, inside
     * a transaction on the media store's StoryDatabase, and adds str2 to mediaIds.
     */
    public static void insertStoryMedia(HomeStoriesDbHandler homeStoriesDbHandler, String str, String str2, String str3, int i) {
        try {
            StoryMediaStore mediaStore = (StoryMediaStore) ServiceLocator2.get(7, 17109, homeStoriesDbHandler.$ul_mInjectionContext);
            // Each null argument fails its own checkState with a distinct message before any
            // database work.
            Preconditions6.checkState(str != null, "dedup key is null");
            Preconditions6.checkState(str2 != null, "media id is null");
            Preconditions6.checkState(str3 != null, "type is null");
            ContentValues contentValues = new ContentValues();
            contentValues.put(StoryMediaColumns.STORY_DEDUP_KEY.name, str);
            contentValues.put(StoryMediaColumns.MEDIA_ID.name, str2);
            contentValues.put(StoryMediaColumns.MEDIA_TYPE.name, str3);
            contentValues.put(StoryMediaColumns.MEDIA_INDEX.name, Integer.valueOf(i));
            ((StoryDatabase) ServiceLocator2.get(1, 17398, mediaStore.injectionContext)).beginTransaction();
            try {
                ((StoryDatabase) ServiceLocator2.get(1, 17398, mediaStore.injectionContext)).insertWithOnConflict("home_stories_media", "", contentValues, 5);
                mediaStore.mediaIds.add(str2);
                ((StoryDatabase) ServiceLocator2.get(1, 17398, mediaStore.injectionContext)).setTransactionSuccessful();
            } finally {
                ((StoryDatabase) ServiceLocator2.get(1, 17398, mediaStore.injectionContext)).endTransaction();
            }
        } catch (SQLiteFullException unused) {
            // A full disk triggers handleDatabaseFull; other SQLite errors are logged and the
            // method returns normally.
            handleDatabaseFull(homeStoriesDbHandler);
        } catch (SQLiteException e) {
            Logger2.logError("DbFeedHomeStoriesHandler", "Update/Insert operation failed!", e);
        }
    }

    /**
     * Logs one inserted event per edge of the fetch result's A02 list, marked success or failure
     * according to z. When the flag is on and the fetch cause in A03 is PREFETCH, it also logs a
     * funnel action for fetchFeedResult.A00, unless that value is -1.
     */
    public static final void onFetchResult(HomeStoriesDbHandler homeStoriesDbHandler, boolean z, FetchFeedResult fetchFeedResult) {
        String str;
        if (z) {
            str = "success";
        } else {
            str = "failure";
        }
        ImmutableList immutableList = fetchFeedResult.A02;
        int size = immutableList.size();
        for (int i = 0; i < size; i++) {
            GraphQLFeedUnitEdge edge = (GraphQLFeedUnitEdge) immutableList.get(i);
            ((FeedDbLogger) ServiceLocator2.get(29, 17335, homeStoriesDbHandler.$ul_mInjectionContext)).logEvent("DbFeedHomeStoriesHandler", "inserted", "successful", str, "dedup", edge.ADs());
        }
        if (((GatekeeperStore) ServiceLocator2.get(20, 41690, homeStoriesDbHandler.$ul_mInjectionContext)).getBooleanWithOptions(2306128319596401168L, ExperimentOption.STANDARD) && fetchFeedResult.A03.A02 == FetchCause.PREFETCH) {
            int i2 = fetchFeedResult.A00;
            if (i2 != -1) {
                ((FunnelLogger) ServiceLocator2.get(23, 8752, homeStoriesDbHandler.$ul_mInjectionContext)).logAction(FunnelDefinition.FEED_CACHE, i2, "inserted", str);
            }
        }
    }

    /**
     * Gathers the dedup keys of home_stories rows matching the clause and passes them to the media
     * store's deleteMediaForStories. Callers run it before deleting those same rows.
     */
    private void loadMediaIds(CompositeClause clause) {
        SQLiteQueryBuilder sQLiteQueryBuilder = new SQLiteQueryBuilder();
        sQLiteQueryBuilder.setTables("home_stories");
        Cursor query = sQLiteQueryBuilder.query(this.database.getDatabase(), new String[]{HomeStoriesColumns.DEDUP_KEY.toString()}, clause.getSelection(), clause.getSelectionArgs(), null, null, null);
        try {
            // The list is pre-sized to the row count; rows with a NULL dedup key are skipped.
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                if (query.getString(0) != null) {
                    arrayList.add(query.getString(0));
                }
            }
            // An empty key list skips the media store call entirely.
            if (!arrayList.isEmpty()) {
                ((StoryMediaStore) ServiceLocator2.get(7, 17109, this.$ul_mInjectionContext)).deleteMediaForStories(ImmutableList.copyOf(arrayList));
            }
        } finally {
            query.close();
        }
    }

    /**
     * Looks up one edge by feed type and dedup key, returning the first edge or null. A disk I/O
     * error is reported and also yields null.
     */
    public final GraphQLFeedUnitEdge loadEdgeByDedupKey(FeedType feedType, String str) {
        try {
            SqlWhereClause clause = SqlFieldCondition.allOf(SqlFieldCondition.equalTo(HomeStoriesColumns.FEED_TYPE.name, feedType.toString()), SqlFieldCondition.equalTo(HomeStoriesColumns.DEDUP_KEY.name, str));
            // Null params and a null orderBy mean the default getMaxRows limit and no ordering, so
            // with duplicate rows the first one SQLite returns wins.
            ImmutableList edges = loadFeedUnitsInternal(this, clause.getSelection(), clause.getSelectionArgs(), null, null).edges;
            if (!edges.isEmpty()) {
                return (GraphQLFeedUnitEdge) edges.get(0);
            }
        } catch (SQLiteDiskIOException e) {
            ((ErrorReporter3) ServiceLocator2.get(17, 8970, this.$ul_mInjectionContext)).report(e);
        }
        return null;
    }

    /**
     * Builds the selection and ORDER BY for one feed type from the query params and returns the
     * loaded edges. The age filter keeps rows fetched strictly after now minus maxAgeMs.
     */
    public final ImmutableList loadFeedUnits(FeedEdgeQueryParams feedEdgeQueryParams) {
        long j = feedEdgeQueryParams.maxAgeMs;
        FeedType feedType = feedEdgeQueryParams.feedType;
        // A negative age other than -1 is reported together with maxAgeHours and then treated as
        // -1, which disables the age filter. Example: -5 is reported and then ignored.
        if (j < 0L && j != -1L) {
            ((ErrorReporter2) ServiceLocator2.get(16, 41602, this.$ul_mInjectionContext)).reportMessage("DbFeedHomeStoriesHandler", new StringBuilder("loadFeedUnits maxAgeMs=").append(j).append(" maxAgeHour=").append(feedEdgeQueryParams.maxAgeHours).toString());
            j = -1L;
        }
        SqlWhereClause clause = HomeStoriesColumns.FEED_TYPE.equalTo(feedType.toString());
        // -1 is the only value that skips the FETCHED_AT condition.
        if (j != -1L) {
            SqlWhereClause[] sqlWhereClauseArr = new SqlWhereClause[2];
            sqlWhereClauseArr[0] = clause;
            Column2 fetchedAtColumn = HomeStoriesColumns.FETCHED_AT;
            // Example: now 1,000,000 and maxAgeMs 60,000 give FETCHED_AT > 940000, passed as a
            // string argument.
            String cutoff = Long.toString(((MillisClock) ServiceLocator2.get(2, 26049, this.$ul_mInjectionContext)).now() - j);
            sqlWhereClauseArr[1] = new GreaterThanClause(fetchedAtColumn.name, cutoff);
            clause = SqlFieldCondition.allOf(sqlWhereClauseArr);
        }
        // unhiddenOnly adds HIDDEN = 0 to the selection here and the SEEN ordering further down.
        if (feedEdgeQueryParams.unhiddenOnly) {
            clause = SqlFieldCondition.allOf(clause, HomeStoriesColumns.HIDDEN.equalTo(Integer.toString(0)));
        }
        StringBuilder sb = new StringBuilder();
        // A CASE expression sorts Ad and QP rows first, ahead of every other ordering.
        if (feedEdgeQueryParams.promotedFirst) {
            sb.append("case when ");
            sb.append(HomeStoriesColumns.STORY_TYPE.name);
            sb.append(" in ('");
            sb.append("Ad");
            sb.append("', '");
            sb.append("QP");
            sb.append("') then 0 else 1 end, ");
        }
        // With unhiddenOnly, SEEN ascending comes next, so rows with SEEN 0 come before rows with
        // SEEN 1.
        if (feedEdgeQueryParams.unhiddenOnly) {
            sb.append(HomeStoriesColumns.SEEN.ascendingOrder());
            sb.append(", ");
        }
        // The final key is CLIENT_SORT_KEY descending. With both options on, the order is the CASE
        // expression, then SEEN ascending, then CLIENT_SORT_KEY descending.
        sb.append(HomeStoriesColumns.CLIENT_SORT_KEY.descendingOrder());
        return loadFeedUnitsInternal(this, clause.getSelection(), clause.getSelectionArgs(), sb.toString(), feedEdgeQueryParams).edges;
    }

    /**
     * Summaries for unhidden rows of one feed type, optionally limited to story type str; a null
     * str means all types.
     */
    public final ImmutableList loadStorySummariesForType(FeedType feedType, String str) {
        CompositeClause clause = new AndClause();
        clause.add(HomeStoriesColumns.FEED_TYPE.equalTo(feedType.toString()));
        clause.add(HomeStoriesColumns.HIDDEN.equalTo(Integer.toString(0)));
        if (str != null) {
            clause.add(HomeStoriesColumns.STORY_TYPE.equalTo(str));
        }
        return loadStorySummaries(this, clause);
    }

    /**
     * Returns the CURSOR value of the newest unhidden, non-synthetic row of one feed type fetched
     * within the configured story age. It returns null when no row qualifies or when a disk I/O
     * error occurs while reading the row.
     */
    public final String loadFirstStartClientCursor(FeedType feedType) {
        SQLiteQueryBuilder sQLiteQueryBuilder = new SQLiteQueryBuilder();
        sQLiteQueryBuilder.setTables("home_stories");
        AndClause clause = new AndClause();
        clause.add(HomeStoriesColumns.FEED_TYPE.equalTo(feedType.toString()));
        clause.add(HomeStoriesColumns.HIDDEN.equalTo(Integer.toString(0)));
        // Rows whose CURSOR equals synthetic_cursor are never returned.
        SqlWhereClause syntheticCursor = HomeStoriesColumns.CURSOR.equalTo("synthetic_cursor");
        clause.add(new NotClause(syntheticCursor));
        TimeUnit timeUnit = TimeUnit.HOURS;
        FeedCacheConfig config = (FeedCacheConfig) ServiceLocator2.get(4, 8969, this.$ul_mInjectionContext);
        // storyMaxAgeHours uses -1 to mean not yet loaded; the first read caches the mobile config
        // value, which defaults to 72. Example: 72 hours is 259,200,000 ms.
        if (config.storyMaxAgeHours == -1) {
            config.storyMaxAgeHours = config.mobileConfig.getInt(564676530733950L, 72);
        }
        long millis = timeUnit.toMillis(config.storyMaxAgeHours);
        // A negative configured age disables the age filter.
        if (millis >= 0L) {
            Column2 fetchedAtColumn = HomeStoriesColumns.FETCHED_AT;
            String cutoff = Long.toString(((MillisClock) ServiceLocator2.get(2, 26049, this.$ul_mInjectionContext)).now() - millis);
            clause.add(new GreaterThanClause(fetchedAtColumn.name, cutoff));
        }
        // A gatekeeper flag chooses whether newest means the highest SORT_KEY or the highest
        // CLIENT_SORT_KEY.
        String orderBy = (((GatekeeperStore) ServiceLocator2.get(20, 41690, this.$ul_mInjectionContext)).getBoolean(284893771665552L) ? HomeStoriesColumns.SORT_KEY : HomeStoriesColumns.CLIENT_SORT_KEY).descendingOrder();
        // LIMIT 1 with descending order returns only the newest qualifying row. The query call
        // sits outside the try, so errors it raises propagate.
        Cursor query = sQLiteQueryBuilder.query(this.database.getDatabase(), cursorColumns, clause.getSelection(), clause.getSelectionArgs(), null, null, orderBy, "1");
        int cursorIndex = HomeStoriesColumns.CURSOR.getIndex(query);
        try {
            // No matching row gives null.
            if (!query.moveToNext()) {
                return null;
            }
            return query.getString(cursorIndex);
        } catch (SQLiteDiskIOException unused) {
            ((QuickPerformanceLogger) ServiceLocator2.get(3, 8690, this.$ul_mInjectionContext)).markerStart(23920644);
            ((QuickPerformanceLogger) ServiceLocator2.get(3, 8690, this.$ul_mInjectionContext)).markerAnnotate(23920644, "callsite", "DbFeedHomeStoriesHandler.loadFirstStartClientCursor");
            ((QuickPerformanceLogger) ServiceLocator2.get(3, 8690, this.$ul_mInjectionContext)).markerEnd(23920644, (short) 3);
            // A disk I/O error is recorded as a performance marker that ends with status 3, then
            // mapped to null; the cursor still closes in finally.
            return null;
        } finally {
            query.close();
        }
    }

    /**
     * Collects the dedup keys of rows of one feed type whose SEEN equals 1. A NULL dedup key adds
     * null to the set.
     */
    public final HashSet loadSeenDedupKeys(FeedType feedType) {
        SQLiteQueryBuilder sQLiteQueryBuilder = new SQLiteQueryBuilder();
        sQLiteQueryBuilder.setTables("home_stories");
        AndClause clause = new AndClause();
        clause.add(HomeStoriesColumns.FEED_TYPE.equalTo(feedType.toString()));
        clause.add(HomeStoriesColumns.SEEN.equalTo("1"));
        Cursor query = sQLiteQueryBuilder.query(this.database.getDatabase(), new String[]{HomeStoriesColumns.DEDUP_KEY.toString()}, clause.getSelection(), clause.getSelectionArgs(), null, null, null, null);
        int dedupKeyIndex = HomeStoriesColumns.DEDUP_KEY.getIndex(query);
        HashSet<String> hashSet = new HashSet<>();
        try {
            while (query.moveToNext()) {
                // Each dedup key appears once, however many seen rows share it.
                hashSet.add(query.getString(dedupKeyIndex));
            }
        } catch (SQLiteDiskIOException | SQLiteDatabaseCorruptException unused) {
            // Keep the keys read before the failure.
        } finally {
            query.close();
        }
        return hashSet;
    }

    /**
     * Clears the stored stories of one feed type, or of every type when feedType is null, together
     * with all stored media. It then sweeps unreferenced files and records the eviction.
     */
    public final void clearAllForFeedType(FeedType feedType) {
        try {
            int i;
            // A non-null feedType clears only that type's notifier entries and rows.
            if (feedType != null) {
                FeedHomeNotifier.clearFeedType((Context) ServiceLocator2.get(11, 8222, this.$ul_mInjectionContext), feedType, null);
                SqlWhereClause sqlWhereClause = SqlFieldCondition.equalTo(HomeStoriesColumns.FEED_TYPE.toString(), feedType.toString());
                i = this.database.delete("home_stories", sqlWhereClause.getSelection(), sqlWhereClause.getSelectionArgs());
            } else {
                // The null case also clears all notifier state, resets FeedHomeState to null and
                // wipes the notifier preferences with a synchronous commit.
                FeedHomeNotifier.clearAll((Context) ServiceLocator2.get(11, 8222, this.$ul_mInjectionContext));
                FeedHomeState.INSTANCE.setValue(null);
                FeedHomeNotifier.preferences.edit().clear().commit();
                i = this.database.delete("home_stories", null, null);
            }
            // The media table is cleared completely in both cases, even when only one feed type's
            // stories were deleted.
            StoryMediaStore mediaStore = (StoryMediaStore) ServiceLocator2.get(7, 17109, this.$ul_mInjectionContext);
            ((StoryDatabase) ServiceLocator2.get(1, 17398, mediaStore.injectionContext)).delete("home_stories_media", null, null);
            // mediaIds is cleared right after the media table, so both end up empty together.
            mediaStore.mediaIds.clear();
            Integer reason = Constants.ALTERNATE_MODE;
            // A null directory makes the sweep scan the default directory, plus the alternate one
            // when its flag is on; feedType is passed only for the cleanup log.
            deleteUnreferencedFiles(this, "clearAllForFeedType", reason, null, feedType);
            reportRowsDeleted(this, reason, i);
            // The event is reported only for a full clear or a clear of a news feed type.
            if (feedType == null || FeedPerformanceHelper.isNewsFeed(feedType)) {
                ((QuickPerformanceLogger) ServiceLocator2.get(0, 8690, ((FeedEventReporter) ServiceLocator2.get(26, 17294, this.$ul_mInjectionContext)).injectionContext)).markEventBuilder(31653894, "").setLevel(5).report();
            }
        } catch (SQLiteException e) {
            // SQLiteException is rethrown unless this gatekeeper flag is on, in which case it is
            // logged and reported instead.
            if (!((GatekeeperStore) ServiceLocator2.get(20, 41690, this.$ul_mInjectionContext)).getBoolean(2306131257353903776L)) {
                throw e;
            }
            Logger2.logError("DbFeedHomeStoriesHandler", "Delete operation failed!", e);
            ((ErrorReporter3) ServiceLocator2.get(17, 8970, this.$ul_mInjectionContext)).report(e);
        }
    }

    /**
     * Handles each dedup-key-to-value entry in turn. It loads the NEWS_FEED edge, stores the value
     * as the primary (num 0) or secondary (num 1) rerank value of its Vpv data, re-serializes the
     * metadata and updates every row with that dedup key. Each outcome is logged as a soft-error
     * message. num must be non-null whenever an edge is found, since it is unboxed.
     */
    public final void setRerankingValues(ImmutableMap map, Integer num) {
        FeedAdSoftErrorMessage feedAdSoftErrorMessage;
        if (map != null) {
            Iterator iterator = map.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry next = (Map.Entry) iterator.next();
                // Entries with a null key or value are logged as ENTITY_NULL and skipped.
                if (!(next.getKey() == null || next.getValue() == null)) {
                    ((AdSoftErrorLogger) ServiceLocator2.get(0, 17321, this.$ul_mInjectionContext)).log(FeedAdSoftErrorMessage.DB_SET_RERANKING_VALUE_ENTITY_NOT_NULL);
                    String str = (String) next.getKey();
                    double doubleValue = ((Double) next.getValue()).doubleValue();
                    // The lookup always uses NEWS_FEED, whatever other feed types share the key.
                    GraphQLFeedUnitEdge edge = loadEdgeByDedupKey(FeedType.NEWS_FEED, str);
                    // A missing edge, or one whose ADs() differs from the key, is logged as
                    // EDGE_INVALID, and no update runs.
                    if (edge == null || !StringUtil.equal(edge.ADs(), str)) {
                        feedAdSoftErrorMessage = FeedAdSoftErrorMessage.DB_SET_RERANKING_VALUE_EDGE_INVALID;
                    } else {
                        edge.ADg();
                        ((AdSoftErrorLogger) ServiceLocator2.get(0, 17321, this.$ul_mInjectionContext)).log(FeedAdSoftErrorMessage.DB_SET_RERANKING_VALUE_EDGE_VALID);
                        EdgeMetadataSerializer serializer = (EdgeMetadataSerializer) ServiceLocator2.getByKey(9136, this.$ul_mInjectionContext);
                        // The update matches on dedup key alone, so rows of every feed type
                        // sharing that key get the same metadata blob.
                        SqlWhereClause clause = SqlFieldCondition.allOf(HomeStoriesColumns.DEDUP_KEY.equalTo(str));
                        // Starts from a builder made from the edge's ADg() value, so only the
                        // chosen rerank value changes.
                        VpvDataBuilder vpvBuilder = VpvLogData.toBuilder(edge.ADg());
                        // Any num other than 0 or 1 leaves both rerank values unchanged, but the
                        // metadata is still rewritten.
                        switch (num.intValue()) {
                            case 0:
                                vpvBuilder.rerankValue = doubleValue;
                                break;
                            case 1:
                                vpvBuilder.secondaryRerankValue = doubleValue;
                                break;
                            default:
                                break;
                        }
                        ContentValues contentValues = new ContentValues();
                        contentValues.put(HomeStoriesColumns.EDGE_METADATA.toString(), serializer.serialize(edge, new VpvLogData(vpvBuilder)));
                        // Zero updated rows is logged as NO_EDGE_WITH_DEDUPKEY; one or more rows
                        // skip the trailing log through continue.
                        if (this.database.getDatabase().update("home_stories", contentValues, clause.getSelection(), clause.getSelectionArgs()) == 0) {
                            feedAdSoftErrorMessage = FeedAdSoftErrorMessage.DB_SET_RERANKING_VALUE_NO_EDGE_WITH_DEDUPKEY;
                        } else {
                            continue;
                        }
                    }
                    ((AdSoftErrorLogger) ServiceLocator2.get(0, 17321, this.$ul_mInjectionContext)).log(feedAdSoftErrorMessage);
                } else {
                    ((AdSoftErrorLogger) ServiceLocator2.get(0, 17321, this.$ul_mInjectionContext)).log(FeedAdSoftErrorMessage.DB_SET_RERANKING_VALUE_ENTITY_NULL);
                }
            }
        }
    }

    /**
     * Layered trim, skipped when free storage exceeds the configured threshold. It deletes
     * NEWS_FEED rows older than the story max age, caps each feed type at maxStoriesPerType
     * through trimStoriesForType and evicts rows older than seven days. Files are swept after each
     * delete, and a vacuum always runs at the end.
     */
    @Override
    public final void trimToMinimum() {
        ((QuickPerformanceLogger) ServiceLocator2.get(3, 8690, this.$ul_mInjectionContext)).markerStart(655648);
        // The config value is multiplied by 1024 to give thresholdBytes; example: 51,200 gives
        // 52,428,800.
        long thresholdBytes = ((GatekeeperStore) ServiceLocator2.get(0, 41690, ((CacheTrimConfig) ServiceLocator2.get(21, 8522, this.$ul_mInjectionContext)).injectionContext)).getLong(569783246588257L) * 1024L;
        long availableBytes = ((StorageStats) ServiceLocator2.get(22, 8469, this.$ul_mInjectionContext)).getAvailableBytes(Constants.DEFAULT_MODE);
        ((QuickPerformanceLogger) ServiceLocator2.get(3, 8690, this.$ul_mInjectionContext)).markerAnnotate(655648, "feedCacheTrimToMinimumThresholdBytes", thresholdBytes);
        ((QuickPerformanceLogger) ServiceLocator2.get(3, 8690, this.$ul_mInjectionContext)).markerAnnotate(655648, "availableStorageSpace", availableBytes);
        // Strictly more free space than the threshold ends the marker with status 4 and skips both
        // trimming and vacuum; equal free space still trims.
        if (thresholdBytes < availableBytes) {
            ((QuickPerformanceLogger) ServiceLocator2.get(3, 8690, this.$ul_mInjectionContext)).markerEnd(655648, (short) 4);
            return;
        }
        try {
            FeedCacheConfig config = (FeedCacheConfig) ServiceLocator2.get(4, 8969, this.$ul_mInjectionContext);
            // Same lazy load of storyMaxAgeHours as in loadFirstStartClientCursor, with -1 meaning
            // not yet loaded.
            if (config.storyMaxAgeHours == -1) {
                config.storyMaxAgeHours = config.mobileConfig.getInt(564676530733950L, 72);
            }
            int maxAgeHours = config.storyMaxAgeHours;
            ((QuickPerformanceLogger) ServiceLocator2.get(3, 8690, this.$ul_mInjectionContext)).markerAnnotate(655648, "storyMaxAgeInCacheInHours", maxAgeHours);
            FeedType feedType = FeedType.NEWS_FEED;
            // Example: 72 hours is 259,200,000 ms, so NEWS_FEED rows fetched before now minus that
            // value expire.
            long maxAgeMillis = TimeUnit.HOURS.toMillis(maxAgeHours);
            long cutoff = ((MillisClock) ServiceLocator2.get(2, 26049, this.$ul_mInjectionContext)).now() - maxAgeMillis;
            String fetchedAtColumn = HomeStoriesColumns.FETCHED_AT.toString();
            String cutoffValue = String.valueOf(cutoff);
            // Only NEWS_FEED rows fetched strictly before the cutoff expire in this step; other
            // feed types are handled by the per-type cap below.
            CompositeClause expired = SqlFieldCondition.allOf(new LessThanClause(fetchedAtColumn, cutoffValue), SqlFieldCondition.equalTo(HomeStoriesColumns.FEED_TYPE.toString(), feedType.toString()));
            // The media of the expiring rows is removed first, while the clause can still find
            // those rows.
            loadMediaIds(expired);
            int deletedRows = 0;
            boolean evicted = false;
            // An IllegalStateException from the delete is logged. The file sweep and stats then
            // run only if the delete returned normally.
            try {
                deletedRows = this.database.delete("home_stories", expired.getSelection(), expired.getSelectionArgs());
                evicted = true;
            } catch (IllegalStateException e) {
                Logger2.logErrorWithCause("DbFeedHomeStoriesHandler", e, "evictStoriesByLastRefreshedTime failed");
            }
            // evicted stays false when the delete threw, so the sweep and the stats are skipped.
            if (evicted) {
                Integer reason = Constants.ALTERNATE_MODE;
                deleteUnreferencedFiles(this, "evictStoriesByLastRefreshedTime", reason, (File) ServiceLocator2.get(5, 17115, this.$ul_mInjectionContext), feedType);
                reportRowsDeleted(this, reason, deletedRows);
            }
            ((QuickPerformanceLogger) ServiceLocator2.get(3, 8690, this.$ul_mInjectionContext)).markerAnnotate(655648, "rows", deletedRows);
            ((QuickPerformanceLogger) ServiceLocator2.get(3, 8690, this.$ul_mInjectionContext)).markerEnd(655648, (short) 2);
            // Groups by FEED_TYPE to get one (type, count) row per feed type. This runs after the
            // performance marker has ended, so the per-type phase is not part of its timing.
            String[] columns = new String[2];
            String feedTypeColumn = HomeStoriesColumns.FEED_TYPE.toString();
            columns[0] = feedTypeColumn;
            columns[1] = new StringBuilder().append("count(").append(feedTypeColumn).append(")").toString();
            Cursor cursor = this.database.getDatabase().query("home_stories", columns, null, null, feedTypeColumn, null, null);
            try {
                FeedCacheConfig perTypeConfig = (FeedCacheConfig) ServiceLocator2.get(4, 8969, this.$ul_mInjectionContext);
                // maxStoriesPerType is loaded lazily, with -1 meaning unset and 10 as the default.
                if (perTypeConfig.maxStoriesPerType == -1) {
                    perTypeConfig.maxStoriesPerType = perTypeConfig.mobileConfig.getInt(564676530471803L, 10);
                }
                int maxPerType = perTypeConfig.maxStoriesPerType;
                while (cursor.moveToNext()) {
                    // Only types with more rows than the cap are trimmed. Example: a cap of 10 and
                    // 14 rows for a type trigger trimStoriesForType for that type.
                    if (cursor.getInt(1) > maxPerType) {
                        FeedType type = new FeedType(cursor.getString(0), null);
                        // alternateDirectory false means the media of the trimmed rows is deleted
                        // and the default directory is swept.
                        trimStoriesForType(this, type, maxPerType, false);
                        // With this flag on, the week-old eviction runs per over-cap type inside
                        // the loop; with it off, a single statement after the loop covers the
                        // types in staleEvictionFeedTypes.
                        if (((GatekeeperStore) ServiceLocator2.get(20, 41690, this.$ul_mInjectionContext)).getBoolean(284661842644972L)) {
                            // 604800000 ms is seven days.
                            long staleCutoff = ((MillisClock) ServiceLocator2.get(2, 26049, this.$ul_mInjectionContext)).now() - 604800000L;
                            String staleColumn = HomeStoriesColumns.FETCHED_AT.toString();
                            String staleValue = String.valueOf(staleCutoff);
                            CompositeClause stale = SqlFieldCondition.allOf(new LessThanClause(staleColumn, staleValue), SqlFieldCondition.equalTo(HomeStoriesColumns.FEED_TYPE.toString(), type.getFeedTypeName()));
                            loadMediaIds(stale);
                            int staleRows = this.database.delete("home_stories", stale.getSelection(), stale.getSelectionArgs());
                            Integer reason = Constants.ALTERNATE_MODE;
                            deleteUnreferencedFiles(this, "evictStaleStories", reason, null, type);
                            reportRowsDeleted(this, reason, staleRows);
                        }
                    }
                }
            } catch (Throwable th) {
                // Close failures are swallowed so the original throwable wins; the vacuum still
                // runs from the outer finally.
                try {
                    cursor.close();
                } catch (Throwable ignored) {
                }
                throw th;
            }
            cursor.close();
            // Flag off: a single week-old eviction runs after the loop, followed by a sweep with a
            // null directory and no feed type for logging.
            if (!((GatekeeperStore) ServiceLocator2.get(20, 41690, this.$ul_mInjectionContext)).getBoolean(284661842644972L)) {
                long staleCutoff = ((MillisClock) ServiceLocator2.get(2, 26049, this.$ul_mInjectionContext)).now() - 604800000L;
                String staleColumn = HomeStoriesColumns.FETCHED_AT.toString();
                String staleValue = String.valueOf(staleCutoff);
                LessThanClause olderThanCutoff = new LessThanClause(staleColumn, staleValue);
                String staleFeedTypeColumn = HomeStoriesColumns.FEED_TYPE.toString();
                List<String> list = this.staleEvictionFeedTypes;
                // Combines the seven-day age condition with an InListClause over
                // staleEvictionFeedTypes on the FEED_TYPE column.
                CompositeClause stale = SqlFieldCondition.allOf(olderThanCutoff, new InListClause(staleFeedTypeColumn, list, true));
                loadMediaIds(stale);
                int staleRows = this.database.delete("home_stories", stale.getSelection(), stale.getSelectionArgs());
                Integer reason = Constants.ALTERNATE_MODE;
                deleteUnreferencedFiles(this, "evictStaleStories", reason, null, null);
                reportRowsDeleted(this, reason, staleRows);
            }
        } finally {
            // The vacuum runs whenever trimming started, even if one of the steps threw.
            vacuumDatabase();
        }
    }

    /**
     * Deletes every story and every media row, clears mediaIds, then vacuums. The method is
     * synchronized on the handler. Failures are soft-reported, with the marker ending in status 3,
     * instead of being thrown.
     */
    @Override
    public final synchronized void trimToNothing() {
        try {
            try {
                ((QuickPerformanceLogger) ServiceLocator2.get(3, 8690, this.$ul_mInjectionContext)).markerStart(655649);
                // Both deletes and the mediaIds clear sit between beginTransaction and
                // setTransactionSuccessful.
                this.database.beginTransaction();
                int deletedRows = this.database.delete("home_stories", null, null);
                StoryMediaStore mediaStore = (StoryMediaStore) ServiceLocator2.get(7, 17109, this.$ul_mInjectionContext);
                ((StoryDatabase) ServiceLocator2.get(1, 17398, mediaStore.injectionContext)).delete("home_stories_media", null, null);
                mediaStore.mediaIds.clear();
                // Marked successful only after both deletes and the clear. An exception before
                // this point leaves the transaction without the success mark when endTransaction
                // runs.
                this.database.setTransactionSuccessful();
                ((QuickPerformanceLogger) ServiceLocator2.get(3, 8690, this.$ul_mInjectionContext)).markerAnnotate(655649, "rows", deletedRows);
                ((QuickPerformanceLogger) ServiceLocator2.get(3, 8690, this.$ul_mInjectionContext)).markerEnd(655649, (short) 2);
            } catch (Exception e) {
                ((QuickPerformanceLogger) ServiceLocator2.get(3, 8690, this.$ul_mInjectionContext)).markerAnnotate(655649, "message", e.getMessage());
                ((QuickPerformanceLogger) ServiceLocator2.get(3, 8690, this.$ul_mInjectionContext)).markerEnd(655649, (short) 3);
                ((ErrorReporter2) ServiceLocator2.get(16, 41602, this.$ul_mInjectionContext)).softReport("feed_stories_sqlite", "Failed trimToNothing", e);
            }
        } finally {
            // Ends the transaction begun above on every path, including after a caught exception.
            this.database.endTransaction();
        }
        // The vacuum comes after endTransaction because vacuumDatabase skips VACUUM while a
        // transaction is open.
        vacuumDatabase();
    }
}
