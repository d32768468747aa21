/*
 * Merges each batch of fetched feed edges into the shared FeedCursor held in unitCollection, then
 * reports what was added to the load listeners. processNewStories does this inside one cursor
 * batch. It retires optimistic posts whose server copies arrived, applies any pending reset, and
 * puts client-side injected units first. It loads saved pending stories when the pending cache is
 * empty, and may swap an empty first page for a placeholder. It then gap-checks and ad-checks each
 * edge before appending it at the tail. After the batch closes it fills trace events, sends a
 * FetchFeedResult with a head or tail position, and may post an invalidation. Every service comes
 * from ServiceLocator2 through the one scoped provider.
 */
package app.feed;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape;
import com.facebook.api.feed.FetchFeedParams;
import com.facebook.api.feed.FetchFeedResult;
import com.facebook.api.feedtype.FeedType;
import com.facebook.composer.publish.api.model.EditPostParams;
import com.facebook.composer.publish.api.model.PostParamsWrapper;
import com.facebook.composer.publish.common.CreateMutationResult;
import com.facebook.composer.publish.common.PendingStory;
import com.facebook.debug.tracer.Tracer;
import com.facebook.feed.performance.InterruptionStateManager;
import com.facebook.feed.util.injection.FeedClientSideInjectionTool;
import com.facebook.graphql.enums.GraphQLFeedStoryCategory;
import com.facebook.graphql.model.BaseImpression;
import com.facebook.graphql.model.EgoUnit;
import com.facebook.graphql.model.FeedUnit;
import com.facebook.graphql.model.GraphQLFeedUnitEdge;
import com.facebook.graphql.model.GraphQLPageInfo;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.Sponsorable;
import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShape;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape;
import com.facebook.photos.upload.manager.UploadManager;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.facebook.user.model.User;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableList;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;

public final class FeedUnitCollectionManager implements FeedDataSink {
  /**
   * When set, processNewStories posts an InvalidationRunnable for this handle once a batch leaves
   * the cursor with no edges even though its first fetched edge was gap-eligible or sponsored.
   */
  public InvalidationHandle invalidationHandle;
  /**
   * Built empty on the first processNewStories call and then reused as the page info of every
   * FetchFeedResult sent to the listeners.
   */
  public GraphQLPageInfo pageInfo;
  /**
   * When true, the next processNewStories call restarts the sort key, writes a fresh fetch state,
   * clears the gap validator and gap state, and calls onReset on nested listeners. It then clears
   * the flag, so the reset happens once.
   */
  public boolean resetPending;
  /**
   * Set when a placeholder stands in for an empty first page. The next non-empty batch clears it
   * and writes a fetch state with true.
   */
  public boolean awaitingContent;
  /**
   * Passed as the params of every FetchFeedResult this manager reports. The manager never changes
   * it.
   */
  public final FetchFeedParams fetchFeedParams = new FetchFeedParams(new FetchFeedParamsBuilder());
  /**
   * Pending-story loading reads a manager's provider, feed type and feedLoadListener through this
   * listener's owner field, not through this.
   */
  public final PendingStoryListener pendingStoryListener = new PendingStoryListener(this);
  // Counts down for every edge sent to the UI; its character becomes the edge's sort key.
  public int sortKeyChar = 561;
  /**
   * Source for every ServiceLocator2 lookup made here. The other lookups go through an injector
   * held by a service that was itself fetched through this provider.
   */
  public ScopedProvider2 provider;
  /**
   * Cursor that owns the displayed edges, the pending-story cache and the batch that groups
   * mutations. All insertion in processNewStories goes through it.
   */
  public final FeedCursor unitCollection;
  public final FeedLoadListener feedLoadListener;
  public final FeedType feedType;
  /**
   * Fixed at construction: true if the lazy provider says so or the debug flag is on. Later
   * changes to either are not seen.
   */
  public final boolean clientSideInjectionEnabled;
  /**
   * Read once here. When false, an empty first page stays empty and no placeholder is built.
   */
  public boolean showEmptyPlaceholder;
  /**
   * Chooses which of two branches decides whether an empty first page is reported at the tail
   * position: unconditionally, or only when the device is offline.
   */
  public boolean checkConnectivityForSadCloud;

  public FeedUnitCollectionManager(
      InjectorContext injector,
      FeedCursor feedUnitCollection,
      FeedLoadListener feedLoadListener,
      FeedType feedType,
      LazyProvider2 useClientSideInjectionInCollection) {
    // The provider is created before the two lookups below, because they read through it.
    this.provider = new ScopedProvider2(28, injector);
    this.unitCollection = feedUnitCollection;
    this.feedLoadListener = feedLoadListener;
    this.feedType = feedType;
    // The lazy provider is cast to Boolean and unboxed, so a null value would throw here.
    this.clientSideInjectionEnabled = (Boolean) useClientSideInjectionInCollection.get() || FeedDebugFlags.enabled;
    this.showEmptyPlaceholder = ((Boolean) ServiceLocator2.get(0, 8240, this.provider)).booleanValue();
    this.checkConnectivityForSadCloud = ((BooleanConfigStore) ServiceLocator2.get(10, 8227, this.provider)).getBoolean(960, false);
  }

  /**
   * Maps a FetchCause ordinal to the numeric code stored with the cursor's fetch state. The
   * mapping depends on the enum's declaration order, so reordering FetchCause changes the codes.
   * Ordinals 1, 7 and 8 all give 3. Any ordinal not listed, such as 2 or 6, gives -1.
   */
  public static int getFetchTypeCode(FetchCause fetchCause) {
    switch (fetchCause.ordinal()) {
      case 0:
        return 2;
      case 1:
      case 7:
      case 8:
        return 3;
      case 3:
        return 0;
      case 4:
        return 8;
      case 5:
        return 1;
      default:
        return -1;
    }
  }

