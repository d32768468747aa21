/*
 * Declarative section that wraps an inner PaginationSection around a connection data source and
 * records fetch timing through a performance logger. prepare builds the state once: a marker id, a
 * logger, a node key, and a local or network data source chosen by finished. render reads props
 * and that state to configure the inner section, mapping its own fields onto inner props under
 * other names, and registers two event handlers whose ids handleFetchEvent dispatches on. A
 * trigger created by the builder is registered in collectResults; when fired, handleCacheEvent
 * forwards a PaginationStartEvent to the trigger found under the state's node key.
 */
package app.feed;

import android.content.Context;

import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.quicklog.QuickPerformanceLogger;

import java.util.concurrent.TimeUnit;

public final class PaginationSection2 extends Section {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public PerfMarker session;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public ViewerContext viewerContext;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public ComponentLoader handler;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public PaginateableData edges;
    @com.facebook.litho.annotations.Comparable(type = 10)
    public Component cursorState;
    @com.facebook.litho.annotations.Comparable(type = 12)
    public ComponentEvent loader;
    @com.facebook.litho.annotations.Comparable(type = 12)
    public ComponentEvent fetchParams;
    @com.facebook.litho.annotations.Comparable(type = 12)
    public ComponentEvent errorLoader;
    /**
     * Not compared in isEquivalentTo; render reads this field from the scoped section rather than
     * from this instance and fires it to get the map handed to the connection data source.
     */
    public ComponentEvent pending;
    @com.facebook.litho.annotations.Comparable(type = 12)
    public ComponentEvent emptyLoader;
    /**
     * Assigned by the builder's build; collectResults registers it with this section as its owner.
     */
    public BridgeHolder cacheTask;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public Component3 target;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean finished;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean showAll;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean initialLoad;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public int pageSize;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean prefetch;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public int fetchReason;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public int minPage;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public int maxPage;
    /**
     * Service scope built in the constructor from the context's locator; every service lookup in
     * render and prepare goes through it, and it is not compared in isEquivalentTo.
     */
    public ScopedProvider2 scope;
    /**
     * Replaced with a fresh container in the constructor and in makeShallowCopy, filled by prepare
     * and carried across instances by copyState.
     */
    @com.facebook.litho.annotations.Comparable(type = 14)
    public PaginationState3 state;

    /**
     * Returns the builder, not the section; the section comes from the builder's build once its
     * required props are marked.
     */
    public static PaginationSectionBuilder2 create(ComponentContext3 c) {
        PaginationSectionBuilder2 paginationSection = new PaginationSectionBuilder2();
        PaginationSectionBuilder2.init(paginationSection, c, new PaginationSection2(c.androidContext));
        return paginationSection;
    }

    @Override
    public final boolean isSameComponent(Section other, Section other2) {
        return true;
    }

