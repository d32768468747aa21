/*
 * Builds the horizontally scrolling list of suggested people for a paginated feed unit. The list's
 * items, positions and logging live in a state container that survives relayouts.
 * createInitialState fills that container with empty values and, when sampled, a flow logger.
 * transferState hands the same list and map objects to each new container, so onCreateLayout fills
 * the item order only on the first layout where the list is empty. onCreateLayout starts image
 * prefetches, orders the suggestions, records each id's position and wires the list's props to
 * handlers that route back by numeric id into dispatchOnEvent, which renders rows, builds page
 * queries, compares items and handles clicks, deletions and scrolls.
 */
package app.feed;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.friends.constants.FriendRequestMakeRef;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphql.model.GraphQLPageInfo;
import com.facebook.graphql.model.GraphQLPaginatedPeopleYouMayKnowFeedUnit;
import com.facebook.graphql.model.GraphQLProfile;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape2S0100000;
import com.facebook.graphql.query.GQSQStringShape0S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape4_0S0200000;
import com.facebook.litho.ComponentBuilderCBuilderShape4_0S0400000;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class PeopleYouMayKnowListComponent extends Component {
    /**
     * Caller context passed with every profile-picture prefetch that onCreateLayout issues when
     * the server attached no story models.
     */
    public static final CallerContext CALLER_CONTEXT = CallerContext.A09("PeopleYouMayKnowListComponentSpec");

    /**
     * Offset in dp, converted to pixels through the builder's resource resolver and used as the
     * list's initialPosition.
     */
    private static final int INITIAL_OFFSET_IN_DP = 6;

    @com.facebook.litho.annotations.Comparable(type = 13)
    public ImageOverlayListener feedUnitDeps;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public PausedListener feedEnvironment;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public StoryHolder feedProps;
    /**
     * Scoped provider from which the config, gatekeeper, logging, experiment and launcher services
     * are fetched by index and key.
     */
    public ScopedProvider2 injector;
    /**
     * Lazily provided query cache; query results are stored into it, and its keys decide the fetch
     * policy of later page requests.
     */
    public LazyProvider2 queryCacheLazy;
    @com.facebook.litho.annotations.Comparable(type = 14)
    public PeopleYouMayKnowState state;

    public PeopleYouMayKnowListComponent(Context context) {
        super("PeopleYouMayKnowListComponent");
        InjectorContext serviceLocator = ServiceLocator2.get(context);
        injector = new ScopedProvider2(10, serviceLocator);
        queryCacheLazy = ProviderFactory.create(25503, serviceLocator);
        // The state fields stay null until createInitialState or transferState fills them.
        state = new PeopleYouMayKnowState();
    }

    /**
     * Fills positions with each edge's numeric id mapped to the map's size at that moment, then
     * wraps the edges and page info. Example: an empty map and ids "5" then "7" give 5→0 and 7→1;
     * a repeated "5" is overwritten with 2 because the size does not grow. Edges without an id
     * stay in the list but get no position, and a non-numeric id makes Long.parseLong throw. A
     * null model yields an empty list and null page info.
     */
    public static FetchResult indexAndMakeFeedState(GQLTypeModelWTreeShape1S0000000 feedUnitModel, HashMap positions) {
        ImmutableList edges;
        if (feedUnitModel != null) {
            edges = feedUnitModel.AFM(114);
        } else {
            edges = ImmutableList.of();
        }
        Iterator iterator = edges.iterator();
        while (iterator.hasNext()) {
            GQLTypeModelWTreeShape2S0100000 edge = (GQLTypeModelWTreeShape2S0100000) iterator.next();
            if (edge.ADQ(0) != null && edge.ADQ(0).ADR() != null) {
                positions.put(Long.parseLong(edge.ADQ(0).ADR()), positions.size());
            }
        }
        return makeFeedState(edges, feedUnitModel != null ? feedUnitModel.AF6(1) : null);
    }

    /**
     * Copies the cursors and flags from the page info into a FetchResult. With null page info both
     * cursors are empty strings and both flags are false. The argument order matters: ADN goes in
     * as the end cursor ahead of ADM, and ADP becomes hasNext ahead of ADO as hasPrevious.
     */
    public static FetchResult makeFeedState(ImmutableList items, GraphQLPageInfo pageInfo) {
        FetchResult fetchResult = FetchResult.EMPTY;
        String cursor = "";
        String endCursor = pageInfo != null?pageInfo.ADN():"";
        cursor = pageInfo != null?pageInfo.ADM():"";
        boolean hasNext = pageInfo != null && pageInfo.ADP()?true:false;
        boolean hasPrevious = pageInfo != null && pageInfo.ADO()?true:false;
        return new FetchResult(items, endCursor, cursor, hasNext, hasPrevious);
    }

    /**
     * Shared rule for both item-comparison events. Two nulls, or two items whose ADQ(0) are both
     * null, count as the same; a null on one side only counts as different. Otherwise the ids must
     * be both null or equal. When itemKeys is non-null, both items must also be in it or both out.
     * Example: ids "5" and "5" with itemKeys holding only the left item give false.
     */
    public static Boolean isSameItem(ImmutableSet itemKeys, GQLTypeModelWTreeShape2S0100000 left, GQLTypeModelWTreeShape2S0100000 right) {
        if(left == null && right == null) {
            return Boolean.valueOf(true);
        } else if(left != null && right != null) {
            if(left.ADQ(0) == null && right.ADQ(0) == null) {
                return Boolean.valueOf(true);
            } else if(left.ADQ(0) != null && right.ADQ(0) != null) {
                boolean keysMatch = (left.ADQ(0).ADR() == null && right.ADQ(0).ADR() == null) || (left.ADQ(0).ADR() != null && right.ADQ(0).ADR() != null && left.ADQ(0).ADR().equals(right.ADQ(0).ADR()));
                boolean existMatch = true;
                if(itemKeys != null) {
                    boolean leftIn = itemKeys.contains(left);
                    boolean rightIn = itemKeys.contains(right);
                    existMatch = leftIn == rightIn;
                }

                return Boolean.valueOf(keysMatch && existMatch);
            } else {
                return Boolean.valueOf(false);
            }
        } else {
            return Boolean.valueOf(false);
        }
    }

    @Override
    public final void onAttached(ComponentContext c) {
        // Present only when createInitialState sampled this instance, so unsampled lists log
        // nothing here.
        FlowLogger flowLogger = state.flowLogger;
        if(flowLogger != null) {
            flowLogger.markPoint("list_component_attached");
        }
    }

    @Override
    public final Component onCreateLayout(ComponentContext c) {
        StoryHolder feedUnitWrapper = feedProps;
        ScopedProvider2 scopedProvider = injector;
        PymkConfig pymkConfig = (PymkConfig) ServiceLocator2.getService(0, 24816, scopedProvider);
        GatekeeperStore gatekeeperStore = (GatekeeperStoreImpl) ServiceLocator2.getService(5, 41690, scopedProvider);
        ImageOverlayListener imageListener = feedUnitDeps;
        PeopleYouMayKnowState currentState = state;
        ImmutableSet itemKeys = currentState.itemKeys;
        DataProps stateItlProps = currentState.dataProps;
        // items and positions are the state's own mutable objects, so the additions made below
        // persist across layouts through transferState.
        List items = currentState.items;
        FlowLogger flowLogger = currentState.flowLogger;
        HashMap positions = currentState.positions;
        if(flowLogger != null) {
            flowLogger.markPoint("list_component_layout");
        }

        // The feed unit must be a GraphQLPaginatedPeopleYouMayKnowFeedUnit; the cast throws
        // otherwise.
        GraphQLPaginatedPeopleYouMayKnowFeedUnit unit = (GraphQLPaginatedPeopleYouMayKnowFeedUnit) feedUnitWrapper.feedUnit;

        // Stays true, so the profile-picture prefetch runs, unless at least one edge carries a
        // server-side story model in ADR(5).
        boolean shouldPrefetch = true;
        GQLTypeModelWTreeShape1S0000000 feedUnitModel1 = unit.ADN();
        // Prefetch the images the server already attached to the suggestions
        if(feedUnitModel1 != null && feedUnitModel1.AFM(114) != null) {
            // Set as soon as one edge has a story model, even when imageListener is null, so the
            // profile-picture prefetch is then skipped.
            boolean prefetchedFromRequest = false;
            Iterator edgeIterator = feedUnitModel1.AFM(114).iterator();

            while(edgeIterator.hasNext()) {
                GQLTypeModelWTreeShape2S0100000 query = (GQLTypeModelWTreeShape2S0100000) edgeIterator.next();
                if(query.ADR(5) != null) {
                    prefetchedFromRequest = true;
                    Object storyModel = StoryModelConverter.convert(query.ADR(5));
                    if(imageListener != null) {
                        PrefetchTask prefetchTask = new PrefetchTask(flowLogger, imageListener);
                        if(GSTModelShape1S0000000.A39((GraphQLObject)storyModel) != null) {
                            // If the registry already holds URLs for this key, the key is marked
                            // started and each non-null URL is prefetched now. Otherwise the task
                            // is parked in pendingTasks under the same key.
                            ItemModel itemModel = (ItemModel) PrefetchRegistry.itemsByKey.get(GSTModelShape1S0000000.A39((GraphQLObject)storyModel));
                            if(itemModel != null && itemModel.urls != null) {
                                PrefetchRegistry.startedKeys.put(GSTModelShape1S0000000.A39((GraphQLObject)storyModel), Boolean.valueOf(true));
                                FlowLogger taskLogger = prefetchTask.flowLogger;
                                if(taskLogger != null) {
                                    taskLogger.markPoint("prefetch_start");
                                }
                                for(String url : (Set<String>) itemModel.urls) {
                                    if(url != null) {
                                        ImageRequest imageRequest = ImageRequest.fromString(url);
                                        CallerContext prefetchContext = PrefetchRegistry.callerContext;
                                        prefetchTask.imagePrefetcher.prefetch(imageRequest, prefetchContext);
                                    }
                                }
                            } else {
                                PrefetchRegistry.pendingTasks.put(GSTModelShape1S0000000.A39((GraphQLObject)storyModel), prefetchTask);
                            }
                        }
                    }
                }
            }

            if(prefetchedFromRequest) {
                shouldPrefetch = false;
            }
        } else {
            shouldPrefetch = true;
        }

        // Otherwise prefetch the profile pictures of the first suggestions
        if(shouldPrefetch) {
            GraphQLPaginatedPeopleYouMayKnowFeedUnit unit1 = (GraphQLPaginatedPeopleYouMayKnowFeedUnit) feedUnitWrapper.feedUnit;
            if(imageListener != null) {
                int count = 0;
                // Walks the unit's items and prefetches only profiles that have an image, stopping
                // after the twentieth.
                Iterator fetchListener = ModelListHelper.asList(unit1).iterator();

                while(fetchListener.hasNext()) {
                    Object feedUnitItem = fetchListener.next();

                    GraphQLProfile profile = FeedUnitItemProfileHelper.getProfileFromFeedUnitItem(feedUnitItem);
                    if(profile != null && profile.ADT() != null) {
                        ++count;
                        if(count <= 0) {
                            continue;
                        }

                        // count is raised before this check, so the 21st profile with an image
                        // ends the loop and at most 20 requests go out.
                        if(count > 20) {
                            break;
                        }

                        Uri uri = Uri.parse(profile.ADT().ADP());
                        // Each request asks for ARGB_8888 decoding.
                        ImageDecodeOptionsBuilder imageDecodeOptions = new ImageDecodeOptionsBuilder();
                        imageDecodeOptions.bitmapConfig = Bitmap.Config.ARGB_8888;
                        ImageDecodeOptions imageOptions = imageDecodeOptions.build();
                        ImageRequestBuilder imageRequestBuilder = ImageRequestBuilder.newBuilderWithSource(uri);
                        imageRequestBuilder.decodeOptions = imageOptions;
                        imageListener.prefetch(imageRequestBuilder.build(), CALLER_CONTEXT);
                    }
                }

                // prefetch_start is marked once after the loop, whether or not any request was
                // sent.
                if(flowLogger != null) {
                    flowLogger.markPoint("prefetch_start");
                }
            }
        }

        // Builder for the horizontal list; each BitSet bit set below records one prop, and
        // checkArgs later receives this BitSet with the count 5.
        ComponentBuilderCBuilderShape4_0S0400000 unit2 = new ComponentBuilderCBuilderShape4_0S0400000(76);
        boolean reconciliationEnabled = InfiniteHScrollComponent.RECONCILIATION_ENABLED;
        Context context = c.androidContext;
        ComponentBuilderCBuilderShape4_0S0400000.A1G(unit2, c, new InfiniteHScrollComponent(context));
        InfiniteHScrollComponent unit3 = (InfiniteHScrollComponent) unit2.A03;
        unit3.recycleEnabled = false;
        GQLTypeModelWTreeShape1S0000000 unit5 = unit.ADN();
        // The state list is filled only once, so later layouts reuse the order chosen here, and
        // the ranking and seen-id bookkeeping below run once per state.
        if(items.isEmpty()) {
            // Ids promoted by the unseen-first branch, kept so that the second pass can skip them.
            HashSet selectedUserIds2 = new HashSet();
            if(unit5 != null) {
                if(pymkConfig.enabled) {
                    // Rerank the suggestions by their damped score
                    ImmutableList userLink = unit5.AFM(114);
                    // Only edges with an id are scored, so in this branch edges without an id are
                    // left out of items.
                    ArrayList scored = new ArrayList();

                    int i;
                    for(i = 0; i < userLink.size(); ++i) {
                        GQLTypeModelWTreeShape2S0100000 edge = (GQLTypeModelWTreeShape2S0100000) userLink.get(i);
                        if(edge.ADQ(0) != null && edge.ADQ(0).ADR() != null) {
                            // The parsed id, stored under the name originalScore, is the key into
                            // pymkConfig.positions.
                            long originalScore = Long.parseLong(edge.ADQ(0).ADR());
                            double score = edge.ADM(1);
                            Integer position = (Integer)pymkConfig.positions.get(originalScore);
                            // The damped score is score / (weight * position^exponent + 1).
                            // Example: weight 0.5, exponent 2, stored position 2 and score 0.9
                            // give 0.9 / 3 = 0.3. An id missing from pymkConfig.positions uses
                            // position 0, which leaves the score unchanged for a positive
                            // exponent.
                            double finalScore = score * (1.0D / (pymkConfig.weight * Math.pow(position == null? 0: position.intValue(), pymkConfig.exponent) + 1.0D));
                            scored.add(new ScoredIndex(i, finalScore));
                        }
                    }

                    // ScoreComparator sets the final order; each ScoredIndex keeps the edge's
                    // place in userLink so the edge can be fetched back.
                    Collections.sort(scored, new ScoreComparator());
                    Iterator scoredIterator = scored.iterator();

                    while(scoredIterator.hasNext()) {
                        ScoredIndex scoredIndex = (ScoredIndex)scoredIterator.next();
                        GQLTypeModelWTreeShape2S0100000 q1 = (GQLTypeModelWTreeShape2S0100000) userLink.get(scoredIndex.index);
                        items.add(q1);
                        if(q1.ADQ(0) != null && q1.ADQ(0).ADR() != null) {
                            long displayName = Long.parseLong(q1.ADQ(0).ADR());
                            // Positions follow the reranked order, not the server order.
                            positions.put(displayName, positions.size());
                        }
                    }
                } else {
                    // Put up to two suggestions that were not seen recently first
                    int selectedUserIdsMultiRow = 2;
                    Iterator q = unit5.AFM(114).iterator();

                    while(q.hasNext()) {
                        GQLTypeModelWTreeShape2S0100000 edge1 = (GQLTypeModelWTreeShape2S0100000)q.next();
                        if(selectedUserIdsMultiRow > 0 && edge1.ADQ(0) != null && edge1.ADQ(0).ADR() != null) {
                            String candidateId = edge1.ADQ(0).ADR();
                            // Promotion checks the shared seenIds set, so a suggestion promoted
                            // here is not promoted again while its id stays in the set.
                            if(!pymkConfig.seenIds.contains(candidateId)) {
                                String userId = edge1.ADQ(0).ADR();
                                items.add(edge1);
                                // seenIds is reached through pymkConfig, and both additions and
                                // removals hold its lock.
                                synchronized(pymkConfig.seenIds) {
                                    pymkConfig.seenIds.add(userId);
                                }

                                positions.put(Long.parseLong(userId), positions.size());
                                selectedUserIds2.add(userId);
                                --selectedUserIdsMultiRow;
                            }
                        }
                    }

                    // Then the rest in server order
                    q = unit5.AFM(114).iterator();

                    while(q.hasNext()) {
                        GQLTypeModelWTreeShape2S0100000 q2 = (GQLTypeModelWTreeShape2S0100000) q.next();
                        if(q2.ADQ(0) != null && q2.ADQ(0).ADR() != null && selectedUserIds2.contains(q2.ADQ(0).ADR())) {
                            continue;
                        }
                        if(q2.ADQ(0) != null && q2.ADQ(0).ADR() != null) {
                            positions.put(Long.parseLong(q2.ADQ(0).ADR()), positions.size());
                        }

                        items.add(q2);
                    }

                    // Keep the set of recently seen ids bounded
                    if(pymkConfig.seenIds.size() > 100) {
                        synchronized(pymkConfig.seenIds) {
                            Iterator v = pymkConfig.seenIds.iterator();
                            while(pymkConfig.seenIds.size() > 100) {
                                if(v.hasNext()) {
                                    v.next();
                                    v.remove();
                                }
                            }
                        }
                    }
                }
            }
        }

        // The list receives an immutable copy, so later changes to the state list show up only in
        // future layouts.
        FetchResult pageState = makeFeedState(ImmutableList.copyOf(items), unit5 != null ? unit5.AF6(1) : null);

        unit3.fetchResult = pageState;
        // Each handler carries a numeric id that dispatchOnEvent switches on. This one builds each
        // row and also carries the state's DataProps.
        EventHandler listener = EventHandlerFactory.createHandler(PeopleYouMayKnowListComponent.class, c, 239257522, new Object[]{c, stateItlProps});
        unit3.scrollHandler = listener;
        ((BitSet) unit2.A00).set(2);
        unit3.nearingEndOffset = 10;
        ((BitSet) unit2.A00).set(1);
        // Gives the list the same positions map that rows read their index from.
        PositionMapper tracker = new PositionMapper(positions);
        unit3.transformFunction = tracker;
        ((BitSet) unit2.A00).set(3);
        unit3.taskKey = "PeopleYouMayKnowListComponentSpec";
        ((BitSet) unit2.A00).set(4);
        // Converts the dp offset with the builder's resource resolver.
        unit3.initialPosition = ((ComponentBuilder) unit2).resourceResolver.dipsToPixels(INITIAL_OFFSET_IN_DP);
        unit3.itemKeys = itemKeys;
        // Routes to the case that builds the page request from the event cursor.
        EventHandler fhandler = EventHandlerFactory.createHandler(PeopleYouMayKnowListComponent.class, c, 320386138, new Object[]{c});
        unit3.refreshHandler = fhandler;
        ((BitSet) unit2.A00).set(0);
        // Routes to the case that stores the query result in the cache under the tag the request
        // case checks.
        EventHandler loadHandler = EventHandlerFactory.createHandler(PeopleYouMayKnowListComponent.class, c, -1900843810, new Object[]{c});
        unit3.emptyHandler = loadHandler;
        unit3.scrollState = stateItlProps;
        ComponentBuilderCBuilderShape4_0S0200000 unit4 = new ComponentBuilderCBuilderShape4_0S0200000(17);
        Object headerDefaults = HeaderComponent.DEFAULTS;
        Context headerContext = c.androidContext;
        ComponentBuilderCBuilderShape4_0S0200000.A0H(unit4, c, new HeaderComponent(headerContext));
        Component header = (HeaderComponent) unit4.A01;
        // The header is always attached as a shallow copy; the footer below is added only when the
        // gatekeeper check returns false.
        unit3.headerComponent = header == null ? null : header.makeShallowCopy();
        // These three route to the IsSameItemEvent, IsSameContentEvent and ScrollEvent cases; the
        // first two both use isSameItem.
        unit3.errorHandler = EventHandlerFactory.createHandler(PeopleYouMayKnowListComponent.class, c, 947264300, new Object[]{c});
        unit3.loadMoreHandler = EventHandlerFactory.createHandler(PeopleYouMayKnowListComponent.class, c, 851046848, new Object[]{c});
        unit3.itemHandler = EventHandlerFactory.createHandler(PeopleYouMayKnowListComponent.class, c, 1926767096, new Object[]{c});
        // Receives the same flow logger, which may be null for unsampled instances.
        unit3.loadingHandler = new LoadingListener(flowLogger);
        if(!gatekeeperStore.getBoolean(284983964995821L)) {
            ComponentBuilderCBuilderShape4_0S0200000 logger1 = new ComponentBuilderCBuilderShape4_0S0200000(19);
            Context footerContext = c.androidContext;
            ComponentBuilderCBuilderShape4_0S0200000.A0J(logger1, c, new FooterComponent(footerContext));
            Component footer = (FooterComponent) logger1.A01;
            unit3.footerComponent = footer == null ? null : footer.makeShallowCopy();
        }

        // With a sampled flow logger the list is wrapped in a PerformanceLoggingComponent;
        // otherwise the list itself is returned. Both paths run checkArgs first.
        if(flowLogger != null) {
            ComponentBuilder.checkArgs(5, (BitSet) unit2.A00, (String[]) unit2.A01);
            InfiniteHScrollComponent list = (InfiniteHScrollComponent) unit2.A03;
            PerfLoggingListener logger = new PerfLoggingListener(flowLogger);
            NullChecks.checkNotNull(list);
            NullChecks.checkNotNull(logger);
            return new PerformanceLoggingComponent(list, logger);
        } else {
            ComponentBuilder.checkArgs(5, (BitSet) unit2.A00, (String[]) unit2.A01);
            return (InfiniteHScrollComponent) unit2.A03;
        }
    }

    @Override
    public final void createInitialState(ComponentContext c) {
        StateValue itemKeysState = new SimpleStateValue();
        StateValue items = new SimpleStateValue();
        StateValue stateItlProps = new SimpleStateValue();
        StateValue flowLoggerState = new SimpleStateValue();
        StateValue positionsState = new SimpleStateValue();
        StateValue loadedState = new SimpleStateValue();
        StoryHolder feedUnitWrapper = feedProps;
        ScopedProvider2 scopedProvider = injector;
        APAProviderShape0S0000000 flowLoggerProvider = (APAProviderShape0S0000000) ServiceLocator2.getService(7, 42372, scopedProvider);
        APAProviderShape0S0000000 samplerProvider = (APAProviderShape0S0000000) ServiceLocator2.getService(3, 42324, scopedProvider);
        // The empty key set, DataProps and item list are created fresh for every instance, so no
        // two states share them.
        itemKeysState.set(new FieldListBuilder().build());
        stateItlProps.set(new DataProps());
        items.set(new ArrayList());

        // The unit's id string, read here, names the flow logger.
        String feedUnitId = ((GraphQLPaginatedPeopleYouMayKnowFeedUnit)feedUnitWrapper.feedUnit).A0H(3355, 6);
        PerfTestSampler sampler = new PerfTestSampler(samplerProvider, 100);
        // Only sampled instances get a flow logger. For others flowLoggerState stays unset, so
        // state.flowLogger is null and every logging step elsewhere is skipped.
        if(sampler.shouldSample()) {
            FlowLogger perfLogger = new FlowLogger(flowLoggerProvider, feedUnitId);
            perfLogger.flowType = FlowTypes.DEFAULT;
            ((QuickPerformanceLogger) ServiceLocator2.getService(0, 8690, perfLogger.provider)).markerStart(655645, perfLogger.markerId);
            ((QuickPerformanceLogger) ServiceLocator2.getService(0, 8690, perfLogger.provider)).markerAnnotate(655645, perfLogger.markerId, "flow_type", FlowTypeNames.flowType(perfLogger.flowType));
            // The marker is started and annotated with the flow type name before the logger is
            // stored in state.
            flowLoggerState.set(perfLogger);
        }
        positionsState.set(new HashMap());
        loadedState.set(false);
        // Copies each holder's value into the container; loaded starts false and positions starts
        // as an empty map.
        PeopleYouMayKnowState currentState = state;
        currentState.itemKeys = (ImmutableSet) itemKeysState.value;
        currentState.items = (List) items.value;
        currentState.dataProps = (DataProps) stateItlProps.value;
        currentState.flowLogger = (FlowLogger) flowLoggerState.value;
        currentState.positions = (HashMap) positionsState.value;
        currentState.loaded = (Boolean) loadedState.value;
    }

    @Override
    public final void transferState(StateContainer previous, StateContainer next) {
        PeopleYouMayKnowState previousState = (PeopleYouMayKnowState) previous;
        PeopleYouMayKnowState nextState = (PeopleYouMayKnowState) next;
        // Hands over references rather than copies, so the item list, positions map and flow
        // logger are the same objects across relayouts and the once-only fill in onCreateLayout
        // holds.
        nextState.itemKeys = previousState.itemKeys;
        nextState.dataProps = previousState.dataProps;
        nextState.loaded = previousState.loaded;
        nextState.flowLogger = previousState.flowLogger;
        nextState.positions = previousState.positions;
        nextState.items = previousState.items;
    }

    @Override
    public final void populateTreeProps(TreeProps treeProps) {
        // A null TreeProps leaves feedUnitDeps unchanged; otherwise it takes the
        // ImageOverlayListener entry, which onCreateLayout uses for all image prefetching.
        if(treeProps == null) {
            return;
        }
        feedUnitDeps = (ImageOverlayListener) treeProps.get(ImageOverlayListener.class);
    }

    @Override
    public final Component makeShallowCopy() {
        // The copy gets its own empty state container so it does not share one with the original;
        // createInitialState or transferState fills it later.
        PeopleYouMayKnowListComponent copy = (PeopleYouMayKnowListComponent) super.makeShallowCopy();
        copy.state = new PeopleYouMayKnowState();
        return copy;
    }

    @Override
    public final StateContainer getStateContainer() {
        return state;
    }

    @Override
    public final Object dispatchOnEvent(EventHandler eventHandler, Object event) {
        // Every handler this class creates routes here by id; unmatched ids and cases that break
        // out return null.
        switch(eventHandler.id) {
            case -1900843810: {
                QueryResultEvent queryResultEvent = (QueryResultEvent) event;
                ComponentInstance dispatcher = eventHandler.dispatcher;
                GraphQLResult result = queryResultEvent.result;
                ((PymkQueryCache) ((PeopleYouMayKnowListComponent) dispatcher).queryCacheLazy.get()).store("FEED_PYMK_QUERY_TAG", result);
                return null;
            }
            case -1048037474:
                // Forwards error events to the framework's error dispatch with the handler's
                // context.
                EventHandlerFactory.dispatchErrorEvent((ComponentContext) eventHandler.params[0], (ErrorEvent) event);
                return null;
            case 239257522: {
                // Builds one row; an edge without an id renders as an empty item.
                RenderEvent renderEvent = (RenderEvent) event;
                ComponentInstance dispatcher = eventHandler.dispatcher;
                Object[] params = eventHandler.params;
                ComponentContext c = (ComponentContext) params[0];
                Object edge = renderEvent.model;
                int index = renderEvent.index;
                DataProps itemKeys = (DataProps) params[1];
                PeopleYouMayKnowListComponent component = (PeopleYouMayKnowListComponent) dispatcher;
                PausedListener feedUnitWrapper = component.feedEnvironment;
                StoryHolder feedProps = component.feedProps;
                APAProviderShape0S0000000 loggerProvider = (APAProviderShape0S0000000) ServiceLocator2.getService(8, 42170, injector);
                PeopleYouMayKnowState currentState = component.state;
                FlowLogger flowLogger = currentState.flowLogger;
                AbstractMap positions = currentState.positions;
                GQLTypeModelWTreeShape2S0100000 unit = (GQLTypeModelWTreeShape2S0100000)edge;
                if(unit.ADQ(0) != null && unit.ADQ(0).ADR() != null) {
                    ItemPerfTracker itemPerfTracker;
                    // A per-row tracker exists only when the list has a flow logger; the same
                    // object goes to the row and to the render info.
                    if(flowLogger != null) {
                        itemPerfTracker = new ItemPerfTracker(PerformanceLoggerFactory.get(loggerProvider), flowLogger, index);
                    } else {
                        itemPerfTracker = null;
                    }

                    RenderInfoBuilder renderInfo = RenderInfos.create();
                    ComponentBuilderCBuilderShape4_0S0400000 unit2 = new ComponentBuilderCBuilderShape4_0S0400000(293);
                    ComponentBuilderCBuilderShape4_0S0400000.A4g(unit2, c, new PersonYouMayKnowComponent(c.androidContext));
                    PersonYouMayKnowComponent recycler = (PersonYouMayKnowComponent) unit2.A03;
                    recycler.feedUnitRef = feedUnitWrapper;
                    ((BitSet) unit2.A00).set(0);
                    recycler.feedUnitWrapper = feedProps;
                    ((BitSet) unit2.A00).set(1);
                    // The row's click and friendship handlers route back to the click and deletion
                    // cases below.
                    EventHandler currentPageState = EventHandlerFactory.createHandler(PeopleYouMayKnowListComponent.class, c, 816629245, new Object[]{c});
                    recycler.clickAction = currentPageState;
                    ((BitSet) unit2.A00).set(4);
                    recycler.userModel = unit;
                    ((BitSet) unit2.A00).set(2);
                    EventHandler tracker = EventHandlerFactory.createHandler(PeopleYouMayKnowListComponent.class, c, 1014143096, new Object[]{c});
                    recycler.friendshipAction = tracker;
                    recycler.eventListener = itemKeys;
                    recycler.logger = itemPerfTracker;
                    // The position comes from the map filled in onCreateLayout; an id absent from
                    // it gives null.
                    recycler.position = (Integer)positions.get(Long.parseLong(unit.ADQ(0).ADR()));
                    ((BitSet) unit2.A00).set(3);
                    ComponentBuilder.checkArgs(5, (BitSet)unit2.A00, (String[]) unit2.A01);
                    renderInfo.component = (PersonYouMayKnowComponent) unit2.A03;
                    renderInfo.perfTracker = itemPerfTracker;
                    return renderInfo.build();
                }
                return RenderInfos.createEmpty();
            }
            case 320386138: {
                // Builds the next page query from the event cursor, the unit id, a gatekeeper
                // flag, a dimension size and the image dimensions.
                QueryParamsEvent paramsEvent = (QueryParamsEvent) event;
                ComponentInstance dispatcher = eventHandler.dispatcher;
                ComponentContext c = (ComponentContext) eventHandler.params[0];
                String edge = paramsEvent.cursor;
                PeopleYouMayKnowListComponent component = (PeopleYouMayKnowListComponent) dispatcher;
                StoryHolder itemKeys = component.feedProps;
                ScopedProvider2 scopedProvider = injector;
                ImageSizeConfig context = (ImageSizeConfig)ServiceLocator2.getService(2, 16475, scopedProvider);
                GatekeeperStore js = (GatekeeperStoreImpl)ServiceLocator2.getService(5, 41690, scopedProvider);
                LazyProvider2 queryCacheProvider = component.queryCacheLazy;
                GQSQStringShape0S0000000 creds = new GQSQStringShape0S0000000(251);
                creds.A0F(((GraphQLPaginatedPeopleYouMayKnowFeedUnit)itemKeys.feedUnit).A0H(3355, 6), 80);
                creds.A03("should_fetch_pymk_in_nt", js.getBoolean(285726994338701L));
                creds.A04("pymk_size_param", c.getResources().getDimensionPixelSize(R.dimen.comment_attachment_max_height));
                creds.A0F(edge, 7);
                creds.A0C(20, 22);
                creds.A0F(context.getDimensions().toString(), 73);
                GraphQLRequest2 request = GraphQLRequest2.create(creds);
                // Once a result has been stored under the tag, requests use FETCH_AND_FILL instead
                // of the default policy.
                if(!StringUtil.isEmpty("FEED_PYMK_QUERY_TAG") && ((PymkQueryCache)queryCacheProvider.get()).keys.contains("FEED_PYMK_QUERY_TAG")) {
                    request.setCachePolicy(FetchPolicy2.FETCH_AND_FILL);
                }

                return request;
            }
            case 816629245: {
                // Logs the tracking nodes when present, then opens the tapped profile with the
                // PYMK feed referrer and the tap_feed_pymk source.
                PymkClickEvent clickEvent = (PymkClickEvent) event;
                ComponentContext c = (ComponentContext) eventHandler.params[0];
                String unit = clickEvent.profileId;
                String itemKeys = clickEvent.profileUrl;
                String displayName = clickEvent.displayName;
                ArrayNode eventParams = clickEvent.trackingNodes;
                ServiceHolder launcher = (ServiceHolder)ServiceLocator2.getService(9, 41658, injector);
                Context aClass = c.androidContext;
                if(eventParams != null) {
                    ((TrackingHelper) ServiceLocator2.getService(0, 24701, launcher.provider)).trackNode(eventParams);
                }

                ((PymkLauncher) ServiceLocator2.getService(2, 25683, launcher.provider)).launch(aClass, unit, itemKeys, displayName, FriendRequestMakeRef.PYMK_FEED, "tap_feed_pymk");
                return null;
            }
            case 851046848: {
                // Both comparison cases use isSameItem with the current item keys, so content and
                // identity are judged by the same rule.
                IsSameContentEvent contentEvent = (IsSameContentEvent) event;
                ComponentInstance dispatcher = eventHandler.dispatcher;
                Object left = contentEvent.previousItem;
                Object right = contentEvent.nextItem;
                return isSameItem(((PeopleYouMayKnowListComponent) dispatcher).state.itemKeys, (GQLTypeModelWTreeShape2S0100000) left, (GQLTypeModelWTreeShape2S0100000) right);
            }
            case 947264300: {
                IsSameItemEvent itemEvent = (IsSameItemEvent) event;
                ComponentInstance dispatcher = eventHandler.dispatcher;
                Object left = itemEvent.previousItem;
                Object right = itemEvent.nextItem;
                return isSameItem(((PeopleYouMayKnowListComponent) dispatcher).state.itemKeys, (GQLTypeModelWTreeShape2S0100000) left, (GQLTypeModelWTreeShape2S0100000) right);
            }
            case 1014143096: {
                // Enqueues a state update with id 0 carrying the removed model, only when the
                // model has an id and the context has a state container; otherwise the case breaks
                // and returns null.
                DeletedPersonEvent deletedEvent = (DeletedPersonEvent) event;
                ComponentContext c = (ComponentContext) eventHandler.params[0];
                GQLTypeModelWTreeShape2S0100000 unit = deletedEvent.model;
                if(unit.ADQ(0) != null && unit.ADQ(0).ADR() != null && c.stateContainer != null) {
                    c.updateState(new StateUpdate(0, unit), "updateState:PeopleYouMayKnowListComponent.updateDeletedPeopleState");
                    return null;
                }
                break;
            }
            case 1926767096: {
                ScrollEvent scrollEvent = (ScrollEvent) event;
                ComponentInstance dispatcher = eventHandler.dispatcher;
                ComponentContext c = (ComponentContext) eventHandler.params[0];
                int index = scrollEvent.position;
                PeopleYouMayKnowListComponent component = (PeopleYouMayKnowListComponent) dispatcher;
                // Copies the current state into a new container fm and sets it on the context
                // before reading loaded from it.
                PeopleYouMayKnowState fm = new PeopleYouMayKnowState();
                transferState(component.state, fm);
                c.setStateContainer(fm);
                StoryHolder feedUnitWrapper = component.feedProps;
                ScopedProvider2 scopedProvider = injector;
                ExperimentBooleanReader session = (ExperimentBooleanReader)ServiceLocator2.getService(1, 8227, scopedProvider);
                AnalyticsLogger sessionId = (AnalyticsLogger)ServiceLocator2.getService(4, 8610, scopedProvider);
                Boolean loaded = fm.loaded;
                // Runs at most once per state: it needs the experiment flag, a position past the
                // first item and loaded not yet true. The async update with id Integer.MIN_VALUE
                // then sets loaded to true.
                if(session.get(614, false) && index > 0 && !loaded) {
                    Boolean markLoaded = true;
                    if(c.stateContainer != null) {
                        c.updateStateAsync(new StateUpdate(Integer.MIN_VALUE, markLoaded));
                    }

                    // The scroll event is logged only when sampled and the unit has a nonzero id;
                    // otherwise nothing is sent.
                    AnalyticsEvent analyticsEvent = sessionId.createEvent("friending_feed_unit_scroll");
                    AnalyticsEventBuilder uslEvent = new USLEBaseShape0S0000000(analyticsEvent);
                    if(uslEvent.isSampled() && feedUnitWrapper != null) {
                        Object feedUnit = feedUnitWrapper.feedUnit;
                        if(feedUnit != null && ((GraphQLPaginatedPeopleYouMayKnowFeedUnit)feedUnit).ADM() != 0) {
                            uslEvent.addLong("feed_unit_id", (long)((GraphQLPaginatedPeopleYouMayKnowFeedUnit)feedUnitWrapper.feedUnit).ADM());
                            uslEvent.log();
                            return null;
                        }
                    }
                }
                break;
            }
            default:
                break;
        }
        return null;
    }

    @Override
    public final boolean hasAttachDetachCallback() {
        // Returning true has the framework call onAttached, which marks the attach point.
        return true;
    }

    @Override
    public final boolean hasState() {
        // Returning true makes the framework use createInitialState, transferState and
        // getStateContainer.
        return true;
    }
}
