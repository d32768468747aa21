/*
 * Litho section that loads a paged video connection and renders each item as a living-room
 * add-video row. buildComponent creates a query from the connection key, config and cache TTL, and
 * registers the load handler. dispatchAction routes every handler made here by id. The load
 * handler turns loading states into an indicator, an empty message or a diffed list, and the diff
 * calls the same-item and render handlers. Each row gets a state-changed handler that rebroadcasts
 * adds on the environment's event bus. isEquivalentTo compares every prop marked comparable.
 */
package app.feed;

import android.content.Context;
import android.text.TextUtils;

import com.facebook.graphservice.modelutil.GraphServiceTreeModel;
import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape3_0S0400000;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.google.common.base.Objects;

import java.util.BitSet;
import java.util.Iterator;

public final class VideoListSection extends Component2 {
    /**
     * Copied into the query's cacheTtl.
     */
    @com.facebook.litho.annotations.Comparable(type = 3)
    public long cacheTtl;
    /**
     * Passed to the query as its connection configuration.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public ConnectionConfig connectionConfig;
    /**
     * Used as both the query's connection key and its component key.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String connectionKey;
    /**
     * Passed to every rendered row.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public CurationContext curationContext;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String curationTag;
    /**
     * Opaque value passed to every rendered row.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public Object extraData;
    /**
     * Service scope built in the constructor. The load handler uses it to fetch the performance
     * logger, and it is not part of equivalence.
     */
    public ScopedProvider2 mScopedContext;
    /**
     * Handed to the query as its queryParams.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public Object mScopedLoadingState;
    /**
     * Environment that supplies the view factory for the indicator and the empty message, and the
     * event bus for add broadcasts.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public LivingRoomEnvironment resources;
    /**
     * Passed to every rendered row.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String videoDialogId;

    @Override
    public boolean isSameComponent(Object obj) {
        // The cast means a non-Component2 argument throws ClassCastException instead of returning
        // false.
        return isEquivalentTo((Component2) obj);
    }

    public VideoListSection(Context context) {
        super("LivingRoomAddVideoListSection");
        // The lookup scope is resolved from the context once, when the section is constructed.
        this.mScopedContext = new ScopedProvider2(3, ServiceLocator2.get(context));
    }

    @Override
    public Object dispatchAction(EventHandler eventHandler, Object obj) {
        // Each case id must equal the id given to ComponentHelper2.newEventHandler in this class. An
        // id with no matching case falls through to null.
        switch (eventHandler.id) {
            case 239257522: {
                // Renders one video item
                GroupsLoadEvent groupsLoadEvent = (GroupsLoadEvent) obj;
                // owner is the section that created the handler, so props come from that instance
                // rather than from this.
                ComponentInstance componentInstance = eventHandler.owner;
                ComponentContext2 componentContext2 = (ComponentContext2) eventHandler.params[0];
                int i3 = groupsLoadEvent.index;
                Object obj3 = groupsLoadEvent.model;
                VideoListSection videoListSection2 = (VideoListSection) componentInstance;
                LivingRoomEnvironment livingRoomEnvironment = videoListSection2.resources;
                CurationContext curationContext2 = videoListSection2.curationContext;
                String str = videoListSection2.videoDialogId;
                Object obj4 = videoListSection2.extraData;
                ComponentBuilder componentBuilder = ComponentFactory3.create();
                ItemComponent itemComponent;
                // A row needs a model with a non-empty id. A null model or an empty id yields an
                // empty ComponentResult placeholder instead.
                if (obj3 != null && !TextUtils.isEmpty(((GraphServiceTreeModel) obj3).getId())) {
                    ComponentBuilderCBuilderShape3_0S0400000 itemBuilder = new ComponentBuilderCBuilderShape3_0S0400000(95);
                    // Each prop assignment below is paired with setting its bit, bits 0 through 4,
                    // so the check after them can confirm all five were supplied.
                    ComponentBuilderCBuilderShape3_0S0400000.A1a(itemBuilder, componentContext2, new LivingRoomStateUtil(componentContext2.androidContext));
                    ((LivingRoomStateUtil) itemBuilder.A03).video = new ModelWrapper(obj3);
                    ((BitSet) itemBuilder.A00).set(3);
                    ((LivingRoomStateUtil) itemBuilder.A03).environment = livingRoomEnvironment;
                    ((BitSet) itemBuilder.A00).set(1);
                    ((LivingRoomStateUtil) itemBuilder.A03).index = i3;
                    ((BitSet) itemBuilder.A00).set(2);
                    ((LivingRoomStateUtil) itemBuilder.A03).extraData = obj4;
                    // Each row's state-changed handler routes back to case 1694552196, with the
                    // row's context as its only param.
                    EventHandler stateChangedHandler = ComponentHelper2.newEventHandler(componentContext2, 1694552196, new Object[]{componentContext2});
                    LivingRoomStateUtil itemComponent2 = (LivingRoomStateUtil) itemBuilder.A03;
                    itemComponent2.stateChangedHandler = stateChangedHandler;
                    itemComponent2.curationContext = curationContext2;
                    ((BitSet) itemBuilder.A00).set(0);
                    ((LivingRoomStateUtil) itemBuilder.A03).videoDialogId = str;
                    ((BitSet) itemBuilder.A00).set(4);
                    // Checks the five required bits set above against their prop names.
                    ComponentUtils.checkArgs(5, (BitSet) itemBuilder.A00, (String[]) itemBuilder.A01);
                    itemComponent = (LivingRoomStateUtil) itemBuilder.A03;
                } else {
                    itemComponent = (ComponentResult) ComponentResult.create(componentContext2).component;
                }
                componentBuilder.item = itemComponent;
                return componentBuilder.build();
            }
            case 947264300: {
                // Two items are the same when their keys match
                ComparisonArgs comparisonArgs = (ComparisonArgs) obj;
                Object obj2 = comparisonArgs.previousItem;
                Object obj5 = comparisonArgs.nextItem;
                // Null-safe equality means two items without keys count as the same item.
                return Objects.equal(GraphServiceTreeModel.getItemKey((GraphQLObject) obj2), GraphServiceTreeModel.getItemKey((GraphQLObject) obj5));
            }
            case 1694552196: {
                AddVideoEvent addVideoEvent = (AddVideoEvent) obj;
                ComponentInstance componentInstance = eventHandler.owner;
                // Rebroadcasts the row's video id and new state as a VideoAddedEvent on the
                // environment's event bus, for handlers of that event.
                String videoId = addVideoEvent.videoId;
                ActorModel2 state = addVideoEvent.state;
                ((VideoListSection) componentInstance).resources.eventBus.post(new VideoAddedEvent(videoId, state));
                return null;
            }
            case 1935729872: {
                LoadCompleteEvent loadCompleteEvent = (LoadCompleteEvent) obj;
                ComponentInstance componentInstance = eventHandler.owner;
                ComponentContext2 componentContext22 = (ComponentContext2) eventHandler.params[0];
                HistoryItems historyItems = (HistoryItems) loadCompleteEvent.model;
                LoadingState loadingState = loadCompleteEvent.state;
                Throwable th = loadCompleteEvent.error;
                LivingRoomEnvironment livingRoomEnvironment2 = ((VideoListSection) componentInstance).resources;
                // The logger is looked up through the section's scope on every load event.
                QuickPerformanceLogger quickPerformanceLogger = (QuickPerformanceLogger) ServiceLocator2.getInstance(2, 8690, this.mScopedContext);
                LayoutResultBuilder layoutResultBuilder = ComponentLayout2.create();
                // A missing state is treated as initial, which restarts the performance marker.
                if (loadingState == null) {
                    loadingState = LoadingState.INITIAL_STATE;
                }
                // i5 != 0 shows the loading indicator
                int i5;
                boolean showResults = true;
                switch (loadingState) {
                    // Initial load: starts the marker, reports LOADING and shows only the
                    // indicator.
                    case INITIAL_STATE:
                        quickPerformanceLogger.markerStart(14549007);
                        ComponentCache.dispatchLoadingEvent(componentContext22, false, LoadStatus.LOADING, null);
                        i5 = 1;
                        showResults = false;
                        break;
                    // Failure: ends the marker with code 3, reports FAILED with the error and
                    // renders nothing.
                    case DOWNLOAD_ERROR:
                        quickPerformanceLogger.markerEnd(14549007, (short) 3);
                        ComponentCache.dispatchLoadingEvent(componentContext22, true, LoadStatus.FAILED, th);
                        i5 = 0;
                        showResults = false;
                        break;
                    // Downloading: records a marker point and shows both any loaded items and the
                    // indicator.
                    case DOWNLOADING_STATE:
                        quickPerformanceLogger.markerPoint(14549007, "DOWNLOADING_CONTENT");
                        i5 = 1;
                        break;
                    // Idle: shows results without an indicator.
                    case IDLE_STATE:
                        i5 = 0;
                        break;
                    // Any other state renders nothing.
                    default:
                        i5 = 0;
                        showResults = false;
                        break;
                }
                if (showResults) {
                    boolean z = false;
                    // The empty-message check runs only when idle, so while downloading a
                    // non-empty list is shown without it.
                    if (i5 == 0) {
                        // No results unless some item has a key
                        z = true;
                        // A null or empty list leaves z true. Idle with items that all lack keys,
                        // such as two keyless items, also ends here with the empty message.
                        if (historyItems != null && !historyItems.items.isEmpty()) {
                            Iterator iterator = historyItems.items.iterator();
                            while (iterator.hasNext()) {
                                if (GraphServiceTreeModel.getItemKey((GraphQLObject) iterator.next()) != null) {
                                    z = false;
                                    break;
                                }
                            }
                        }
                    }
                    if (z) {
                        quickPerformanceLogger.markerPoint(14549007, "NO_RESULTS_FOUND");
                        ComponentCache.dispatchLoadingEvent(componentContext22, true, LoadStatus.SUCCEEDED, null);
                        ComponentBuilder3 messageBuilder = ComponentFactory4.create(componentContext22);
                        messageBuilder.setContent(livingRoomEnvironment2.getViewFactory().createEmptyMessage(componentContext22, R.string.living_room_no_results));
                        layoutResultBuilder.addChildBuilder(messageBuilder);
                    } else if (historyItems != null && !historyItems.items.isEmpty()) {
                        quickPerformanceLogger.markerPoint(14549007, "FOUND_RESULTS_SUCCESSFULLY");
                        ComponentCache.dispatchLoadingEvent(componentContext22, false, LoadStatus.SUCCEEDED, null);
                        DiffSectionBuilder diffBuilder = ComponentFactory5.create(componentContext22);
                        diffBuilder.setKey("video_list_diff");
                        diffBuilder.setData(historyItems.items);
                        // These handlers route back to cases 947264300 and 239257522, with this
                        // context as params[0].
                        diffBuilder.setSameItemHandler(ComponentHelper2.newEventHandler(componentContext22, 947264300, new Object[]{componentContext22}));
                        diffBuilder.setRenderHandler(ComponentHelper2.newEventHandler(componentContext22, 239257522, new Object[]{componentContext22}));
                        layoutResultBuilder.addChild(diffBuilder.build());
                        layoutResultBuilder.addChildBuilder(null);
                    }
                    // The marker ends with code 2 on every path that shows results, downloading
                    // included.
                    quickPerformanceLogger.markerEnd(14549007, (short) 2);
                }
                if (i5 != 0) {
                    // The indicator is added after any results, so it appears below the list.
                    layoutResultBuilder.addChild(livingRoomEnvironment2.getViewFactory().createLoadingIndicator(componentContext22, 20));
                }
                return layoutResultBuilder.result;
            }
            default:
                return null;
        }
    }

    @Override
    public ComponentLayout2 buildComponent(ComponentContext2 c2) {
        String str = this.connectionKey;
        ConnectionConfig connectionConfig2 = this.connectionConfig;
        long j = this.cacheTtl;
        Object obj = this.mScopedLoadingState;
        LayoutResultBuilder layoutResultBuilder = ComponentLayout2.create();
        // The query fetches 20 items first and then pages of 5, with prefetch on.
        QueryBuilder queryBuilder = QueryConfig.create(c2);
        queryBuilder.setConnectionConfiguration(connectionConfig2);
        QueryConfig queryConfig = queryBuilder.config;
        queryConfig.enablePrefetch = true;
        queryConfig.firstCount = 20;
        queryConfig.queryParams = obj;
        queryConfig.cacheTtl = j;
        queryConfig.pageSize = 5;
        queryBuilder.setConnectionKey(str);
        // The same connectionKey string serves as the connection key and as the query component's
        // key.
        queryBuilder.setKey(str);
        // Routes to case 1935729872, which casts params[0] back to ComponentContext2, so c2 must
        // stay first in this array.
        EventHandler loadingHandler = ComponentHelper2.newEventHandler(c2, 1935729872, new Object[]{c2});
        queryBuilder.config.loadingEventHandler = loadingHandler;
        layoutResultBuilder.addChild(queryBuilder.build());
        return layoutResultBuilder.result;
    }

    @Override
    public boolean isEquivalentTo(Component2 component) {
        // The same instance is always equivalent, and a null or different class is never
        // equivalent.
        if (this == component) {
            return true;
        }
        if (component == null || getClass() != component.getClass()) {
            return false;
        }
        VideoListSection videoListSection = (VideoListSection) component;
        // Compares all nine annotated props with null-safe equality. mScopedContext is left out,
        // so sections with different scopes can still be equal.
        if (this.cacheTtl != videoListSection.cacheTtl) {
            return false;
        }
        ConnectionConfig connectionConfig2 = this.connectionConfig;
        if (connectionConfig2 != null) {
            if (!connectionConfig2.equals(videoListSection.connectionConfig)) {
                return false;
            }
        } else if (videoListSection.connectionConfig != null) {
            return false;
        }
        String str = this.connectionKey;
        if (str != null) {
            if (!str.equals(videoListSection.connectionKey)) {
                return false;
            }
        } else if (videoListSection.connectionKey != null) {
            return false;
        }
        CurationContext curationContext2 = this.curationContext;
        if (curationContext2 != null) {
            if (!curationContext2.equals(videoListSection.curationContext)) {
                return false;
            }
        } else if (videoListSection.curationContext != null) {
            return false;
        }
        LivingRoomEnvironment livingRoomEnvironment = this.resources;
        if (livingRoomEnvironment != null) {
            if (!livingRoomEnvironment.equals(videoListSection.resources)) {
                return false;
            }
        } else if (videoListSection.resources != null) {
            return false;
        }
        Object obj = this.extraData;
        if (obj != null) {
            if (!obj.equals(videoListSection.extraData)) {
                return false;
            }
        } else if (videoListSection.extraData != null) {
            return false;
        }
        Object obj2 = this.mScopedLoadingState;
        if (obj2 != null) {
            if (!obj2.equals(videoListSection.mScopedLoadingState)) {
                return false;
            }
        } else if (videoListSection.mScopedLoadingState != null) {
            return false;
        }
        String str2 = this.curationTag;
        if (str2 != null) {
            if (!str2.equals(videoListSection.curationTag)) {
                return false;
            }
        } else if (videoListSection.curationTag != null) {
            return false;
        }
        // The last prop's result is returned directly: two null ids are equal, and a null against
        // a non-null id is not.
        String str3 = this.videoDialogId;
        String str4 = videoListSection.videoDialogId;
        if (str3 != null) {
            return str3.equals(str4);
        }
        return str4 == null;
    }
}