    @Override
    public final ComponentLayout2 render(ComponentContext3 componentContext3) {
        // Props are copied into locals whose names do not match their inner use, for example
        // showAll becomes prefetchEnabled and maxPage becomes pageSize.
        PaginateableData data = this.edges;
        ComponentLoader simpleLoadingComponent = this.handler;
        ComponentEvent onError = this.errorLoader;
        ComponentEvent onEmptyResults = this.emptyLoader;
        ComponentEvent onFetch = this.fetchParams;
        ComponentEvent onLoad = this.loader;
        Component paginationComponent = this.cursorState;
        boolean prefetch = this.showAll;
        boolean skipStaleCache = this.initialLoad;
        boolean prefetchForward = this.prefetch;
        int prefetchDistance = this.minPage;
        int maxResultsToFetch = this.pageSize;
        int initialPaginationFetchSize = this.maxPage;
        APAProviderShape0S0000000 provider = (APAProviderShape0S0000000) ServiceLocator2.getInstance(1, 42300, this.scope);
        ViewerContext viewerContext = this.viewerContext;
        PaginationState3 stateContainer = this.state;
        ComponentNodeInfo paginationComponentId = stateContainer.cursorHolder;
        PaginationDataSource list = stateContainer.list;
        // The pending handler comes from the scoped section, not from this one; with no scoped
        // section or no handler, the map holder stays null.
        ComponentEvent pendingHandler = componentContext3.getScopedSection() == null ? null : ((PaginationSection2) componentContext3.getScopedSection()).pending;
        ReadOnlyMapHolder readOnlyMapHolder = null;
        if (pendingHandler != null) {
            readOnlyMapHolder = (ReadOnlyMapHolder) pendingHandler.owner.getEventDispatcher().handleFetchEvent(pendingHandler, new PendingFlagTracker());
        }
        // The fourth argument is the map returned by firing the pending handler, or null when
        // there was none.
        ConnectionDataSource connectionDataSource = new ConnectionDataSource(provider, data, viewerContext, readOnlyMapHolder);
        ComponentLayoutBuilder localRef = ComponentLayout2.create();
        PaginationSectionBuilder paginationSectionBuilder = new PaginationSectionBuilder();
        PaginationSectionBuilder.init(paginationSectionBuilder, componentContext3, new PaginationSection(componentContext3.androidContext));
        paginationSectionBuilder.section.dataSource = connectionDataSource;
        // Each required-prop bit is set right after its prop is assigned: bit 1 for the data
        // source, bit 0 for the load type, and bit 2 for the controller further down.
        paginationSectionBuilder.requiredPropsSet.set(1);
        paginationSectionBuilder.section.loadType = simpleLoadingComponent;
        paginationSectionBuilder.requiredPropsSet.set(0);
        ((ComponentBuilder2) paginationSectionBuilder).builtSection.stateKey = paginationComponentId;
        paginationSectionBuilder.section.errorHandler = onError;
        paginationSectionBuilder.section.cancelHandler = null;
        // emptyLoader goes in as retryHandler, fetchParams as emptyHandler, and prefetch as
        // showLoading.
        paginationSectionBuilder.section.retryHandler = onEmptyResults;
        paginationSectionBuilder.section.emptyHandler = onFetch;
        paginationSectionBuilder.section.loadingHandler = onLoad;
        paginationSectionBuilder.section.showLoading = prefetchForward;
        paginationSectionBuilder.section.dataState = paginationComponent == null ? null : paginationComponent.makeCopy();
        // These two ids must match the ones handleFetchEvent switches on; otherwise the events
        // fall through and are not logged.
        ComponentEvent renderHandler = ComponentHelper2.newEventHandler(componentContext3, -647927820, new Object[]{componentContext3});
        paginationSectionBuilder.section.renderEventHandler = renderHandler;
        ComponentEvent refreshHandler = ComponentHelper2.newEventHandler(componentContext3, 308181934, new Object[]{componentContext3});
        PaginationSection section = paginationSectionBuilder.section;
        section.refreshHandler = refreshHandler;
        // With the constructor defaults this gives prefetchEnabled true, initialPage 1,
        // skipStaleCache false, prefetchDistance 5 and pageSize 10.
        section.prefetchEnabled = prefetch;
        section.initialPage = maxResultsToFetch;
        section.skipStaleCache = skipStaleCache;
        section.prefetchDistance = prefetchDistance;
        section.pageSize = initialPaginationFetchSize;
        // The controller is taken from state, so it stays the data source chosen in prepare for as
        // long as copyState carries that state forward.
        section.paginationController = list;
        paginationSectionBuilder.requiredPropsSet.set(2);
        localRef.add(paginationSectionBuilder.build());
        return localRef.result;
    }

    @Override
    public final void copyState(StateContainer2 previous, StateContainer2 next) {
        // Moves all four state fields from the previous container, so a new section instance keeps
        // the same node key, marker id, data source and logger.
        PaginationState3 previousState = (PaginationState3) previous;
        PaginationState3 nextState = (PaginationState3) next;
        nextState.cursorHolder = previousState.cursorHolder;
        nextState.version = previousState.version;
        nextState.list = previousState.list;
        nextState.logger = previousState.logger;
    }

    @Override
    public final void bindProps(StateContainer stateContainer) {
        // A null container leaves target, session and viewerContext as they were; prepare builds
        // the logger from session, so the logger gets whatever was bound before prepare runs.
        if (stateContainer != null) {
            this.target = (Component3) stateContainer.get(Component3.class);
            this.session = (PerfMarker) stateContainer.get(PerfMarker.class);
            this.viewerContext = (ViewerContext) stateContainer.get(ViewerContext.class);
        }
    }