  /**
   * Adds one page of fetched edges to the cursor and notifies listeners. position 0 together with
   * isTailAppend false lets a gate skip the gap and ad checks. position 0 with no edges may
   * produce the empty view. hasStoredStories and timeStored go only into the fetch state. This
   * Tracer section is closed by the outermost finally.
   */
  public final void processNewStories(ImmutableList<GraphQLFeedUnitEdge> edges, int position, FetchCause fetchCause, Boolean hasStoredStories, Long timeStored, boolean isTailAppend) {
    try {
      // Every cursor mutation below happens between beginBatch and the endBatch in the inner
      // finally. The batch therefore closes even when a step throws. Listener notification and
      // tracing run only after it closes.
      this.unitCollection.batch.beginBatch();
      User viewer = (User) ServiceLocator2.get(2, 8856, this.provider);
      // Reconciles optimistic posts, only when there is a viewer and the gate passes. It collects
      // a tree string from every fetched edge whose actor is the viewer. Any pending story whose
      // server result carries one of those story ids is then logged, cancelled and removed from
      // the pending cache.
      if (viewer != null && ((GatekeeperStore) ServiceLocator2.get(11, 41690, this.provider)).check(285692634796920L)) {
        HashSet<Object> fetchedStoryIds = new HashSet<>();
        for (GraphQLFeedUnitEdge edge : edges) {
          // The viewer is looked up again for each edge and compared by id against the edge's
          // actor id. Edges by other actors add nothing to the set.
          if (((User) ServiceLocator2.get(2, 8856, this.provider)).userKey.getId().equals(edge.getActorId())) {
            fetchedStoryIds.add(edge.getTreeString(1717754021, 79));
          }
        }
        StoryHolder storyHolder = (StoryHolder) ServiceLocator2.get(5, 25799, this.provider);
        PendingStoryCache pendingStoryCache = this.unitCollection.pendingCache;
        ImmutableList<PendingStory> pendingStories = ((PendingStoryStore) ServiceLocator2.get(0, 25213, storyHolder.injector)).getStoriesWithOptimisticData();

        if (pendingStories != null && !pendingStories.isEmpty()) {
          for (PendingStory pendingStory : pendingStories) {
            String postKey = pendingStory.getPostParams().getPostKey();
            CreateMutationResult serverResponse = pendingStory.getMutationResult();
            // A pending story with no mutation result yet is left alone, even if the server sent a
            // matching story.
            if (serverResponse != null && fetchedStoryIds.contains(serverResponse.storyId) && ((GatekeeperStore) ServiceLocator2.get(5, 41690, storyHolder.injector)).check(285692634731383L)) {
              ((AnalyticsLogger) ServiceLocator2.get(4, 8790, storyHolder.injector)).logEvent(postKey, "OfflinePostLoader", "feed_server_content_rendered_from_ptr");
              ((UploadLogger) ServiceLocator2.get(3, 25092, storyHolder.injector)).logServerContentRendered(postKey, "feed");
              ((PendingStoryStore) ServiceLocator2.get(0, 25213, storyHolder.injector)).cancelPublish(postKey, "OfflinePostLoader.markStoryRendered");
              pendingStoryCache.removeFromCache(postKey, "OfflinePostLoader.markStoryRendered");
            }
          }
        }
      }

      boolean wasReset;
      Integer fetchPosition;
      ImmutableList<GraphQLFeedUnitEdge> edgesAdded;
      try {
        Tracer.start("processNewStories");
        // wasReset is read before the flag is cleared. After the batch it is written into each
        // trace event's SEEN_FLAG.
        wasReset = this.resetPending;
        if (wasReset) {
          // After a reset, the first edge sent to the UI gets the character with code 561 again,
          // the next gets 560, and so on.
          this.sortKeyChar = 561;
          this.resetPending = false;
          // A reset writes the fetch state with false. The first non-empty batch after a
          // placeholder later writes true.
          FeedCursor.updateFetchState(this.unitCollection, false, getFetchTypeCode(fetchCause), hasStoredStories, timeStored, null, null);
          CategorizedEdgeGapValidator categorizedEdgeGapValidator = (CategorizedEdgeGapValidator) ServiceLocator2.get(4, 24883, this.provider);
          categorizedEdgeGapValidator.pendingEdges.clear();
          GapState gapState = (GapState) ServiceLocator2.get(5, 24917, categorizedEdgeGapValidator.context);
          // sponsoredStates is also written under this same lock inside the edge loop, so clearing
          // and flushing lock it too.
          synchronized (gapState) {
            gapState.sponsoredStates.clear();
            GapState.flush(gapState);
          }
          // Two levels of listeners: each top-level listener's own listeners receive onReset. The
          // top-level listeners are only iterated here.
          Iterator<FeedLoadListener> it = this.feedLoadListener.listeners.iterator();
          while (it.hasNext()) {
            Iterator<FeedLoadListener> it2 = it.next().listeners.iterator();
            while (it2.hasNext()) {
              it2.next().onReset();
            }
          }
        }
        // Injection runs only while the cursor reports more content. A cursor that returns false
        // from hasMore gets no injected units.
        if (this.clientSideInjectionEnabled && this.unitCollection.hasMore()) {
          FeedClientSideInjectionTool feedClientSideInjectionTool = (FeedClientSideInjectionTool) ServiceLocator2.get(7, 24856, this.provider);
          // Injection needs the tool to be enabled and to have pending units. Otherwise the
          // injected list is empty and the edges are used unchanged.
          boolean hasInjectableUnits = feedClientSideInjectionTool.enabled && !feedClientSideInjectionTool.pending.units.isEmpty() ? true : false;
          ImmutableList<GraphQLFeedUnitEdge> injectedEdges;
          if (!hasInjectableUnits) {
            injectedEdges = ImmutableList.of();
          } else {
            ImmutableCollection<FeedUnit> injectables = feedClientSideInjectionTool.pending.units;
            ImmutableList.Builder<GraphQLFeedUnitEdge> contextBuilder = new ImmutableList.Builder<>();
            for (FeedUnit unit : injectables) {
              GQLTypeModelMBuilderShape edgeBuilder = GraphQLFeedUnitEdge.newBuilder();
              edgeBuilder.setUnit(unit);
              // The shared counter gives each injected edge its own cache id and sort string. For
              // example, counter 4 yields "injected-cacheid-4" and "0:0000:4". The counter rises
              // by one per unit, across calls.
              edgeBuilder.setString("injected-cacheid-" + feedClientSideInjectionTool.counter, 11);
              edgeBuilder.setString("0:0000:" + feedClientSideInjectionTool.counter, 23);
              edgeBuilder.setString("synthetic_cursor", 10);
              GraphQLFeedUnitEdge injectedEdge = edgeBuilder.buildEdge();
              boolean renderWithDescription = feedClientSideInjectionTool.config.renderFlag;
              FeedStoryBuilder storyBuilder = new FeedStoryBuilder();
              contextBuilder.add(StoryRenderContext.create(injectedEdge, true, true, renderWithDescription, true, false, new FeedStoryEncoder(storyBuilder), null));
              feedClientSideInjectionTool.counter = feedClientSideInjectionTool.counter + 1;
            }
            injectedEdges = contextBuilder.build();
          }
          // Injected edges go in front of the fetched edges, so they are inserted first and take
          // the higher sort-key characters.
          if (!injectedEdges.isEmpty()) {
            ImmutableList.Builder<GraphQLFeedUnitEdge> builder2 = new ImmutableList.Builder<>();
            builder2.addAll(injectedEdges);
            builder2.addAll(edges);
            edges = builder2.build();
          }
        }
        // Pending stories load only while the pending cache is empty. Once any entry exists, later
        // calls skip this block.
        if (this.unitCollection.pendingCache.entriesByKey.isEmpty()) {
          Tracer.start("FeedUnitCollectionManager:loadPendingStories");
          try {
            User viewer2 = (User) ServiceLocator2.get(2, 8856, this.provider);
            if (viewer2 != null) {
              StoryHolder storyHolder2 = (StoryHolder) ServiceLocator2.get(5, 25799, this.provider);
              PendingStoryListener listener = this.pendingStoryListener;
              PendingStoryCache pendingStoryCache2 = this.unitCollection.pendingCache;
              ImmutableList<PendingStory> savedStories = ((PendingStoryStore) ServiceLocator2.get(0, 25213, storyHolder2.injector)).getStoriesWithOptimisticData();
              if (savedStories != null && !savedStories.isEmpty()) {
                for (PendingStory pendingStory : savedStories) {
                  PostParamsWrapper postParamsWrapper = pendingStory.getPostParams();
                  String pendingStoryId = postParamsWrapper.getPostKey();
                  // A post the publish filter rejects for feed is logged and skipped. Its publish
                  // is not cancelled.
                  if (!PublishFilter.isFeedEligible(postParamsWrapper.publishPostParams)) {
                    ((AnalyticsLogger) ServiceLocator2.get(4, 8790, storyHolder2.injector)).logEvent(pendingStoryId, "OfflinePostLoader", "skip_not_feed");
                    continue;
                  }
                  // This branch covers a publishing post with uploads whose upload UploadManager
                  // does not track. If the request id equals the timestamp as a string, for
                  // example timestamp 42 and request id "42", the post is kept and may be marked
                  // failed. Any other request id cancels the publish. In neither case is the story
                  // inserted.
                  if (postParamsWrapper.isPublishing() && pendingStory.getOptimisticData() != null && pendingStory.getOptimisticData().hasUploads && !((UploadManager) ServiceLocator2.get(1, 25138, storyHolder2.injector)).isUploadTracked(pendingStoryId)) {
                    if (postParamsWrapper.getRequestId() != null && postParamsWrapper.getRequestId().equals(String.valueOf(postParamsWrapper.getTimestamp()))) {
                      if ("WAITING_FOR_SERVER_RESPONSE".equals(pendingStory.dbRepresentation.publishState) && ((GatekeeperStore) ServiceLocator2.get(5, 41690, storyHolder2.injector)).check(285692634665846L)) {
                        ((AnalyticsLogger) ServiceLocator2.get(4, 8790, storyHolder2.injector)).logEvent(pendingStoryId, "OfflinePostLoader", "defer_purge_pending_feed");
                      }
                      if ("FAILED".equals(pendingStory.dbRepresentation.publishState) && ((GatekeeperStore) ServiceLocator2.get(5, 41690, storyHolder2.injector)).check(285692634993531L)) {
                        ((AnalyticsLogger) ServiceLocator2.get(4, 8790, storyHolder2.injector)).logEvent(pendingStoryId, "OfflinePostLoader", "update_pendingStory_publish_failed");
                        ((PendingStoryStore) ServiceLocator2.get(0, 25213, storyHolder2.injector)).markPublishFailed(pendingStoryId, pendingStory.getOptimisticData());
                      }
                      // A kept post is not inserted into the pending cache on this pass either. It
                      // only stays in the store.
                      continue;
                    }
                    ((AnalyticsLogger) ServiceLocator2.get(4, 8790, storyHolder2.injector)).logEvent(pendingStoryId, "OfflinePostLoader", "feed_pending_story_purged_publish_state=" + pendingStory.dbRepresentation.publishState);
                    ((PendingStoryStore) ServiceLocator2.get(0, 25213, storyHolder2.injector)).cancelPublish(pendingStoryId, "OfflinePostLoader.loadPendingStories");
                    continue;
                  }
                  // This timestamp is one of the three values checked when deciding whether to
                  // refuse insertion.
                  long timestamp = postParamsWrapper.getTimestamp();
                  GraphQLStory storyToInsert = pendingStory.getStory();
                  FeedUnitCollectionManager owner = listener.owner;
                  FeedDataLoaderHelper loaderHelper = (FeedDataLoaderHelper) ServiceLocator2.get(6, 33160, owner.provider);
                  FeedType ownerFeedType = owner.feedType;
                  boolean shouldInsert;
                  // Insertion is allowed only for feed types in SUPPORTED_FEED_TYPES, and other
                  // types are logged. For a supported type, a story with a target feed is
                  // inserted. Without one, it is refused only when all three checks on the next
                  // condition hold. Long.parseLong throws if the viewer id is not numeric, which
                  // ends the whole call after the batch closes.
                  if (FeedDataLoaderHelper.SUPPORTED_FEED_TYPES.contains(ownerFeedType.name)) {
                    if (storyToInsert.getTargetFeed() == null) {
                      BaseModelWithTree tree = StoryModelUtil.getTreeModel(storyToInsert);
                      boolean treeFlag = tree != null && tree.getTreeBoolean(-2087963800, 6);
                      if (!treeFlag && (storyToInsert.getTarget() == null || !"Group".equals(storyToInsert.getTarget().getTypeName())) && Long.parseLong(((User) loaderHelper.viewerProvider.get()).id) != timestamp) {
                        if (storyToInsert.getPostKey() != null) {
                          ((AnalyticsLogger) ServiceLocator2.get(0, 8790, loaderHelper.injector)).logEvent(storyToInsert.getPostKey(), "FeedDataLoaderHelper", "not_listen_target_id_not_match");
                        }
                        shouldInsert = false;
                      } else {
                        shouldInsert = true;
                      }
                    } else {
                      shouldInsert = true;
                    }
                  } else {
                    if (storyToInsert.getPostKey() != null) {
                      ((AnalyticsLogger) ServiceLocator2.get(0, 8790, loaderHelper.injector)).logEvent(storyToInsert.getPostKey(), "FeedDataLoaderHelper", "not_listen_feedType_is_not_newsfeed_but_is_" + ownerFeedType.name);
                    }
                    shouldInsert = false;
                  }
                  if (shouldInsert) {
                    ((AnalyticsLogger) ServiceLocator2.get(4, 8790, storyHolder2.injector)).logEvent(pendingStoryId, "OfflinePostLoader", "feed_pending_story_inserted");
                    EditPostParams editPostParams = postParamsWrapper.editPostParams;
                    // An edit names the story it changes. New posts have no editPostParams, so
                    // targetStoryId is null.
                    String targetStoryId = editPostParams != null ? editPostParams.storyId : null;
                    GraphQLStory syntheticStory = pendingStory.getStory();
                    // The edited story found in the pending cache only decides which branch runs.
                    // If it exists, the synthetic story overwrites the entry matching its dedup
                    // key. Otherwise, or when no entry matches, it is stored under its own post
                    // key.
                    String keyForStory2 = PendingStoryCache.findKeyForStory(pendingStoryCache2, targetStoryId);
                    GraphQLStory targetStory = keyForStory2 != null ? (GraphQLStory) ((GraphQLFeedUnitEdge) pendingStoryCache2.entriesByKey.get(keyForStory2)).getFeedUnit() : null;
                    if (targetStory != null) {
                      // An absent dedup key becomes the empty string. Only then is the shared
                      // story's id used as the key, if there is a shared story.
                      String dedupKey = Strings.nullToEmpty(syntheticStory.getDedupKey());
                      if (Strings.isNullOrEmpty(dedupKey) && syntheticStory.getSharedStory() != null) {
                        dedupKey = syntheticStory.getSharedStory().getId();
                      }
                      boolean replaced = false;
                      String keyForStory = PendingStoryCache.findKeyForStory(pendingStoryCache2, dedupKey);
                      if (keyForStory != null) {
                        pendingStoryCache2.putSyntheticEdge(keyForStory, syntheticStory);
                        replaced = true;
                      }
                      if (!replaced) {
                        pendingStoryCache2.putSyntheticEdge(pendingStoryId, syntheticStory);
                      }
                    } else {
                      pendingStoryCache2.putSyntheticEdge(pendingStoryId, syntheticStory);
                    }
                    ((ProgressRegistry) ServiceLocator2.get(2, 25815, storyHolder2.injector)).getProgress(pendingStory.getStory()).visible = false;
                  }
                }
                // Fires once per load whenever the store returned saved stories, even if every one
                // of them was skipped or purged.
                listener.owner.feedLoadListener.onPendingLoaded();
              }
            }
          } finally {
            Tracer.stop();
          }
        }
        // The result is reported at the head unless one of the empty-page branches below switches
        // it to the tail.
        fetchPosition = Constants.HEAD_POSITION;
        boolean empty = edges.isEmpty();
        // Stored-story details go into the fetch state only when both hasStoredStories and
        // timeStored are present. Otherwise both are passed as null.
        if (this.awaitingContent && !empty) {
          this.awaitingContent = false;
          int a3 = getFetchTypeCode(fetchCause);
          if (hasStoredStories != null && timeStored != null) {
            FeedCursor.updateFetchState(this.unitCollection, true, a3, hasStoredStories, timeStored.longValue(), null, null);
          } else {
            FeedCursor.updateFetchState(this.unitCollection, true, a3, null, null, null, null);
          }
        }
        boolean isEmpty = edges.isEmpty();
        // Injected edges count as content here. An empty first page is detected only while the
        // cursor still reports more content.
        boolean shouldServeEmptyView = this.unitCollection.hasMore() && position == 0 && isEmpty;
        if (shouldServeEmptyView) {
          ColdStartTracker coldStartTracker = (ColdStartTracker) ServiceLocator2.get(16, 24727, this.provider);
          // Counts an empty first page whether or not a placeholder follows.
          coldStartTracker.markerCounter.increment(2, 1);
          if (this.showEmptyPlaceholder) {
            this.awaitingContent = true;
            GQLTypeModelWTreeShape placeholder = null;
            String str;
            // This repeats the lookup behind showEmptyPlaceholder, read fresh, and also requires a
            // second boolean. If either is false, no placeholder is built.
            if (((Boolean) ServiceLocator2.get(0, 8240, this.provider)).booleanValue() && ((Boolean) ServiceLocator2.get(1, 33352, this.provider)).booleanValue()) {
              GQLTypeModelMBuilderShape viewModelBuilder = new GQLTypeModelMBuilderShape(-1465080216, null);
              viewModelBuilder.initialize();
              placeholder = new GQLTypeModelWTreeShape(viewModelBuilder);
              placeholder.treeModel = (GraphQLTreeModel) viewModelBuilder.treeModel;
              str = "nocontent_feed_unit";
            } else {
              str = null;
            }
            if (placeholder != null && str != null) {
              GQLTypeModelMBuilderShape edgeBuilder2 = GraphQLFeedUnitEdge.newBuilder();
              edgeBuilder2.setUnit(placeholder);
              edgeBuilder2.setString(str, 11);
              // The placeholder edge uses a fixed cache id, the EMPTY_MARKER sort string and the
              // same synthetic cursor text as injected edges.
              edgeBuilder2.setString(FeedEdgeIdComparator.EMPTY_MARKER, 23);
              edgeBuilder2.setString("synthetic_cursor", 10);
              GraphQLFeedUnitEdge contentViewEdge = edgeBuilder2.buildEdgeAlt();
              FeedStoryBuilder storyBuilder2 = new FeedStoryBuilder();
              edges = ImmutableList.of(StoryRenderContext.create(contentViewEdge, false, false, false, false, false, new FeedStoryEncoder(storyBuilder2), null));
            } else {
              // With showEmptyPlaceholder on but no placeholder built, the page stays empty and
              // awaitingContent stays true.
              edges = ImmutableList.of();
            }
          }
          // Without the connectivity check, any page that is still empty is reported at the tail
          // and logged as "sad_cloud".
          if (!this.checkConnectivityForSadCloud && edges.isEmpty()) {
            fetchPosition = Constants.TAIL_POSITION;
            FeedFetchLogger.logReason((FeedFetchLogger) ServiceLocator2.get(14, 24895, this.provider), "sad_cloud");
            ((QuickPerformanceLogger) ServiceLocator2.get(0, 8690, ((FeedDbTracerHolder) ServiceLocator2.get(15, 17344, this.provider)).logger)).markerEnd(655546, (short) 3);
          }
          if (this.checkConnectivityForSadCloud && edges.isEmpty()) {
            ConnectivityChecker connectivityChecker = (ConnectivityChecker) ServiceLocator2.get(21, 33373, this.provider);
            boolean offline;
            // If the gate fails, the device counts as online and the head position is kept.
            if (connectivityChecker.gatekeeper.check(289317587001909L)) {
              // The "connectivity" system service is ConnectivityManager. A null active network,
              // or one neither connected nor connecting, counts as offline.
              NetworkInfo activeNetworkInfo = ((ConnectivityManager) connectivityChecker.context.getSystemService("connectivity")).getActiveNetworkInfo();
              offline = activeNetworkInfo == null || !activeNetworkInfo.isConnectedOrConnecting();
            } else {
              offline = false;
            }
            if (offline) {
              fetchPosition = Constants.TAIL_POSITION;
              FeedFetchLogger.logReason((FeedFetchLogger) ServiceLocator2.get(14, 24895, this.provider), "sad_cloud");
              ((QuickPerformanceLogger) ServiceLocator2.get(0, 8690, ((FeedDbTracerHolder) ServiceLocator2.get(15, 17344, this.provider)).logger)).markerEnd(655546, (short) 3);
            }
          }
        }
        Tracer.start("addNewEdgesToCollectionPreferPending");
        try {
          // Each pass adds at most one edge. A held edge released from the validator does not
          // advance i, so the loop can run more passes than there are fetched edges. Fetched edges
          // that fail a check are skipped with continue after i has already advanced.
          ImmutableList.Builder<GraphQLFeedUnitEdge> edgesAddedToUI = ImmutableList.builder();
          int i = 0;
          int unfilteredEdgeCount = 0;
          while (i < edges.size()) {
            CategorizedEdgeGapValidator categorizedEdgeGapValidator2 = (CategorizedEdgeGapValidator) ServiceLocator2.get(4, 24883, this.provider);
            FeedCursor feedCursor = this.unitCollection;
            GapPosition edgeToFlush = null;
            if (!categorizedEdgeGapValidator2.pendingEdges.isEmpty()) {
              // Only the oldest held edge is taken, one per pass, and it is tried at the head
              // position.
              edgeToFlush = categorizedEdgeGapValidator2.pendingEdges.remove(0);
            }
            GraphQLFeedUnitEdge edgeFromPendingCache = null;
            if (edgeToFlush != null) {
              edgeFromPendingCache = edgeToFlush.edge;
              // validateEdge returns true while the gap rule still holds the edge back
              if (CategorizedEdgeGapValidator.validateEdge(categorizedEdgeGapValidator2, feedCursor, edgeFromPendingCache, edgeToFlush, Constants.HEAD_POSITION)) {
                edgeFromPendingCache = null;
              }
            }
            GraphQLFeedUnitEdge edgeToAdd;
            if (edgeFromPendingCache != null) {
              edgeToAdd = edgeFromPendingCache;
              ((FeedDbLogger) ServiceLocator2.get(12, 17335, this.provider)).logValue("FeedUnitCollectionManager", "Add pushed sponsored unit at position", String.valueOf(this.unitCollection.edges.size()));
            } else {
              GraphQLFeedUnitEdge edge = edges.get(i);
              i++;
              // On a first page that is not a tail append, the gate lets every fetched edge
              // through with no gap or ad check. Only the skip reason is logged.
              if (position == 0 && !isTailAppend && ((GatekeeperStore) ServiceLocator2.get(11, 41690, this.provider)).check(284893772910755L)) {
                ((PerfLogger) ServiceLocator2.get(23, 17431, this.provider)).markReason("skip_gap_rule_if_no_remaining_and_not_loading");
                ((FeedDbLogger) ServiceLocator2.get(12, 17335, this.provider)).logInfo("FeedUnitCollectionManager", "skip_gap_rule_if_no_remaining_and_not_loading");
              } else {
                CategorizedEdgeGapValidator categorizedEdgeGapValidator3 = (CategorizedEdgeGapValidator) ServiceLocator2.get(4, 24883, this.provider);
                FeedCursor feedCursor2 = this.unitCollection;
                boolean passedGapRule;
                Tracer.start("FreshFeedCategorizedEdgeGapValidator.checkGapRule");
                try {
                  // Only gap-eligible or sponsored edges face the gap rule. All others pass and
                  // are recorded through logFilter.
                  if (categorizedEdgeGapValidator3.isEligible(edge) || edge.isSponsored()) {
                    passedGapRule = !CategorizedEdgeGapValidator.validateEdge(categorizedEdgeGapValidator3, feedCursor2, edge, null, Constants.TAIL_POSITION);
                  } else {
                    edge.getFeedStoryCategory();
                    ((FeedConfig) ServiceLocator2.get(7, 9121, categorizedEdgeGapValidator3.context)).logFilter();
                    passedGapRule = true;
                  }
                } finally {
                  Tracer.stop();
                }
                // A blocked edge is tagged with category, type name and sponsored bit. An edge
                // with no category and no unit that is not sponsored gives "::0".
                if (!passedGapRule) {
                  ((PerfLogger) ServiceLocator2.get(23, 17431, this.provider)).addTag("Feed:FreshFeedGapRuleValidator", (edge.getFeedStoryCategory() == null ? "" : edge.getFeedStoryCategory().name()) + ":" + (edge.getFeedUnit() == null ? "" : edge.getFeedUnit().getTypeName()) + ":" + (edge.isSponsored() ? "1" : "0"));
                  ((PerfLogger) ServiceLocator2.get(23, 17431, this.provider))
                      .markInt("FreshFeedGapRuleValidatorSize", ((CategorizedEdgeGapValidator) ServiceLocator2.get(4, 24883, this.provider)).pendingEdges.size());
                  ((QuickPerformanceLogger) ServiceLocator2.get(2, 8690, ((FetchTracer) ServiceLocator2.get(19, 17345, this.provider)).logger))
                      .markerPoint(655566, "block_story_from_ui_reason", "gap_rule_validator");
                  continue;
                }
                AdEligibilityChecker adDedupValidator = (AdEligibilityChecker) ServiceLocator2.get(20, 17002, this.provider);
                boolean passedDedupValidation;
                Tracer.start("AdFeedDeduplicationValidator.isEdgeValid");
                try {
                  // Only SPONSORED-category edges are checked. Other edges pass, and so do
                  // sponsored ones when the experiment is off or skipDedup is set. Otherwise
                  // isDuplicate decides the result.
                  if (edge == null) {
                    passedDedupValidation = false;
                  } else {
                    boolean isSponsoredCategory = edge != null && edge.getFeedStoryCategory() == GraphQLFeedStoryCategory.SPONSORED;
                    if (!isSponsoredCategory) {
                      passedDedupValidation = true;
                    } else {
                      AdExperimentConfig adExperimentConfig = (AdExperimentConfig) ServiceLocator2.get(1, 17000, adDedupValidator.injector);
                      // This condition is equivalent to !enabled || skipDedup.
                      if (!adExperimentConfig.enabled || adExperimentConfig.enabled && adExperimentConfig.skipDedup) {
                        passedDedupValidation = true;
                      } else {
                        passedDedupValidation = AdEligibilityChecker.isDuplicate(adDedupValidator, edge);
                      }
                    }
                  }
                } finally {
                  Tracer.stop();
                }
                if (!passedDedupValidation) {
                  ((PerfLogger) ServiceLocator2.get(23, 17431, this.provider)).markTag("Feed:AdFeedDeduplicationValidator");
                  ((QuickPerformanceLogger) ServiceLocator2.get(2, 8690, ((FetchTracer) ServiceLocator2.get(19, 17345, this.provider)).logger))
                      .markerPoint(655566, "block_story_from_ui_reason", "ad_deduplication_validator");
                  continue;
                }
              }
              edgeToAdd = edge;
              // The ranking feature is used only for the log line below. A missing feature logs
              // score 0, and the weight is truncated to a long.
              RankingFeature rankingFeature = ((RankingSignalStore) ServiceLocator2.get(26, 17303, this.provider)).getFeature(EdgeKeys.getEdgeKey(edgeToAdd));
              ((FeedDbLogger) ServiceLocator2.get(12, 17335, this.provider)).logDetails("FeedUnitCollectionManager", "Add unit to tail",
                  "pos", String.valueOf(this.unitCollection.edges.size()),
                  "dedup", edgeToAdd.getSourceId(),
                  "seen", String.valueOf(StoryValidator.getInfo(edgeToAdd).seenCount),
                  "score", String.valueOf((long) (rankingFeature == null ? 0.0 : rankingFeature.mRankingWeight)),
                  "gapRuleUnit", String.valueOf(((CategorizedEdgeGapValidator) ServiceLocator2.get(4, 24883, this.provider)).isEligible(edgeToAdd)));
            }
            // Edges that fail FeedEdgeFilter are still added. They are only counted for the
            // analytics event after the loop.
            if (!FeedEdgeFilter.passes(edgeToAdd)) {
              unfilteredEdgeCount++;
            }
            // While the gap state is active, each non-eligible edge is registered for dedup lookup
            // and given a SponsoredState keyed by source id. A repeated source id overwrites the
            // earlier state.
            if (((GapState) ServiceLocator2.get(13, 24917, this.provider)).isActive() && !((CategorizedEdgeGapValidator) ServiceLocator2.get(4, 24883, this.provider)).isEligible(edgeToAdd)) {
              GapState gapState2 = (GapState) ServiceLocator2.get(13, 24917, this.provider);
              ((DedupKeyLookup) ServiceLocator2.get(1, 9133, gapState2.lookup)).register(edgeToAdd.getCacheId(), edgeToAdd.getSourceId());
              synchronized (gapState2) {
                gapState2.sponsoredStates.put(edgeToAdd.getSourceId(), new SponsoredState(edgeToAdd.getFeedStoryCategory()));
              }
            }

            // The key is set before insertion and consumed even if the cursor keeps an existing
            // edge instead. Below 0 the cast wraps, so a count of -1 becomes the character 0xFFFF.
            StoryValidator.getInfo(edgeToAdd).sortKey = Character.toString((char) this.sortKeyChar);
            this.sortKeyChar--;
            edgesAddedToUI.add(edgeToAdd);

            FeedCursor targetCollection = this.unitCollection;
            // A one-element list passes through general list-insertion logic. An existing edge
            // with the same key is kept unless shouldReplace allows the swap. A replaced edge is
            // removed before the new one is added.
            List<GraphQLFeedUnitEdge> list = ImmutableList.of(edgeToAdd);
            Tracer.start("FeedUnitCollection.addElementsAtTail");
            try {
              if (list != null && !list.isEmpty()) {
                for (GraphQLFeedUnitEdge newEdge : list) {
                  GraphQLFeedUnitEdge existingEdge = targetCollection.edges.getEdgeByKey(EdgeKeys.getEdgeKey(newEdge));
                  if (existingEdge != null && !targetCollection.shouldReplace(newEdge, existingEdge)) {
                    continue;
                  }
                  if (existingEdge != null) {
                    targetCollection.edges.removeEdge(existingEdge);
                  }
                  FeedUnit newUnit = newEdge.getFeedUnit();
                  String edgeKey = EdgeKeys.getEdgeKey(newEdge);
                  if (newUnit != null && newUnit instanceof KeyedFeedUnit) {
                    StoryValidator.getInfo(newUnit).edgeKey = edgeKey;
                  }
                  // editCount and the change notification happen once for each edge actually
                  // added.
                  targetCollection.editCount++;
                  targetCollection.edges.addEdge(newEdge);
                  FeedCursor.notifyEdgeChange(targetCollection, 1, newEdge);
                }
                boolean positionAssigned = false;
                // If the new edge landed last, only it gets a position. With 5 edges in the cursor
                // that is index 4. Otherwise every edge is renumbered.
                if (list.size() == 1) {
                  GraphQLFeedUnitEdge edgeBeingAdded = list.get(0);
                  int lastInsertionIndex = targetCollection.edges.size() - 1;
                  if (targetCollection.edges.getEdgeAt(lastInsertionIndex) == edgeBeingAdded) {
                    FeedUnit unit = edgeBeingAdded.getFeedUnit();
                    if (unit != null) {
                      StoryValidator.getInfo(unit).position = lastInsertionIndex;
                    }
                    positionAssigned = true;
                  }
                }
                if (!positionAssigned) {
                  Tracer.start("FeedUnitCollection.setFeedUnitRerankingData");
                  try {
                    int rank = 0;
                    // rank advances for units that are null too, so each position equals the
                    // edge's index in the cursor.
                    for (GraphQLFeedUnitEdge edge2 : targetCollection.edges) {
                      FeedUnit unit2 = edge2.getFeedUnit();
                      if (unit2 != null) {
                        StoryValidator.getInfo(unit2).position = rank;
                      }
                      rank++;
                    }
                  } finally {
                    Tracer.stop();
                  }
                }
              }
            } finally {
              Tracer.stop();
            }

            FeedDbTracerHolder holder = (FeedDbTracerHolder) ServiceLocator2.get(15, 17344, this.provider);
            // The marker point is recorded when the holder is inactive or the marker is already
            // on. completed is set only the first time the state provider returns a value.
            if (!holder.active || ((QuickPerformanceLogger) ServiceLocator2.get(0, 8690, holder.logger)).isMarkerOn(655546)) {
              ((QuickPerformanceLogger) ServiceLocator2.get(0, 8690, holder.logger)).markerPoint(655546, FeedPerfMarkers.getName(535));
              holder.started = true;
              if (!holder.completed && ((TracerState) holder.stateProvider.get()) != null) {
                holder.completed = true;
              }
            }
            InterruptionStateManager interruptionStateManager = (InterruptionStateManager) ServiceLocator2.get(18, 17346, this.provider);
            this.unitCollection.size();
            InterruptionStateManager.flush(interruptionStateManager);
            ((StoryEventTracker) ServiceLocator2.get(3, 17331, this.provider)).onEvent(StoryEvent.NEW_STORY_INSERTED, edgeToAdd.getCacheId(), 0L);
            // When the cursor holds exactly one edge, this edge's cache id is recorded in the perf
            // annotations and kept in CacheIdHolder.
            if (this.unitCollection.edges.size() == 1) {
              ((PerfLogger) ServiceLocator2.get(23, 17431, this.provider)).markTag("FeedEdgeAddedToUi");
              String hmEdgeCacheId = StoryStateCheck.getCacheId(edgeToAdd);
              if (hmEdgeCacheId != null) {
                ((PerfLogger) ServiceLocator2.get(23, 17431, this.provider)).addAnnotation("FeedUnitCacheIdHash", hmEdgeCacheId);
                ((PerfLogger) ServiceLocator2.get(23, 17431, this.provider)).addAnnotation("dedupKey", edgeToAdd.getSourceId());
                ((CacheIdHolder) ServiceLocator2.get(24, 17433, this.provider)).cacheId = hmEdgeCacheId;
              }
            }
          }
          edgesAdded = edgesAddedToUI.build();
          FeedFetchLogger yu = (FeedFetchLogger) ServiceLocator2.get(14, 24895, this.provider);
          // Pending fetch-logger messages are cancelled only when at least one edge was added.
          if (edgesAdded.size() > 0) {
            yu.handler.removeMessages(3);
            yu.handler.removeMessages(4);
          }
          AnalyticsEventLogger analyticsEventLogger = (AnalyticsEventLogger) ServiceLocator2.get(25, 33481, this.provider);
          int size = edgesAdded.size();
          // The event records the count of added edges and the count that failed FeedEdgeFilter,
          // sent only when the event is sampled.
          if (analyticsEventLogger.enabled) {
            USLEBaseShape event = USLEBaseShape.create(analyticsEventLogger.logger, 57);
            if (event.isSampled()) {
              USLEBaseShape addEvent = event.setString("client_add_to_ui_collection", 139);
              addEvent.setInt(size, 41);
              addEvent.setInt(unfilteredEdgeCount, 40);
              addEvent.log();
            }
          }
        } finally {
          Tracer.stop();
        }
      } finally {
        this.unitCollection.batch.endBatch();
      }
      // Tracing runs after the batch has closed. edgesAdded is always assigned by then, because an
      // exception would already have left the method.
      Tracer.start("reportEdgesSentToUI");
      try {
        FeedTracer feedTracer = (FeedTracer) ServiceLocator2.get(8, 17330, this.provider);
        if (feedTracer.isEnabled() && edgesAdded != null) {
          for (GraphQLFeedUnitEdge node : edgesAdded) {
            TraceEvent traceEvent = FeedTracer.traceFor(feedTracer, node);
            if (traceEvent != null) {
              String storyType = node.getFeedStoryCategory() != null ? node.getFeedStoryCategory().name() : null;
              synchronized (traceEvent) {
                // On an edge's first report the enabled flag is set. A later report of the same
                // trace sets the cached flag instead.
                if (traceEvent.hasFlag(Constants.ENABLED_FLAG)) {
                  TraceEvent.setFlag(traceEvent, Constants.CACHED_FLAG, true);
                } else {
                  TraceEvent.setFlag(traceEvent, Constants.ENABLED_FLAG, true);
                }
              }
              synchronized (traceEvent) {
                // Records whether this batch began with a reset.
                TraceEvent.setFlag(traceEvent, Constants.SEEN_FLAG, wasReset);
              }
              synchronized (traceEvent) {
                TraceEvent.setFlag(traceEvent, Constants.READ_FLAG, false);
              }
              synchronized (traceEvent) {
                TraceEvent.setFlag(traceEvent, Constants.HIDDEN_FLAG, false);
              }
              boolean hasSponsoredData = FeedEdgeUtil.hasSponsoredData(node);
              synchronized (traceEvent) {
                TraceEvent.setFlag(traceEvent, Constants.SPONSORED_FLAG, hasSponsoredData);
              }
              FeedUnit nodeUnit = node.getFeedUnit();
              boolean hasValidImpression = false;
              // The promotion flag is true only for a Sponsorable unit whose impression exists and
              // is valid.
              if (nodeUnit instanceof Sponsorable) {
                BaseImpression impression = ((Sponsorable) nodeUnit).getImpression();
                if (impression != null && impression.isValid()) {
                  hasValidImpression = true;
                }
              }
              synchronized (traceEvent) {
                TraceEvent.setFlag(traceEvent, Constants.PROMOTION_FLAG, hasValidImpression);
              }
              boolean isEgoUnit = node.getFeedUnit() instanceof EgoUnit;
              synchronized (traceEvent) {
                TraceEvent.setFlag(traceEvent, Constants.EGO_FLAG, isEgoUnit);
              }
              synchronized (traceEvent) {
                traceEvent.storyType = storyType;
              }
              int storyId = node.getStoryId();
              synchronized (traceEvent) {
                traceEvent.storyId = storyId;
              }
              boolean isRead = node.isRead();
              synchronized (traceEvent) {
                TraceEvent.setFlag(traceEvent, Constants.SEEN_TIMESTAMP_FLAG, isRead);
              }
              long lastSeenTime = node.getLastSeenTime();
              synchronized (traceEvent) {
                traceEvent.lastSeenTime = lastSeenTime;
              }
              if (node.getTreeModelThree() != null) {
                boolean treeFlag = node.getTreeModelThree().getBoolean(491);
                synchronized (traceEvent) {
                  traceEvent.treeFlag = treeFlag;
                }
              }
              if (node.getFeedUnit() instanceof GraphQLStory) {
                boolean storyFlagged = ((GraphQLStory) node.getFeedUnit()).isStoryFlagged();
                synchronized (traceEvent) {
                  traceEvent.storyFlagged = storyFlagged;
                }
              }
            }
          }
        }
      } finally {
        Tracer.stop();
      }
      ((ColdStartTracker) ServiceLocator2.get(0, 24727, ((ColdStartProvider) ServiceLocator2.get(9, 33379, this.provider)).tracker)).started = true;
      FeedLoadListener listeners = this.feedLoadListener;
      FetchFeedParams params = this.fetchFeedParams;
      // Created once and reused, so every result shares the same page info.
      if (this.pageInfo == null) {
        PageInfoBuilder pageInfoBuilder = GraphQLPageInfo.newBuilder();
        pageInfoBuilder.initialize();
        this.pageInfo = new GraphQLPageInfo(pageInfoBuilder);
      }
      // The result lists only the edges added in this call, with source FROM_SERVER.
      FetchFeedResult fetchFeedResult = new FetchFeedResult(-1, params, edgesAdded, this.pageInfo, DataSource.FROM_SERVER, 0L);
      Iterator<FeedLoadListener> it4 = listeners.listeners.iterator();
      while (it4.hasNext()) {
        it4.next().onFetched(fetchFeedResult, fetchPosition);
      }
      // Triggers when a handle exists and the cursor is still empty even though the first fetched
      // edge was gap-eligible or sponsored. The work is posted to a Handler, so it runs after this
      // call returns.
      if (this.invalidationHandle != null && this.unitCollection.edges.size() == 0 && !edges.isEmpty() && (((CategorizedEdgeGapValidator) ServiceLocator2.get(4, 24883, this.provider)).isEligible(edges.get(0)) || edges.get(0).isSponsored())) {
        InvalidationHandle handle = this.invalidationHandle;
        ((Handler) ServiceLocator2.get(7, 8286, handle.owner.injector)).post(new InvalidationRunnable(handle));
        ((QuickPerformanceLogger) ServiceLocator2.get(0, 8690, ((FeedDbTracerHolder) ServiceLocator2.get(15, 17344, this.provider)).logger)).markerPoint(655546, "FIRST_FEED_UNIT_INVALIDATED");
      }
    } finally {
      Tracer.stop();
    }
  }

  /**
   * Copies the cursor's current order into an immutable list. Later cursor changes do not appear
   * in the copy.
   */
  @Override
  public final ImmutableList<GraphQLFeedUnitEdge> getEdges() {
    ImmutableList.Builder<GraphQLFeedUnitEdge> edges = ImmutableList.builder();
    for (GraphQLFeedUnitEdge edge : this.unitCollection) {
      edges.add(edge);
    }
    return edges.build();
  }

  /**
   * Returns at once. The FetchRunnable does the fetching on the looked-up Executor.
   */
  @Override
  public final void scheduleFetch(StoriesBatch storiesBatch, FetchStats fetchStats) {
    FetchRunnable command = new FetchRunnable(this, storiesBatch);
    ((Executor) ServiceLocator2.get(27, 8280, this.provider)).execute(command);
  }

  /**
   * No state is released or changed when stopping.
   */
  @Override
  public final void onStop() {
  }
}
