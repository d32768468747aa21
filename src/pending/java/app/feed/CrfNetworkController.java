/*
 * Builds groups-feed GraphQL requests and sends them through the request service chosen at
 * construction. doHeadLoad, doTailLoad and tearDown each queue a runnable on the executor. Those
 * runnables read and write the state field and pendingCursor, and the two load runnables call the
 * static doNetworkRequest. doNetworkRequest picks a story count from the load trigger and attaches
 * recent viewport records. It then fills the base query with feed, render and group parameters and
 * fetches, with a NetworkResultsConsumer receiving results. The base query belongs to the config
 * and is modified in place on every call.
 */
package app.feed;

import com.facebook.inject.APAProviderShape0S0000000;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.facebook.api.feed.FeedFetchContext;
import com.facebook.api.feed.FetchFeedParams;
import com.facebook.api.feedtype.FeedType;
import com.facebook.api.feedtype.FeedType$Name;
import com.facebook.debug.tracer.Tracer;
import com.facebook.graphql.calls.GQLCallInputShape;
import com.facebook.groups.feed.protocol.GroupsFeedTypeValueParams;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Runs head and tail feed loads for client-side ranking on a background executor.
 */
public final class CrfNetworkController implements LifecycleHost {

    /**
     * Shared by every controller. Each constructor takes the next value to build a distinct
     * serviceName; for example, the third controller created gets crf_service2.
     */
    public static final AtomicInteger instanceCounter = new AtomicInteger(0);
    public final GroupsTabRequestBuilder config;
    /**
     * Key under which FetchController entries for this controller are cleared, both on head load
     * and on teardown.
     */
    public final String serviceName;
    public CrfStoryListener stateListener;
    public StoryLogger logger;
    public ScopedProvider2 context;
    /**
     * Cursor for the next tail load. TailLoadRunnable reads it and TearDownRunnable resets it to
     * null.
     */
    public final AtomicReference pendingCursor = new AtomicReference(null);
    public CrfParams params;
    public final NetworkMetadataStore metadataStore;
    public final CrfRequestService requestService;
    public final ListeningExecutorService executor;
    public final APAProviderShape0S0000000 rankingProvider;
    public final APAProviderShape0S0000000 feedProvider;
    /**
     * Read and set by the runnables on the executor. HEAD_LOADING and TEAR_DOWN block head loads;
     * those two plus TAIL_LOADING block tail loads, so only IDLE lets a tail load start.
     */
    public FetchState state = FetchState.IDLE;

    /**
     * The loader id keys both the metadata store and, when caching is on, the cached request
     * service.
     */
    public CrfNetworkController( InjectorContext injector, GroupsTabRequestBuilder _cfg, CrfParams baseParams, DataLoaderConfig loaderConfig ) {
        context = new ScopedProvider2(2, injector);
        rankingProvider = new APAProviderShape0S0000000(injector, 59);
        executor = ExecutorProvider.provide(injector);
        feedProvider = new APAProviderShape0S0000000( injector, 57 );
        params = baseParams;
        // getAndIncrement hands each construction its own number, even when constructions run
        // concurrently.
        int serviceNumber = instanceCounter.getAndIncrement();

        serviceName = new StringBuilder().append( "crf_service" ).append( serviceNumber ).toString();
        metadataStore = new NetworkMetadataStore( rankingProvider, loaderConfig.loaderId );
        config = _cfg;
        // With the result cache on, the service wraps the config's StoryResultCache under the
        // loader id. Otherwise a DefaultRequestService comes from the service locator. Both
        // branches assign the final requestService.
        if( loaderConfig.useResultCache ) {
            StoryResultCache storyResultCache = config.resultCache;
            String dataId = loaderConfig.loaderId;
            requestService = new CachedRequestService( feedProvider, storyResultCache, dataId );
        } else {
            requestService = (DefaultRequestService) ServiceLocator2.getInstance( 1, 33296, context );
        }
    }