    @Override
    public final void prepare(ComponentContext3 componentContext3) {
        // Every holder is filled below without condition, then copied into state.
        StateHolder2 version2 = new StateHolderImpl();
        StateHolder2 logger = new StateHolderImpl();
        StateHolder2 cursorHolder = new StateHolderImpl();
        StateHolder2 list = new StateHolderImpl();
        int version = this.fetchReason;
        boolean offline = this.finished;
        ScopedProvider2 scope = this.scope;
        // All four services are looked up through this section's scope.
        APAProviderShape0S0000000 provider = (APAProviderShape0S0000000) ServiceLocator2.getInstance(3, 42403, scope);
        LocalDataSource localDataSource = (LocalDataSource) ServiceLocator2.getInstance(0, 16416, scope);
        QuickPerformanceLogger qpl = (QuickPerformanceLogger) ServiceLocator2.getInstance(4, 8690, scope);
        GatekeeperStore gatekeepers = (GatekeeperStoreImpl) ServiceLocator2.getInstance(2, 41690, scope);
        PerfMarker session = this.session;
        // Without an explicit value the marker id comes from the gatekeeper
        if (version == 0) {
            // Only when fetchReason is 0 does the gatekeeper choose between a fixed marker id and
            // 0; a nonzero fetchReason is kept as given.
            version = gatekeepers.getBoolean(285748469240739L) ? 25821188 : 0;
        }
        version2.set(version);
        logger.set(new PaginationPerfLogger(qpl, session));
        cursorHolder.set(new ComponentNodeInfo());
        // finished true selects the local data source; otherwise a new NetworkDataSource is built
        // from the looked-up provider with false.
        if (offline) {
            list.set(localDataSource);
        } else {
            list.set(new NetworkDataSource(provider, false));
        }
        // Each holder's value is copied into state only when it is non-null, so a null value
        // leaves the earlier state field in place.
        Object obj = version2.value;
        if (obj != null) {
            this.state.version = ((Integer) obj).intValue();
        }
        Object obj2 = logger.value;
        if (obj2 != null) {
            this.state.logger = (PaginationPerfLogger) obj2;
        }
        Object obj3 = cursorHolder.value;
        if (obj3 != null) {
            this.state.cursorHolder = (ComponentNodeInfo) obj3;
        }
        Object obj4 = list.value;
        if (obj4 != null) {
            this.state.list = (PaginationDataSource) obj4;
        }
    }

    @Override
    public final boolean isStatefulComponent() {
        return true;
    }

    @Override
    public final StateContainer2 getState() {
        return this.state;
    }

    @Override
    public final Section makeShallowCopy(boolean sectionWillOverrideScopedContext) {
        // cursorState is replaced by the result of its makeCopy, or stays null when it is unset.
        PaginationSection2 paginationSection = (PaginationSection2) super.makeShallowCopy(sectionWillOverrideScopedContext);
        Component paginationComponent = paginationSection.cursorState;
        paginationSection.cursorState = paginationComponent != null ? paginationComponent.makeCopy() : null;
        // When the copy will override the scoped context it keeps the original state container;
        // otherwise it gets an empty one, which copyState can then fill.
        if (sectionWillOverrideScopedContext) {
            return paginationSection;
        }
        paginationSection.state = new PaginationState3();
        return paginationSection;
    }

    @Override
    public final void collectResults(EventTriggersContainer bridgeRegistry) {
        // Nothing is registered when the builder never assigned a trigger.
        BridgeHolder cacheTask = this.cacheTask;
        if (cacheTask != null) {
            // Setting the owner lets handleCacheEvent reach this section and its state through the
            // trigger it receives.
            cacheTask.owner = this;
            bridgeRegistry.add(cacheTask);
        }
    }

