/*
 * Builds a pagination child section for a feed list and records performance markers around its
 * loading, rendering and paging. initPaginationState fills the shared paginationState container
 * (data loader, controller, loading flag, start time, paging logger and marker id), which
 * createLayout, onBindSection and dispatchEvent then read. createLayout configures the child and
 * registers cached event handlers under fixed ids. dispatchEvent answers those ids by logging
 * paging events, wrapping each rendered item, or forwarding to the footer callback. copyState,
 * makeCopy and isEquivalentTo carry that state across copies and comparisons.
 */
package app.feed;

import android.content.Context;
import android.view.View;

import com.facebook.graphservice.interfaces.Summary;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0200000;
import com.facebook.litho.annotations.Comparable;
import com.facebook.quicklog.QuickPerformanceLogger;

import java.util.AbstractCollection;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class CsrPaginationSection extends Section {
  /**
   * Per-instance state container. The constructor creates an empty one and initPaginationState
   * fills it. copyState transfers its six fields, and makeCopy gives shallow copies a fresh one.
   */
  @Comparable(type = 14) public EmitterComponent paginationState;
  /**
   * Defaults to 5. createLayout passes it to the child as prefetchDistance, not as its page size,
   * and the paging logger receives it next to the fixed page size of 10.
   */
  @Comparable(type = 3) public int pageSize = 5;
  /**
   * Takes effect in onBindSection only together with a non-null scrollTarget.
   */
  @Comparable(type = 3) public boolean scrollFixEnabled;
  /**
   * Built in the constructor from the context's service locator; every ServiceLocator2.get lookup
   * in this class goes through it.
   */
  public ScopedProvider2 injector;
  @Comparable(type = 13) public AvatarRenderer scrollTarget;
  @Comparable(type = 13) public DataSource dataSource;
  /**
   * Filled by extractProps. When it is null, createLayout and onBindSection fall back to a marker
   * from PerfMarkerFactory keyed by loadInfo.component.
   */
  @Comparable(type = 13) public PerfMarker perfLogger;
  /**
   * Handed to the PaginationLogger in initPaginationState; it is read from the props under the
   * same PerfMarker key as perfLogger.
   */
  @Comparable(type = 13) public PerfMarker pagingPerfLogger;
  @Comparable(type = 13) public Component3 paginationProps;
  /**
   * createLayout and makeCopy use its copy() result rather than this reference; null stays null.
   */
  @Comparable(type = 10) public ComponentLoader fetchState;
  /**
   * createLayout reads this from the scope section, not from this one. When present, every item is
   * rendered through it via event 239257522.
   */
  public ComponentEvent headerEvent;
  @Comparable(type = 12) public ComponentEvent loadingEvent;
  @Comparable(type = 12) public ComponentEvent emptyEvent;
  /**
   * The current page load state; createLayout and onBindSection require it to be non-null.
   */
  @Comparable(type = 13) public PageLoadState renderEvent;
  /**
   * Like headerEvent, this is read from the scope section. When present, the child's cancelHandler
   * forwards to it via event -164811071.
   */
  public ComponentEvent footerEvent;
  /**
   * The section name is fixed, and the injector wraps the locator found for this context.
   * paginationState starts empty until initPaginationState runs.
   */
  public CsrPaginationSection(Context context) {
    super("CSRPaginationSection");
    InjectorContext serviceLocator = ServiceLocator2.get(context);
    this.injector = new ScopedProvider2(5, serviceLocator);
    this.paginationState = new EmitterComponent();
  }

  /**
   * Chooses the summary that matches the load's fetch state and classifies it by its source
   * string. It returns UNSET when there is no load info or when either summary is missing, even if
   * the one it would pick exists.
   */
  public static FetchOrigin resolveFetchState(PageLoadState pageState) {
    PageLoadInfo loadInfo =
        pageState == null || pageState.pageLoadInfo == null ? null : pageState.pageLoadInfo;
    Summary networkSummary = loadInfo == null ? null : loadInfo.networkSummary;
    Summary localSummary = loadInfo == null ? null : loadInfo.localSummary;
    if (loadInfo == null || networkSummary == null || localSummary == null) {
      return FetchOrigin.UNSET;
    }
    // fetchState 3 selects the network summary and any other value the local one. Only a source
    // equal to "network" gives FROM_NETWORK, so a null or any other source, e.g. "consistency",
    // gives FROM_LOCAL_CACHE.
    return "network".equals((loadInfo.fetchState == 3 ? networkSummary : localSummary).source)
        ? FetchOrigin.FROM_NETWORK
        : FetchOrigin.FROM_LOCAL_CACHE;
  }

  /**
   * Reads props and state into locals and records the render outcome on a perf marker. It then
   * configures a PaginationSection child and returns a layout rooted at it.
   */
  @Override
  public final ComponentLayout2 createLayout(ComponentContext3 c) {
    PageLoadState pageState = this.renderEvent;
    ComponentEvent localEmptyCallback = this.emptyEvent;
    ComponentEvent localLoadingCallback = this.loadingEvent;
    ComponentLoader localFetchState = this.fetchState;
    int localPageSize = this.pageSize;
    PerfMarkerFactory perfMarkerFactory =
        (PerfMarkerFactory) ServiceLocator2.get(4, 16408, this.injector);
    PerfMarker localPerfLogger = this.perfLogger;
    DataLoader localDataLoader = this.paginationState.dataLoader;
    SectionController sectionController = this.paginationState.controller;
    final PageLoadInfo loadInfo = pageState.pageLoadInfo;
    PageKey pageKey =
        loadInfo == null ? null : new PageKey(loadInfo.cacheKeySource.getKey());
    // Without an explicit marker, one is looked up for the loaded component. With no load info
    // there is nothing to look up, and the logging below is skipped.
    if (localPerfLogger == null && loadInfo != null) {
      localPerfLogger = perfMarkerFactory.get(loadInfo.component);
    }
    // Render logging needs both a marker and a page key, and pageKey exists only when load info
    // does.
    boolean isValidPerfMarker = localPerfLogger != null && pageKey != null;
    // Treats the page state as a FetchResult; an error is reported instead of render logging.
    if (isValidPerfMarker && ((FetchResult) pageState).error != null) {
      localPerfLogger.markError(((FetchResult) pageState).error.getMessage());
    } else if (isValidPerfMarker) {
      FetchOrigin fetchState_f;
      // Ordinals 0 and 3 log UNSET, 1 and 2 log the origin from resolveFetchState, and any other
      // ordinal throws.
      switch (RenderModeResolver.resolve(pageState).ordinal()) {
        case 0:
        case 3:
          fetchState_f = FetchOrigin.UNSET;
          break;
        case 1:
        case 2:
          fetchState_f = resolveFetchState(pageState);
          break;
        default:
          throw new IllegalStateException("Unsupported RenderSectionEvent.FetchState");
      }
      sectionController.logRender(localPerfLogger, pageKey, fetchState_f);
    }
    // Taken from the scope section. With no scope, both callbacks are null and the handlers below
    // are set to null.
    final ComponentEvent localHeaderCallback =
        c.getScope() == null
            ? null
            : ((CsrPaginationSection) c.getScope()).headerEvent;
    final ComponentEvent localFooterCallback =
        c.getScope() == null
            ? null
            : ((CsrPaginationSection) c.getScope()).footerEvent;
    ComponentLayoutBuilder layoutBuilder = ComponentLayout2.builder();
    PaginationSectionBuilder sectionBuilder = new PaginationSectionBuilder();
    PaginationSectionBuilder.init(sectionBuilder, c, new PaginationSection(c.androidContext));
    // each required prop sets its bit once assigned
    sectionBuilder.section.paginationState = pageState;
    sectionBuilder.required.set(1);
    sectionBuilder.section.loadType = FetchOrigin.UNSET;
    sectionBuilder.required.set(0);
    sectionBuilder.section.dataState = localFetchState == null ? null : localFetchState.copy();
    sectionBuilder.section.initialPage = 1;
    sectionBuilder.section.skipStaleCache = false;
    // This section's pageSize becomes the child's prefetch distance. The child's page size is
    // fixed at 10, the same value dispatchEvent reports to markPage.
    sectionBuilder.section.prefetchDistance = localPageSize;
    sectionBuilder.section.pageSize = 10;
    sectionBuilder.section.paginationController = localDataLoader;
    sectionBuilder.required.set(2);
    // Registered only when there is a header callback. dispatchEvent case 239257522 reads the args
    // back by position: index 1 is the perf marker and index 2 the header callback.
    ComponentEvent retryHandler =
        localHeaderCallback != null
            ? ComponentHelper2.getCachedEvent(c, 239257522, new Object[] {c, localPerfLogger, localHeaderCallback})
            : null;
    sectionBuilder.section.retryHandler = retryHandler;
    sectionBuilder.section.emptyHandler = localEmptyCallback;
    sectionBuilder.section.loadingHandler = localLoadingCallback;
    // Registered unconditionally, so paging events from the child reach dispatchEvent case
    // -647927820, which logs them only when a marker id is set.
    sectionBuilder.section.renderEventHandler =
        ComponentHelper2.getCachedEvent(c, -647927820, new Object[] {c});
    // Registered only when there is a footer callback; dispatchEvent case -164811071 reads it from
    // args index 1.
    sectionBuilder.section.cancelHandler =
        localFooterCallback != null
            ? ComponentHelper2.getCachedEvent(c, -164811071, new Object[] {c, localFooterCallback})
            : null;
    layoutBuilder.setRoot(sectionBuilder.build());
    return layoutBuilder.layout;
  }

  /**
   * Transfers all six fields of the state container. A field added to EmitterComponent but not
   * copied here does not carry over.
   */
  @Override
  public final void copyState(StateContainer2 sourceStateContainer, StateContainer2 targetStateContainer) {
    EmitterComponent source = (EmitterComponent) sourceStateContainer;
    EmitterComponent target = (EmitterComponent) targetStateContainer;
    target.loading = source.loading;
    target.count = source.count;
    target.dataLoader = source.dataLoader;
    target.timestamp = source.timestamp;
    target.listener = source.listener;
    target.controller = source.controller;
  }

  /**
   * A null props object leaves the current prop fields untouched.
   */
  @Override
  public final void extractProps(StateContainer props) {
    if (props == null) {
      return;
    }
    this.paginationProps = (Component3) props.get(Component3.class);
    this.scrollTarget = (AvatarRenderer) props.get(AvatarRenderer.class);
    this.perfLogger = (PerfMarker) props.get(PerfMarker.class);
    this.pagingPerfLogger = (PerfMarker) props.get(PerfMarker.class);
  }

  /**
   * Builds each state value into a holder and copies the non-null ones into paginationState. The
   * marker id decides both the data loader type and whether paging events are logged later.
   */
  @Override
  public final void initPaginationState(ComponentContext3 c) {
    StateHolder2 dataLoaderHolder = new StateHolderImpl();
    StateHolder2 controllerHolder = new StateHolderImpl();
    StateHolder2 timeoutHolder = new StateHolderImpl();
    StateHolder2 loadingHolder = new StateHolderImpl();
    StateHolder2 listenerHolder = new StateHolderImpl();
    StateHolder2 countHolder = new StateHolderImpl();
    DataSource localDataSource = this.dataSource;
    ScopedProvider2 injector_f = this.injector;
    APAProviderShape0S0000000 apaProvider =
        (APAProviderShape0S0000000) ServiceLocator2.get(2, 42403, injector_f);
    QuickPerformanceLogger qplInstance =
        (QuickPerformanceLogger) ServiceLocator2.get(3, 8690, injector_f);
    UptimeClock clock =
        (UptimeClock) ServiceLocator2.get(1, 27, injector_f);
    Component3 paginationProps_f = this.paginationProps;
    PerfMarker pagingPerfLogger_f = this.pagingPerfLogger;
    final Object markerIdObj;
    // The "pagination_marker_id" prop is used only when it is an Integer; otherwise the id is -1.
    // E.g. 42 gives a GraphQlDataSource and count 42. A missing prop, or 0, gives a CsrDataSource
    // over dataSource and no paging logs, since dispatchEvent requires count > 0.
    final int pagingMarkerId =
        paginationProps_f != null
                && (markerIdObj = paginationProps_f.getProp("pagination_marker_id"))
                    instanceof Integer
            ? (Integer) markerIdObj
            : -1;
    dataLoaderHolder.set(
        pagingMarkerId > 0
            ? new GraphQlDataSource(apaProvider, true)
            : new CsrDataSource(localDataSource));
    controllerHolder.set(new SectionController());
    // Starts false. onBindSection sets it after a completed non-cache load has ended the
    // initial-load marker, which stops further markEnd calls.
    loadingHolder.set(new AtomicBoolean(false));
    // The uptime at state creation; onBindSection passes it to markEnd.
    timeoutHolder.set(clock.now());
    listenerHolder.set(new PaginationLogger(qplInstance, pagingPerfLogger_f));
    countHolder.set(pagingMarkerId);
    if (dataLoaderHolder.value != null) {
      this.paginationState.dataLoader = (DataLoader) dataLoaderHolder.value;
    }
    if (controllerHolder.value != null) {
      this.paginationState.controller = (SectionController) controllerHolder.value;
    }
    if (timeoutHolder.value != null) {
      this.paginationState.timestamp = ((Long) timeoutHolder.value).longValue();
    }
    if (loadingHolder.value != null) {
      this.paginationState.loading = (AtomicBoolean) loadingHolder.value;
    }
    if (listenerHolder.value != null) {
      this.paginationState.listener = (PaginationLogger) listenerHolder.value;
    }
    if (countHolder.value != null) {
      this.paginationState.count = ((Integer) countHolder.value).intValue();
    }
  }

  /**
   * Records the initial-load marker for the bound data. It starts the marker, optionally applies
   * the scroll fix and reports an error, then either ends the marker for a completed load or logs
   * the rendered data. It returns early when there is no page key or marker.
   */
  @Override
  public final void onBindSection(ComponentContext3 c, boolean ignored,
      boolean isFetchStream, long uptimeMs, int lastIndex, int numColumns,
      ComponentCallbacks sectionListener, int itemCount) {
    PageLoadState pageState = this.renderEvent;
    boolean localScrollFixEnabled = this.scrollFixEnabled;
    ScopedProvider2 injector_f = this.injector;
    MillisClock localSystemClock =
        (MillisClock) ServiceLocator2.get(0, 26049, injector_f);
    UptimeClock clock =
        (UptimeClock) ServiceLocator2.get(1, 27, injector_f);
    PerfMarkerFactory perfMarkerFactory =
        (PerfMarkerFactory) ServiceLocator2.get(4, 16408, injector_f);
    PerfMarker localPerfLogger = this.perfLogger;
    ViewProvider localScrollTarget = this.scrollTarget;
    SectionController sectionController = this.paginationState.controller;
    long localTimeout = this.paginationState.timestamp;
    AtomicBoolean localLoadingFlag = this.paginationState.loading;
    final PageLoadInfo loadInfo = pageState.pageLoadInfo;
    PageKey pageKey =
        loadInfo == null ? null : new PageKey(loadInfo.cacheKeySource.getKey());
    PerfMarker logger =
        localPerfLogger == null && loadInfo != null
            ? perfMarkerFactory.get(loadInfo.component)
            : localPerfLogger;
    if (pageKey == null || logger == null) {
      return;
    }
    // Started on every bind that has a key and a marker, before the error and item checks.
    logger.markStart("UI_INITIAL_LOAD");
    // The zero-pixel scroll runs only when both a scroll target and the flag are present; the
    // point is marked even if the target has no view.
    if (localScrollTarget != null && localScrollFixEnabled) {
      logger.markPointAt("csr_section_scroll_fix_triggered", clock.now());
      View view = localScrollTarget.getView();
      if (view != null) {
        view.scrollBy(0, 0);
      }
    }
    // Treats the page state as a FetchResult; an error ends the bind once it is recorded.
    Throwable error = ((FetchResult) pageState).error;
    if (error != null) {
      logger.markError(error.getMessage());
      return;
    }
    AbstractCollection items = pageState.getItems();
    // Null or empty items record nothing beyond the start mark.
    if (items != null && !items.isEmpty()) {
      if (loadInfo != null) {
        // fetchState 3 ends the marker while the flag is false, and the flag becomes !fromCache. A
        // cached result ends the marker and leaves the flag false, so a later network result ends
        // it again and sets it true. After that, binds fall through to logDataRendered.
        if (3 == loadInfo.fetchState && !localLoadingFlag.get()) {
          localLoadingFlag.set(!loadInfo.fromCache);
          // Wall-clock time since the load started, e.g. now 5200 and startTimeMs 5000 give 200.
          long durationMs = localSystemClock.now() - loadInfo.startTimeMs;
          if (loadInfo.component != null) {
            // A separate marker for the loaded component starts its "hot" phase.
            PerfMarker hotMarker = perfMarkerFactory.get(loadInfo.component);
            if (hotMarker != null) {
              hotMarker.markStart("hot");
            }
          }
          logger.markEnd(
              loadInfo.cacheKeySource.getKey(),
              loadInfo.networkSummary,
              loadInfo.fromCache,
              durationMs,
              localTimeout);
          return;
        }
        // Reached when the fetch state is not 3 or the flag is already set.
        SectionController.logDataRendered(
            sectionController,
            logger,
            pageKey,
            ignored,
            isFetchStream,
            resolveFetchState(pageState),
            loadInfo.localSummary,
            uptimeMs);
      }
    }
  }

  /**
   * Shallow copies get a fresh empty paginationState instead of sharing the original's, while deep
   * copies keep what super.makeCopy produced. In both cases fetchState is replaced by its copy().
   */
  @Override
  public final Section makeCopy(boolean doDeepCopy) {
    final CsrPaginationSection section =
        (CsrPaginationSection) super.makeCopy(doDeepCopy);
    section.fetchState = section.fetchState == null ? null : section.fetchState.copy();
    if (!doDeepCopy) {
      section.paginationState = new EmitterComponent();
    }
    return section;
  }

  /**
   * Returns the live container that the other methods read and write.
   */
  @Override
  public final StateContainer2 getPaginationState() {
    return this.paginationState;
  }

  @Override
  public final boolean isEquivalentComponent(Object other) {
    return isEquivalentTo((Section) other);
  }

  /**
   * Answers the cached events registered in createLayout and in the item wrapper, keyed by event
   * id. Unknown ids and skipped cases return null.
   */
  @Override
  public final Object dispatchEvent(ComponentEvent event, Object eventState) {
    switch (event.id) {
      // A paging event from the child, carrying a PageEvent.
      case -647927820:
        {
          final PageEvent pendingEvent = (PageEvent) eventState;
          final ComponentInstance component = event.component;
          final String tag_f = pendingEvent.tag;
          final Number state = pendingEvent.state;
          final long timestamp = pendingEvent.time;
          final int itemCount = pendingEvent.position;
          final String msg = pendingEvent.extra;
          final Throwable error = pendingEvent.error;
          // State is read from the section the event was registered on, not from this.
          final CsrPaginationSection _this = (CsrPaginationSection) component;
          final PageLoadState pageState_f = _this.renderEvent;
          final int pageSize_f_ = _this.pageSize;
          final Component3 props = _this.paginationProps;
          final int count = _this.paginationState.count;
          final PaginationLogger listener_f = _this.paginationState.listener;
          // A count of -1 or 0 means no marker id, so nothing is logged.
          if (count > 0) {
            // The error is recorded in addition to the state-specific mark below, not instead of
            // it.
            if (error != null) {
              listener_f.markError(count, tag_f.hashCode(), error.getMessage());
            }
            int hashCode_f;
            QuickPerformanceLogger qpl;
            TimeUnit unit;
            String pointName;
            // State codes are 0 start plus page details, 1 cancel, 2 retry, 3 the "interrupted"
            // point, 4 footer, 5 the "data_render_end" point, 6 empty and 7 loading; other codes
            // are ignored. The tag's hashCode is passed as the second argument every time.
            switch (state.intValue()) {
              case 0:
                {
                  int index = tag_f.hashCode();
                  listener_f.markStart(count, index, timestamp);
                  // Reports the child's fixed page size of 10, this section's pageSize, the event
                  // position and the current item count, which is 0 when items are null.
                  listener_f.markPage(
                      count,
                      index,
                      10,
                      pageSize_f_,
                      itemCount,
                      pageState_f.getItems() == null ? 0 : pageState_f.getItems().size(),
                      props == null ? null : props.component);
                  return null;
                }
              case 1:
                listener_f.markCancel(count, tag_f.hashCode(), timestamp);
                return null;
              case 2:
                listener_f.markRetry(count, tag_f.hashCode(), timestamp);
                return null;
              case 3:
                hashCode_f = tag_f.hashCode();
                qpl = listener_f.logger;
                unit = TimeUnit.MILLISECONDS;
                pointName = "interrupted";
                break;
              case 4:
                listener_f.markFooter(count, tag_f.hashCode(), timestamp);
                return null;
              case 5:
                hashCode_f = tag_f.hashCode();
                qpl = listener_f.logger;
                unit = TimeUnit.MILLISECONDS;
                pointName = "data_render_end";
                break;
              case 6:
                listener_f.markEmpty(count, tag_f.hashCode(), timestamp, msg);
                return null;
              case 7:
                listener_f.markLoading(
                    count,
                    tag_f.hashCode(),
                    timestamp,
                    pageState_f.getItems() == null ? 0 : pageState_f.getItems().size());
                return null;
              default:
                return null;
            }
            // Only codes 3 and 5 reach here. The point is written to the logger's
            // QuickPerformanceLogger in milliseconds and then recorded by name.
            qpl.markerPoint(count, hashCode_f, pointName, timestamp, unit);
            PaginationLogger.recordPoint(listener_f, pointName);
            return null;
          }
          break;
        }
      // An item event from the wrapper built in case 239257522; args hold the context, item, perf
      // marker and index at positions 0 to 3.
      case 1586152960:
        {
          final ComponentInstance component2 = event.component;
          final Object item = ((Object[]) event.args)[1];
          final PerfMarker perfLogger = (PerfMarker) ((Object[]) event.args)[2];
          final int index = ((Integer) ((Object[]) event.args)[3]).intValue();
          PageLoadState pageState = ((CsrPaginationSection) component2).renderEvent;
          UptimeClock clock = (UptimeClock) ServiceLocator2.get(1, 27, this.injector);
          // Only the first item, index 0, marks first-item visibility.
          if (index == 0 && perfLogger != null) {
            perfLogger.markPointAt("csr_section_first_item_visible", clock.now());
          }
          PageSource source = pageState.pageSource;
          // The item is forwarded to an EmitterListener over the page source; without a source the
          // event falls through to null.
          ListConsumer consumer = source == null ? null : new EmitterListener(source);
          if (consumer != null) {
            consumer.accept(item);
            return null;
          }
          break;
        }
      // Renders one item by forwarding its index and item in a new DiffEvent to the header
      // callback's delegate. It then wraps the returned component and gives the builder a cached
      // 1586152960 event carrying the item, the marker and the index.
      case 239257522:
        {
          final DiffEvent diffEvent = (DiffEvent) eventState;
          final ComponentContext3 c = (ComponentContext3) ((Object[]) event.args)[0];
          final int indexToRender = diffEvent.index;
          final Object model = diffEvent.item;
          final PerfMarker _perfLogger = (PerfMarker) ((Object[]) event.args)[1];
          final ComponentEvent headerCallback = (ComponentEvent) ((Object[]) event.args)[2];
          final DiffEvent diffEvent2 = new DiffEvent();
          diffEvent2.index = indexToRender;
          diffEvent2.item = model;
          final RenderInfo headerView =
              (RenderInfo) headerCallback.component.getDelegate().dispatchEvent(headerCallback, diffEvent2);
          ComponentResultBuilder headerComponent = ComponentFactory4.builder();
          ComponentBuilderCBuilderShape0_0S0200000 componentBuilder = ComponentBuilderFactory.get(c);
          componentBuilder.ACj(headerView.getComponent());
          componentBuilder.A1U(
              ComponentHelper2.getCachedEvent(
                  c,
                  1586152960,
                  new Object[] {c, model, _perfLogger, indexToRender}));
          headerComponent.component = componentBuilder.ACZ();
          return headerComponent.build();
        }
      // Forwards the index and item in a new IndexedItem to the footer callback's delegate and
      // returns the Section it produces.
      case -164811071:
        {
          final IndexedItem renderInfo = (IndexedItem) eventState;
          final Object[] eventArgs = (Object[]) event.args;
          final int currentPosition = renderInfo.index;
          final Object position = renderInfo.item;
          final ComponentEvent next = (ComponentEvent) eventArgs[1];
          final IndexedItem asyncRenderEvent = new IndexedItem();
          asyncRenderEvent.index = currentPosition;
          asyncRenderEvent.item = position;
          Section eventResult =
              (Section) next.component.getDelegate().dispatchEvent(next, asyncRenderEvent);
          return eventResult;
        }
      default:
        break;
    }
    return null;
  }

  /**
   * The same instance is equivalent, and null or another class is not. Scalars are compared with
   * !=, events with isEquivalent, fetchState with isEquivalentTo and the rest with null-safe
   * equals. State fields are compared one by one; headerEvent, footerEvent and injector are not
   * compared.
   */
  @Override
  public final boolean isEquivalentTo(Section other) {
    CsrPaginationSection section;
    if (this != other) {
      if (other == null || this.getClass() != other.getClass()) {
        return false;
      }
      section = (CsrPaginationSection) other;
      if (this.scrollFixEnabled != section.scrollFixEnabled) {
        return false;
      }
      if (this.loadingEvent != null) {
        if (!this.loadingEvent.isEquivalent(section.loadingEvent)) {
          return false;
        }
      } else if (section.loadingEvent != null) {
        return false;
      }
      if (this.emptyEvent != null) {
        if (!this.emptyEvent.isEquivalent(section.emptyEvent)) {
          return false;
        }
      } else if (section.emptyEvent != null) {
        return false;
      }
      if (this.fetchState != null) {
        if (!this.fetchState.isEquivalentTo(section.fetchState)) {
          return false;
        }
      } else if (section.fetchState != null) {
        return false;
      }
      if (this.pageSize != section.pageSize) {
        return false;
      }
      if (this.dataSource != null) {
        if (!this.dataSource.equals(section.dataSource)) {
          return false;
        }
      } else if (section.dataSource != null) {
        return false;
      }
      if (this.renderEvent != null) {
        if (!this.renderEvent.equals(section.renderEvent)) {
          return false;
        }
      } else if (section.renderEvent != null) {
        return false;
      }
      // AtomicBoolean does not override equals, so this matches only when both sections hold the
      // same flag object.
      if (this.paginationState.loading != null) {
        if (!this.paginationState.loading.equals(section.paginationState.loading)) {
          return false;
        }
      } else if (section.paginationState.loading != null) {
        return false;
      }
      if (this.paginationState.count != section.paginationState.count) {
        return false;
      }
      if (this.paginationState.dataLoader != null) {
        if (!this.paginationState.dataLoader.equals(section.paginationState.dataLoader)) {
          return false;
        }
      } else if (section.paginationState.dataLoader != null) {
        return false;
      }
      if (this.paginationState.timestamp != section.paginationState.timestamp) {
        return false;
      }
      if (this.paginationState.listener != null) {
        if (!this.paginationState.listener.equals(section.paginationState.listener)) {
          return false;
        }
      } else if (section.paginationState.listener != null) {
        return false;
      }
      if (this.paginationState.controller != null) {
        if (!this.paginationState.controller.equals(section.paginationState.controller)) {
          return false;
        }
      } else if (section.paginationState.controller != null) {
        return false;
      }
      if (this.paginationProps != null) {
        if (!this.paginationProps.equals(section.paginationProps)) {
          return false;
        }
      } else if (section.paginationProps != null) {
        return false;
      }
      if (this.scrollTarget != null) {
        if (!this.scrollTarget.equals(section.scrollTarget)) {
          return false;
        }
      } else if (section.scrollTarget != null) {
        return false;
      }
      if (this.perfLogger != null) {
        if (!this.perfLogger.equals(section.perfLogger)) {
          return false;
        }
      } else if (section.perfLogger != null) {
        return false;
      }
      if (this.pagingPerfLogger != null) {
        if (!this.pagingPerfLogger.equals(section.pagingPerfLogger)) {
          return false;
        }
      } else if (section.pagingPerfLogger != null) {
        return false;
      }
    }
    return true;
  }
}