    /**
     * Builds one feed request and hands it to requestService. The cursor is the end cursor to page
     * after, and the head load passes null. The tracer stops in finally, so it closes even if
     * building throws.
     */
    public static void doNetworkRequest( final CrfNetworkController controller, String cursor, final TailLoadRequest callback, final Integer fetchCause ) {
        Tracer.startTracer( "CRFNetworkController.doNetworkRequest" );

        try {
            // The trigger may be null. String.valueOf turns a null trigger into the text null in
            // the tag, the logs and the perf annotation.
            final LoadTrigger cause = callback.loadTrigger;
            String cursorVal = cursor;
            final NetworkFetchRequest fetchRequest = new NetworkFetchRequest( cause, fetchCause, callback );
            // The listener is told before the request is built, so it is notified even when
            // building later throws. A listener must therefore be set before any load runs.
            controller.stateListener.onFetchStarted( fetchRequest );
            ImmutableList unseenVpvs;
            // Recent viewport records are read once. The same list feeds the result consumer and
            // recent_vpvs_v2, and both get null when there is no vpvProvider.
            NetworkResultsConsumer callbackImpl = new NetworkResultsConsumer( controller, fetchRequest, callback, unseenVpvs = callback.vpvProvider != null ? callback.vpvProvider.getRecentVpvs() : null );
            int numStoriesToLoad;
            final GroupsTabRequestBuilder serviceConfig = controller.config;
            // This query object lives on the config and is reused by every call, which is why some
            // parameters are removed before being set again.
            GraphQlQuery baseQuery = serviceConfig.queryHolder.query;

            // On pull-to-refresh with this gatekeeper on, the after parameter is removed and the
            // local cursor cleared. The fetch params and the after parameter set later then carry
            // null, and is_end_cursor_null reports 1.
            if( cause == LoadTrigger.PULL_TO_REFRESH && serviceConfig.feedConfigHolder.feedConfig.isEnabled( 288819373416683L ) ) {
                baseQuery.params.remove( "after" );
                cursorVal = null;
            }

            // Switching on ordinal ties the counts to the declaration order of LoadTrigger, so
            // reordering its constants changes which branch a trigger takes. A null trigger,
            // ordinal 5 and any ordinal not listed all read the same gatekeeper long.
            if( cause == null ) {
                // The long is narrowed to int, so a value beyond the int range would wrap.
                numStoriesToLoad = (int) serviceConfig.feedConfigHolder.feedConfig.getLong( 570294347827678L );
            } else {
                switch( cause.ordinal() ) {
                    case 0:
                    case 6:
                        numStoriesToLoad = (int) serviceConfig.feedConfigHolder.feedConfig.getLong( 570294349466089L );
                        break;
                    case 5:
                        numStoriesToLoad = (int) serviceConfig.feedConfigHolder.feedConfig.getLong( 570294347827678L );
                        break;
                    case 7:
                    case 9:
                        // Ordinals 7 and 9 fetch exactly one story, without reading any
                        // gatekeeper.
                        numStoriesToLoad = 1;
                        break;
                    default:
                        numStoriesToLoad = (int) serviceConfig.feedConfigHolder.feedConfig.getLong( 570294347827678L );
                }
            }

            // Feed type and fetch policy are the same on every call; only story count and cursor
            // vary. Group parameters set later are read back from
            // fetchParams.feedType.valueParams.
            final FetchFeedParamsBuilder fetchBuilder = new FetchFeedParamsBuilder();
            Object defaultFeedType = FeedType.DEFAULT;
            fetchBuilder.feedType = new FeedType( new GroupsFeedTypeValueParams( Constants.GROUPS_FEED ), FeedType$Name.GROUPS_TAB );
            fetchBuilder.fetchPolicy = FetchPolicy2.CHECK_SERVER_FOR_NEW_DATA;
            fetchBuilder.storyCount = numStoriesToLoad;
            fetchBuilder.afterCursor = cursorVal;
            fetchBuilder.fetchContext = FeedFetchContext.DEFAULT;
            final FetchFeedParams fetchParams = fetchBuilder.build();
            // The parameter is removed first because the query is reused. With an empty list, or
            // when building the records throws, it stays off this request.
            baseQuery.params.remove( "recent_vpvs_v2" );

            if (unseenVpvs != null) {
                // unseenCount and debugMessage feed the perf event reported after this block. That
                // event fires whenever the provider returned a list, even an empty one.
                int unseenCount = 0;
                String debugMessage = null;
                if ( !unseenVpvs.isEmpty() ) {
                    // One GraphQL input per record, kept in the order the provider returned them.
                    AbstractCollection recentVpvs = new ArrayList( unseenVpvs.size() );
                    try {
                        for( int i = 0; i < unseenVpvs.size(); i++ ) {
                            GroupsVpvRecord vpvItem = ( GroupsVpvRecord ) unseenVpvs.get( i );
                            // The builder supplies the cached unit frame and the render position
                            // used to fill in unit fields.
                            GroupsVpvBuilder vpvBuilder = (GroupsVpvBuilder) ServiceLocator2.getInstance( 0, 16673, serviceConfig.scope );
                            // Unit name and position are refreshed only for records not yet sent
                            // that carry a unit key. Records already sent keep the values they
                            // had.
                            if( !((VpvRecord) vpvItem).alreadySent ) {
                                String key_for_carousels = vpvItem.unitKey;
                                if( null != key_for_carousels ) {
                                    String unitToRenderName = null;
                                    FrameRecord frameRecord;
                                    // A cache miss leaves unitName null, which later keeps both
                                    // unit fields off this record's input.
                                    if( null != key_for_carousels && null != ( frameRecord = (FrameRecord) vpvBuilder.unitCache.lookup( key_for_carousels ) ) ) {
                                        unitToRenderName = frameRecord.name;
                                    }

                                    int unitfromRenderPosition;
                                    unitfromRenderPosition = vpvBuilder.getUnitPosition( vpvItem.unitKey );
                                    vpvItem.unitName = unitToRenderName;
                                    vpvItem.unitPosition = unitfromRenderPosition;
                                }
                            }

                            // The second argument of each put is a field index in the input shape,
                            // not a value. The optional string is written only when present.
                            GQLCallInputShape _csrRecentVpv = new GQLCallInputShape(250);
                            _csrRecentVpv.putStringByIndex(vpvItem.idString, 100);
                            if( null != vpvItem.optionalString ) {
                                _csrRecentVpv.putStringByIndex(vpvItem.optionalString, 79);
                            }
                            _csrRecentVpv.putStringByIndex(vpvItem.extraString, 155);
                            _csrRecentVpv.putIntByIndex(vpvItem.primaryCount, 25);
                            _csrRecentVpv.putIntByIndex(vpvItem.secondaryCount, 23);
                            // Name and position are sent together, and only when the position is
                            // positive. For example, a named unit at position 0 sends neither.
                            if( null != vpvItem.unitName && vpvItem.unitPosition > 0 ) {
                                _csrRecentVpv.putStringByIndex(vpvItem.unitName, 76);
                                _csrRecentVpv.putIntByIndex(vpvItem.unitPosition, 26);
                            }
                            recentVpvs.add( _csrRecentVpv );
                            // Counts records not sent before, for the new_vpv_num annotation. For
                            // example, five records with two already sent give 3.
                            unseenCount += !((VpvRecord) vpvItem).alreadySent ? 1 : 0;
                        }

                        baseQuery.setParam( "recent_vpvs_v2", recentVpvs );

                    } catch ( Exception e ) {
                        // An exception anywhere in the loop skips the setParam above, so no
                        // records go out rather than a partial list. The message is kept for the
                        // error_msg annotation.
                        Logger2.warn( "GroupsTabCRFNetworkRequestBuilder", "Error when putting csrRecentVPVsHolder on network request, %s", e );
                        debugMessage = e.getMessage();
                    }
                }

                ((QuickPerformanceLogger) ServiceLocator2.getInstance( 1, 8690, serviceConfig.scope ))
                    .markEventBuilder( 36896779, "send_recent_vpvs" )
                    .annotate( "vpv_fetch_cause", String.valueOf( cause ) )
                    .annotate( "is_end_cursor_null", cursorVal != null ? 0 : 1 )
                    .annotate( "total_vpv_num", unseenVpvs.size() )
                    .annotate( "new_vpv_num", unseenCount )
                    .annotate( "error_msg", debugMessage )
                    .report();
            }

            // Shared query, feed, render and default parameters go in first. Values set afterwards
            // may overwrite them; for example, action_location becomes community_tab when that
            // gatekeeper is on.
            GroupsFeedParamsHelper paramsHelper = serviceConfig.paramsHelper;
            ScopedProvider2 helperScope = paramsHelper.scope;
            Boolean enabled = true;
            ((FeedQueryUtil)ServiceLocator2.getInstance( 1, 25091, helperScope )).addQueryParams( baseQuery );
            ((FeedQueryUtil)ServiceLocator2.getInstance( 1, 25091, paramsHelper.scope )).addFeedParams( baseQuery );
            ((FeedQueryUtil)ServiceLocator2.getInstance( 1, 25091, paramsHelper.scope )).addRenderParams( baseQuery );
            FeedQueryUtil.addDefaultParams( baseQuery );
            CommonQueryParams.addParams( baseQuery );
            baseQuery.setParam( "action_location", "group" );
            baseQuery.setParam( "gysc_member_profile_size", ProfileImageSize.getSize() );
            baseQuery.setParam( "gysj_facepile_count_param", "4" );
            baseQuery.setParam( "gysj_facepile_size_param", FacepileSize.getSize() );
            // Cover photo width is three times the facepile size; for example, a size of 40 gives
            // 120.
            baseQuery.setParam( "gysj_cover_photo_width_param", FacepileSize.getSize().intValue() * 3 );
            baseQuery.setParam( "inline_text_delight_comment_enabled", enabled );
            baseQuery.setParam( "inline_text_bolding_comment_enabled", enabled );
            baseQuery.setParam( "automatic_photo_captioning_enabled",
                    Boolean.toString( ((PhotoCaptioningConfig)ServiceLocator2.getInstance( 0, 16653, paramsHelper.scope )).isEnabled() ) );
            // The string form of true is reused for the three string-typed flags below, while
            // other flags go in as the Boolean object.
            String enabledString = Boolean.toString( true );
            baseQuery.setParam( "enable_download", enabledString );
            baseQuery.setParam( "seen_by_count", 4 );
            baseQuery.setParam( "show_profiles_for_seen", enabledString );
            baseQuery.setParam( "rich_text_posts_enabled", enabled );
            baseQuery.setParam( "sticker_labels_enabled", ((StickerLabelsConfig)ServiceLocator2.getInstance( 5, 17309, paramsHelper.scope )).isEnabled() );
            baseQuery.setParam( "dont_load_templates", false );
            baseQuery.setParam( "enable_hd", enabled );
            baseQuery.setParam( "load_redundant_fields", enabled );
            baseQuery.setParam( "feedback_include_cv_related_posts_count",
                    ((GatekeeperStore)ServiceLocator2.getInstance( 4, 41690, paramsHelper.scope )).isEnabled( 284842231074899L ) );
            baseQuery.setParam( "nt_context", ((NtContextProvider)ServiceLocator2.getInstance( 9, 16797, paramsHelper.scope )).getContext() );
            // story_count is fixed at 1. The chosen count goes in group_feed_connection_first and
            // first instead.
            baseQuery.setParam( "story_count", 1 );

            GraphQlQuery qb2 = baseQuery;
            // The values read from here on come from the GroupsFeedTypeValueParams set on the feed
            // type above, which is what the casts rely on.
            String id = ((GroupsFeedTypeValueParams) fetchParams.feedType.valueParams).groupId;
            if( null != id ) {
                qb2.setParam( "group_id", id );
            }

            if( null != ((GroupsFeedTypeValueParams) fetchParams.feedType.valueParams).rankingSetting ) {
                qb2.setParam( "group_feed_ranking_setting", ((GroupsFeedTypeValueParams) fetchParams.feedType.valueParams).rankingSetting );
            }

            // Sent as a string here, while first below carries the same count as an int.
            qb2.setParam( "group_feed_connection_first", String.valueOf( fetchParams.storyCount ) );
            qb2.setParam( "exclude_suggestion_units", (( GroupsFeedTypeValueParams ) fetchParams.feedType.valueParams).excludeSuggestionUnits );
            // In this branch, gatekeeper checks can overwrite action_location and add the location
            // and at_stream parameters.
            if( FeedType$Name.GROUPS_TAB.equals(fetchParams.feedType.name) ) {
                String entryPoint = ((GroupsFeedTypeValueParams)fetchParams.feedType.valueParams).entryPoint;
                if( null != entryPoint ) {
                    qb2.setParam( "entry_point", entryPoint );
                }

                if( ((GatekeeperStore)ServiceLocator2.getInstance( 4, 41690, paramsHelper.scope ))
                        .isEnabled( 282462822663480L ) ) {
                    qb2.setParam( "action_location", "community_tab" );
                }

                qb2.setParam( "inline_comments_interaction_likelihood", (( GroupsFeedTypeValueParams ) fetchParams.feedType.valueParams).inlineCommentsInteractionLikelihood );
                if( ((GatekeeperStore)ServiceLocator2.getInstance( 0, 41690, ((CrossGroupFeedConfig)ServiceLocator2.getInstance( 6, 16620, paramsHelper.scope )).scope )).isEnabled( 282462820369695L ) ) {
                    qb2.setParam( "location", "tabcrossgroupfeed" );
                }

                if( ((GatekeeperStore)ServiceLocator2.getInstance( 0, 41690, ((AtStreamConfig)ServiceLocator2.getInstance( 8, 16621, paramsHelper.scope )).scope )).isEnabled( 288819371909339L ) ) {
                    qb2.setParam( "at_stream_enabled", enabled );
                    qb2.setParam( "at_stream_initial_count", 1L );
                }

                qb2.setParam( "first", fetchParams.storyCount );
                // Carries the cursor, which is null on head loads and on gated pull-to-refresh.
                // The before and after connection cursors are added separately below.
                qb2.setParam( "after", fetchParams.afterCursor );
                // The gatekeeper long is narrowed to int for top_stories_max_count.
                qb2.setParam( "top_stories_max_count", (int) ((GatekeeperStore)ServiceLocator2.getInstance( 0, 41690, ((TopStoriesConfig)ServiceLocator2.getInstance( 7, 41381, paramsHelper.scope )).scope )).getLong( 563993630474887L ) );
                qb2.setParam( "include_post_render_format", ((GatekeeperStore)ServiceLocator2.getInstance( 4, 41690, paramsHelper.scope )).readValue( 281917358342953L, ExperimentOption.DEFAULT ) );
            }

            if( FeedType$Name.GROUP_BIO.equals(fetchParams.feedType.name) ) {
                qb2.setParam( "feed_story_render_location", "group_bio" );
            }

            qb2.setParam( "profile_link_unit_image_size", ProfileImageSize.getSize() );
            qb2.setParam( "exclude_section_header", ((GroupsFeedTypeValueParams)fetchParams.feedType.valueParams).excludeSectionHeader );
            ImmutableList storyIdList;
            // Story and comment id lists are copied into immutable lists and sent only when
            // present.
            if( ((GroupsFeedTypeValueParams)fetchParams.feedType.valueParams).storyIds != null ) {
                List storyIds = ((GroupsFeedTypeValueParams)fetchParams.feedType.valueParams).storyIds;
                storyIdList = ImmutableList.copyOf( storyIds );
            } else {
                storyIdList = null;
            }
            if( storyIdList != null ) {
                qb2.setParam( "story_ids", storyIdList );
            }
            if( ((GroupsFeedTypeValueParams)fetchParams.feedType.valueParams).hoistedSectionHeaderType != null ) {
                qb2.setParam( "hoisted_section_header_type", ((GroupsFeedTypeValueParams)fetchParams.feedType.valueParams).hoistedSectionHeaderType );
            }

            List commentIds;
            ImmutableList commentIdList;
            if( ((GroupsFeedTypeValueParams)fetchParams.feedType.valueParams).commentIds != null ) {
                commentIds = ((GroupsFeedTypeValueParams)fetchParams.feedType.valueParams).commentIds;
                commentIdList = ImmutableList.copyOf( commentIds );
            } else {
                commentIdList = null;
            }

            if( commentIdList != null ) {
                qb2.setParam( "comment_ids", commentIdList );
            }

            if( ((GroupsFeedTypeValueParams)fetchParams.feedType.valueParams).feedType != null ) {
                qb2.setParam( "feed_type", ((GroupsFeedTypeValueParams)fetchParams.feedType.valueParams).feedType );
            }

            if( ((GroupsFeedTypeValueParams)fetchParams.feedType.valueParams).memberId != null ) {
                qb2.setParam( "member_id", ((GroupsFeedTypeValueParams)fetchParams.feedType.valueParams).memberId );
            }

            if( ((GroupsFeedTypeValueParams)fetchParams.feedType.valueParams).unitId != null ) {
                qb2.setParam( "unit_id", ((GroupsFeedTypeValueParams)fetchParams.feedType.valueParams).unitId );
            }

            String order = fetchParams.order;
            if( order != null ) {
                qb2.setParam( "order", order );
            }
            // On initialization with story ids present, only the after connection cursor is set,
            // and only when a cursor exists. Every other case lets addCursorParams fill the before
            // and after cursor parameters. commentIds is reused here to hold the story ids.
            if( fetchParams.fetchCause == FetchCause.INITIALIZATION) {
                 commentIds = ((GroupsFeedTypeValueParams)fetchParams.feedType.valueParams).storyIds;
                 commentIdList = commentIds != null ? ImmutableList.copyOf( commentIds ) : null;
                if( commentIdList != null ) {
                    if (fetchParams.afterCursor != null) {
                        qb2.setParam("group_feed_connection_after_cursor", fetchParams.afterCursor);
                    }
                } else {
                    ((FeedQueryUtil)ServiceLocator2.getInstance( 1, 25091, paramsHelper.scope ))
                            .addCursorParams( qb2, fetchParams, "group_feed_connection_before_cursor", "group_feed_connection_after_cursor");
                }
            } else {
                ((FeedQueryUtil)ServiceLocator2.getInstance( 1, 25091, paramsHelper.scope ))
                        .addCursorParams( qb2, fetchParams, "group_feed_connection_before_cursor", "group_feed_connection_after_cursor" );
            }

            // Separate from recent_vpvs_v2 above. It is sent only when the fetch params carry a
            // non-empty list.
            if( fetchParams.recentVpvs != null && !fetchParams.recentVpvs.isEmpty() ) {
                qb2.setParam( "recent_vpvs", fetchParams.recentVpvs );
            }

            // When the located flag is false, is_work_build is left unset rather than sent as
            // false.
            if ( (Boolean) ServiceLocator2.getInstance( 10, 8240, paramsHelper.scope ) ) {
                qb2.setParam( "is_work_build", enabled );
            }

            // Applied after every other parameter and just before the request is built from the
            // query.
            InChannelEligibilityUtil.setInChannelEligibilityFalse( baseQuery );
            GraphQLRequest2 graphQLRequest = GraphQLRequest2.fromQuery( baseQuery );
            // The tag is the trigger text, and the request options come from the config's query
            // holder.
            graphQLRequest.setTag( String.valueOf( cause ) );
            graphQLRequest.setRequestOptions( serviceConfig.queryHolder.requestOptions );
            StoryLogger logger1 = controller.logger;
            String fetchCauseView = String.valueOf( cause );
            String graphQLQueryString = ((GraphQlQuery) graphQLRequest.getQuery()).queryString;
            // Logging is skipped when setLogger was never called. The raw cursor argument is
            // logged, not the cursorVal that may have been cleared.
            if( null != logger1 ) {
                StoryLogger.logValues( logger1, "CRFNetworkController", "executeFetch", "endCursor", cursor, "fetchCause", fetchCauseView, "graphQLRequest query", graphQLQueryString );
            }

            // Results go to callbackImpl. State changes made by the calling runnable are left as
            // they are here.
            controller.requestService.fetch( graphQLRequest, callback, callbackImpl );
        } finally {
            Tracer.stopTracer();
        }
    }