    @Override
    public final boolean isEquivalentTo(Section other) {
        // Compares every prop except pending, cacheTask and scope, then the four state fields,
        // then the bound target, session and viewerContext; a reference pair matches when both are
        // null, or when equals or isEquivalentTo holds.
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        PaginationSection2 paginationSection = (PaginationSection2) other;
        if (this.showAll != paginationSection.showAll || this.finished != paginationSection.finished) {
            return false;
        }
        ComponentLoader simpleLoadingComponent = this.handler;
        if (simpleLoadingComponent != null) {
            if (!simpleLoadingComponent.equals(paginationSection.handler)) {
                return false;
            }
        } else if (paginationSection.handler != null) {
            return false;
        }
        if (this.initialLoad != paginationSection.initialLoad || this.pageSize != paginationSection.pageSize || this.prefetch != paginationSection.prefetch) {
            return false;
        }
        ComponentEvent onLoad = this.loader;
        if (onLoad != null) {
            if (!onLoad.isEquivalentTo(paginationSection.loader)) {
                return false;
            }
        } else if (paginationSection.loader != null) {
            return false;
        }
        ComponentEvent onFetch = this.fetchParams;
        if (onFetch != null) {
            if (!onFetch.isEquivalentTo(paginationSection.fetchParams)) {
                return false;
            }
        } else if (paginationSection.fetchParams != null) {
            return false;
        }
        Component paginationComponent = this.cursorState;
        if (paginationComponent != null) {
            if (!paginationComponent.isEquivalentTo(paginationSection.cursorState)) {
                return false;
            }
        } else if (paginationSection.cursorState != null) {
            return false;
        }
        if (this.fetchReason != paginationSection.fetchReason || this.minPage != paginationSection.minPage || this.maxPage != paginationSection.maxPage) {
            return false;
        }
        PaginateableData paginateableData = this.edges;
        if (paginateableData != null) {
            if (!paginateableData.equals(paginationSection.edges)) {
                return false;
            }
        } else if (paginationSection.edges != null) {
            return false;
        }
        ComponentEvent onError = this.errorLoader;
        if (onError != null) {
            if (!onError.isEquivalentTo(paginationSection.errorLoader)) {
                return false;
            }
        } else if (paginationSection.errorLoader != null) {
            return false;
        }
        ComponentEvent onEmptyResults = this.emptyLoader;
        if (onEmptyResults != null) {
            if (!onEmptyResults.isEquivalentTo(paginationSection.emptyLoader)) {
                return false;
            }
        } else if (paginationSection.emptyLoader != null) {
            return false;
        }
        if (this.state.cursorHolder != null) {
            if (!this.state.cursorHolder.equals(paginationSection.state.cursorHolder)) {
                return false;
            }
        } else if (paginationSection.state.cursorHolder != null) {
            return false;
        }
        PaginationState3 state = this.state;
        PaginationState3 other2 = paginationSection.state;
        if (state.version != other2.version) {
            return false;
        }
        if (state.list != null) {
            if (!state.list.equals(other2.list)) {
                return false;
            }
        } else if (other2.list != null) {
            return false;
        }
        if (this.state.logger != null) {
            if (!this.state.logger.equals(paginationSection.state.logger)) {
                return false;
            }
        } else if (paginationSection.state.logger != null) {
            return false;
        }
        Component3 component = this.target;
        if (component != null) {
            if (!component.equals(paginationSection.target)) {
                return false;
            }
        } else if (paginationSection.target != null) {
            return false;
        }
        PerfMarker perfMarker = this.session;
        if (perfMarker != null) {
            if (!perfMarker.equals(paginationSection.session)) {
                return false;
            }
        } else if (paginationSection.session != null) {
            return false;
        }
        ViewerContext viewerContext = this.viewerContext;
        ViewerContext other3 = paginationSection.viewerContext;
        if (viewerContext != null) {
            if (!viewerContext.equals(other3)) {
                return false;
            }
        } else if (other3 != null) {
            return false;
        }
        return true;
    }

    @Override
    public final Object handleCacheEvent(BridgeHolder bridgeHolder, Object obj, Object[] objArr) {
        PaginationSection2 paginationSection;
        BridgeHolder cacheTask;
        // Acts only on the trigger id the builder assigns in build; any other id returns null with
        // no effect.
        if (bridgeHolder.id == 388289342) {
            ComponentContext3 c = (paginationSection = (PaginationSection2) bridgeHolder.owner).scopedContext;
            // The node key from state names the trigger to look up, with the owner being the
            // section registered in collectResults.
            ComponentNodeInfo paginationComponentId = ((PaginationState3) paginationSection.getState()).cursorHolder;
            if (c.getScopedSection() == null) {
                cacheTask = null;
            } else {
                // The lookup runs under the container's monitor; with no scoped section there is
                // nothing to fire.
                synchronized (EventTriggersContainer.of(c)) {
                    cacheTask = EventTriggersContainer.of(c).find(paginationComponentId, 1954813542);
                    if (cacheTask == null) {
                        cacheTask = null;
                    }
                }
            }
            if (cacheTask != null) {
                // Fires the found trigger with a new PaginationStartEvent and no extra arguments.
                cacheTask.trigger(new PaginationStartEvent(), new Object[0]);
                return null;
            }
        }
        return null;
    }

