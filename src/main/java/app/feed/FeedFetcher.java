package app.feed;

import com.facebook.graphql.query.GQSQStringShape0S0000000;
import android.os.Handler;
import android.os.Looper;

import com.facebook.graphql.enums.GraphQLKttrStoryType;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

/**
 * Sends the video feed's queries for the feed type, source and surface the screen set, and hands
 * each page to the listener through {@link FeedFetchCallback3}. A page request names a cursor to
 * read after or before; a seeded request asks for the items around one container.
 */
public final class FeedFetcher {
    /** KototoroFeedQuery, root field kototoro_feed. */
    public static final int FEED_QUERY = 344;
    /** KototoroContainerQuery: the feed around one container. */
    public static final int CONTAINER_QUERY = 343;
    public static final int PAGE_SIZE = 10;
    public static final Executor MAIN_THREAD = new Executor() {
        @Override
        public void execute(Runnable runnable) {
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    };
    /** Field keys (String.hashCode() of the field names) of the feed answer. */
    public static final int STORIES = -1884266413;
    public static final int EDGES = 96356950;
    public static final int CURSOR = -1349119146;
    public static final int NODE = 3386882;
    public static final int ATTACHMENTS = -738997328;
    public static final int MEDIA = 103772132;
    public static final int KTTR_STORY_TYPE = 27415004;
    public static final int PLAYABLE_URL = 752641086;

    public final ScopedProvider2 injector;
    public FeedType3 feedType;
    public String sourceId;
    public String sourceTag;
    public FeedSurface surface;
    public FeedFetchListener listener;
    public boolean fetchingFromStart;
    public String topmostContainerId;
    public String topmostContainerSuborigin;
    /** The cursor of the last page asked for, so a page is asked for once. */
    public String requestedAfterCursor;
    public ListenableFuture pendingFuture;

    public FeedFetcher(InjectorContext injectorContext) {
        this.injector = new ScopedProvider2(3, injectorContext);
    }

    /** Fetches the feed from its start, unless such a fetch is already running. */
    public void fetch() {
        if (listener == null || fetchingFromStart) {
            return;
        }
        fetchingFromStart = true;
        requestedAfterCursor = null;
        listener.onLoading(Constants.FETCH_FROM_START);
        runQuery(this, buildQuery(this, feedType, PAGE_SIZE, surface, null, null, null, topmostContainerId),
                feedType, Constants.FETCH_FROM_START, 3);
    }

    /** Drops the answer of the request under way, if any. */
    public void cancelFetch() {
        if (pendingFuture != null) {
            pendingFuture.cancel(true);
            pendingFuture = null;
        }
    }

    /** The container the feed was opened on; the first page starts with it. */
    public void setTopmostContainer(String containerId, String playerSuborigin) {
        this.topmostContainerId = containerId;
        this.topmostContainerSuborigin = playerSuborigin;
    }

    public static GraphQLRequest2 buildQuery(FeedFetcher fetcher, FeedType3 type, Integer first, FeedSurface surface,
            Integer last, String afterCursor, String beforeCursor, String aroundContainerId) {
        GQSQStringShape0S0000000 query = new GQSQStringShape0S0000000(
                aroundContainerId != null && last != null ? CONTAINER_QUERY : FEED_QUERY);
        query.setParam("feed_type", type.name());
        if (fetcher.sourceId != null) {
            query.setParam("source_id", fetcher.sourceId);
        }
        if (fetcher.sourceTag != null) {
            query.setParam("source_tag", fetcher.sourceTag);
        }
        if (surface != null) {
            query.setParam("surface", surface.name());
        }
        if (first != null) {
            query.setParam("first", first);
        }
        if (last != null) {
            query.setParam("last", last);
        }
        if (afterCursor != null) {
            query.setParam("after_cursor", afterCursor);
        }
        if (beforeCursor != null) {
            query.setParam("before_cursor", beforeCursor);
        }
        if (aroundContainerId != null) {
            query.setParam("container_id", aroundContainerId);
        }
        return GraphQLRequest2.create(query);
    }

    /** Sends the request; the callback retries up to retries - 1 more times before it reports. */
    public static void runQuery(FeedFetcher fetcher, GraphQLRequest2 request, FeedType3 type, Integer state, int retries) {
        fetchWithRetries(fetcher, request, type, state, retries);
    }

    public static void fetchWithRetries(FeedFetcher fetcher, GraphQLRequest2 request, FeedType3 type, Integer state, int retriesLeft) {
        GraphQLService2 executor = (GraphQLService2) ServiceLocator2.getInstance(0, 8766, fetcher.injector);
        fetcher.pendingFuture = executor.execute(request);
        // The callback updates the feed's views, so it runs on the main thread.
        FutureCallbacks.addCallback(fetcher.pendingFuture,
                new FeedFetchCallback3(fetcher, type, state, retriesLeft, request), MAIN_THREAD);
    }

    /** Requests a page: first items after afterCursor, or last items before beforeCursor. */
    public static void fetchPage(FeedFetcher fetcher, Integer first, Integer last, String afterCursor, String beforeCursor, Integer state) {
        if (afterCursor != null) {
            if (afterCursor.equals(fetcher.requestedAfterCursor)) {
                return;
            }
            fetcher.requestedAfterCursor = afterCursor;
        }
        runQuery(fetcher, buildQuery(fetcher, fetcher.feedType, first, fetcher.surface, last, afterCursor, beforeCursor, null),
                fetcher.feedType, state, 3);
    }

    /** Requests the items around a container: before items before it and after items after it. */
    public static void fetchAround(FeedFetcher fetcher, Integer before, Integer after, String cursor, String containerId, Integer state) {
        runQuery(fetcher, buildQuery(fetcher, fetcher.feedType, after, fetcher.surface, before, cursor, null, containerId),
                fetcher.feedType, state, 3);
    }

    public static void logFetchResult(FeedFetcher fetcher, FeedType3 type, boolean failed, String reason) {
        Logger2.error("VideoFeedFetcher", "Fetch of " + (type == null ? "feed" : type.name())
                + (failed ? " failed: " : " returned no items: ") + reason);
    }

    /**
     * The feed items of a feed answer: one per story of its stories connection whose media the
     * feed supports, tagged with the feed type.
     */
    public static ImmutableList<FeedItemModel> parseFeedItems(GSTModelShape1S0000000 data, FeedType3 feedType) {
        ImmutableList.Builder<FeedItemModel> itemList = ImmutableList.builder();
        GSTModelShape1S0000000 node;
        if (data != null && (node = data.getTreeField(STORIES, GSTModelShape1S0000000.class, 993751106)) != null) {
            for (GSTModelShape1S0000000 storyModel : node.getTreeList(EDGES, GSTModelShape1S0000000.class, 451571200)) {
                String storyId = storyModel.getStringValue(CURSOR);
                GSTModelShape1S0000000 kttrObjectModel = storyModel.getTreeField(NODE, GSTModelShape1S0000000.class, 104824674);
                FeedItemModel feedItemModel = null;
                if (kttrObjectModel != null) {
                    ImmutableList<GSTModelShape1S0000000> attachments = kttrObjectModel.getTreeList(ATTACHMENTS, GSTModelShape1S0000000.class, 0);
                    ImmutableList<GSTModelShape1S0000000> media = kttrObjectModel.getTreeList(MEDIA, GSTModelShape1S0000000.class, 0);
                    // A reshare is kept only when both the first and the last media are supported.
                    // Otherwise only the first media decides.
                    if (media.isEmpty()) {
                        feedItemModel = null;
                    } else if (kttrObjectModel.getEnumField(KTTR_STORY_TYPE, GraphQLKttrStoryType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE) == GraphQLKttrStoryType.RESHARE
                            && isSupported(media.get(0)) && isSupported(media.get(media.size() - 1))) {
                        feedItemModel = new FeedItemModel(storyId, attachments, media.get(media.size() - 1), 42);
                    } else if (isSupported(media.get(0))) {
                        feedItemModel = new FeedItemModel(storyId, attachments, media.get(0));
                    }
                }
                // Stories that produce no item are skipped.
                if (feedItemModel != null) {
                    if (feedType != null) {
                        feedItemModel.feedTypeName = feedType.name();
                    }
                    itemList.add(feedItemModel);
                }
            }
        }
        return itemList.build();
    }

    /** The feed items of an answer that belong to the story storyId (a single story fetched again). */
    public static ImmutableList<FeedItemModel> extractStories(GSTModelShape1S0000000 data, String storyId) {
        ImmutableList.Builder<FeedItemModel> items = ImmutableList.builder();
        for (FeedItemModel item : parseFeedItems(data, null)) {
            if (storyId == null || storyId.equals(item.storyId)) {
                items.add(item);
            }
        }
        return items.build();
    }

    /** An entry the feed can show: one with a video to play. */
    public static boolean isSupported(GSTModelShape1S0000000 media) {
        return media != null && media.getStringValue(PLAYABLE_URL) != null;
    }
}