    /**
     * Only queues the work. The state check, clearing and request happen in HeadLoadRunnable on
     * the executor.
     */
    @Override
    public void doHeadLoad( TailLoadRequest callback ) {
        executor.execute( new HeadLoadRunnable(this, callback) );
    }

    /**
     * Queues a TailLoadRunnable, which pages after pendingCursor. It is dropped there when any
     * load or teardown is in progress.
     */
    @Override
    public void doTailLoad( TailLoadRequest callback ) {
        Tracer.startTracer( "CRFNetworkController.doTailLoad" );

        try {
            executor.execute( new TailLoadRunnable(this, callback) );
        } finally {
            Tracer.stopTracer();
        }
    }

    @Override
    public void setLogger( StoryLogger l ) {
        logger = l;
    }

    /**
     * Must be set before a load runs, since doNetworkRequest calls onFetchStarted on this listener
     * without a null check.
     */
    @Override
    public void setStateListener( CrfStoryListener cl ) {
        stateListener = cl;
    }

    /**
     * Teardown takes effect only when the executor runs it. After that, both load runnables refuse
     * to start.
     */
    @Override
    public void tearDown() {
        Tracer.startTracer( "CRFNetworkController.tearDown" );

        try {
            executor.execute( new TearDownRunnable( this) );
        } finally {
            Tracer.stopTracer();
        }
    }
}