    @Override
    public final Object handleFetchEvent(ComponentEvent componentEvent, Object obj) {
        int eventId = componentEvent.id;
        // Dispatches on the two handler ids created in render; any other id returns null.
        if (eventId != -647927820) {
            if (eventId != 308181934) {
                return null;
            }
            PaginationToken paginationToken = (PaginationToken) obj;
            PaginationSection2 paginationSection = (PaginationSection2) componentEvent.owner;
            String token = paginationToken.token;
            PaginationState3 state = (PaginationState3) paginationSection.getState();
            PaginationPerfLogger perfLogger = state.logger;
            int markerId = state.version;
            // A null token skips the annotation entirely.
            if (token == null) {
                return null;
            }
            // Annotates the marker instance keyed by the token's hash code, so a token "abc"
            // annotates instance "abc".hashCode() with is_visible true.
            perfLogger.qpl.markerAnnotate(markerId, token.hashCode(), "is_visible", true);
            return null;
        }
        // The remaining branch handles the render handler's FetchResultEvent.
        FetchResultEvent fetchResultEvent = (FetchResultEvent) obj;
        PaginationSection2 paginationSection2 = (PaginationSection2) componentEvent.owner;
        String fetchId = fetchResultEvent.fetchId;
        Number number = fetchResultEvent.eventType;
        long timestamp = fetchResultEvent.timestamp;
        int fetchedCount = fetchResultEvent.fetchedCount;
        String message = fetchResultEvent.message;
        Throwable error = fetchResultEvent.error;
        PaginateableData paginationSection2edges = paginationSection2.edges;
        int minPage = paginationSection2.minPage;
        int maxPage = paginationSection2.maxPage;
        Component3 component = paginationSection2.target;
        PaginationState3 state2 = (PaginationState3) paginationSection2.getState();
        int markerId = state2.version;
        PaginationPerfLogger perfLogger2 = state2.logger;
        // Any error is annotated before the switch, whatever the event type, so a failed event
        // carries both the error text and its own mark; an unknown type logs only the error.
        if (error != null) {
            perfLogger2.annotateError(markerId, fetchId.hashCode(), error.getMessage());
        }
        // fetchId.hashCode() keys the marker instance in every case, so all events of one fetch
        // land on the same instance; fetchId must be non-null.
        switch (number.intValue()) {
            case 0:
                int hashCode = fetchId.hashCode();
                perfLogger2.markFetchStart(markerId, hashCode, timestamp);
                // The start also records maxPage, minPage, the fetched count, the current number
                // of edges and the target's name, or null when there is no target.
                perfLogger2.annotateFetch(markerId, hashCode, maxPage, minPage, fetchedCount, paginationSection2edges.items.size(), component == null ? null : component.name);
                return null;
            case 1:
                perfLogger2.markNetworkFetchEnd(markerId, fetchId.hashCode(), timestamp);
                return null;
            case 2:
                perfLogger2.markCacheFetchEnd(markerId, fetchId.hashCode(), timestamp);
                return null;
            case 3:
                // Interrupted and data_render_end are written as marker points and also passed to
                // recordPoint.
                perfLogger2.qpl.markerPoint(markerId, fetchId.hashCode(), "interrupted", timestamp, TimeUnit.MILLISECONDS);
                PaginationPerfLogger.recordPoint(perfLogger2, "interrupted");
                return null;
            case 4:
                perfLogger2.markFetchCancelled(markerId, fetchId.hashCode(), timestamp);
                return null;
            case 5:
                perfLogger2.qpl.markerPoint(markerId, fetchId.hashCode(), "data_render_end", timestamp, TimeUnit.MILLISECONDS);
                PaginationPerfLogger.recordPoint(perfLogger2, "data_render_end");
                return null;
            case 6:
                perfLogger2.markFetchFail(markerId, fetchId.hashCode(), timestamp, message);
                return null;
            case 7:
                // Success reports the current edge count, so 20 edges are recorded as 20.
                perfLogger2.markFetchSuccess(markerId, fetchId.hashCode(), timestamp, paginationSection2edges.items.size());
                return null;
            default:
                return null;
        }
    }

    @Override
    public final boolean isEqualTo(Object obj) {
        // Casts to Section, so a non-Section argument throws ClassCastException.
        return isEquivalentTo((Section) obj);
    }

    /**
     * Defaults: showAll true, pageSize 1, minPage 5, maxPage 10, fetchReason 0 so that prepare
     * asks the gatekeeper, and the other flags false.
     */
    public PaginationSection2(Context context) {
        super("GraphQLPaginationSection");
        this.state = new PaginationState3();
        this.showAll = true;
        this.initialLoad = false;
        this.pageSize = 1;
        this.prefetch = false;
        this.fetchReason = 0;
        this.minPage = 5;
        this.maxPage = 10;
        this.scope = new ScopedProvider2(5, ServiceLocator2.get(context));
    }
}
