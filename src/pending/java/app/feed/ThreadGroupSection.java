/*
 * Litho section that lays out a thread as a 1px spacer, an optional header, a top loading row, a
 * status row, a diffed item list, a bottom loading row and an optional footer, and then reports
 * the load status. Its state is a dirty flag, an anchor item and a last-seen item, held in atomic
 * objects. createInitialState creates them once and transferState passes the same objects on, so
 * changes made in onPrepare and onViewportChanged are seen by later copies. The list's render,
 * identity and content handlers are event handlers with numeric ids, and they route back through
 * dispatchEvent. Viewport changes ask the controller to page near either end and queue a cache
 * task when the scroll state is 0.
 */
package app.feed;

import com.facebook.litho.ComponentBuilderCBuilderShape2_0S0400000;

import java.util.BitSet;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class ThreadGroupSection extends BaseSection {
  @com.facebook.litho.annotations.Comparable(type = 13)
  public RecyclerOwner controller;
  @com.facebook.litho.annotations.Comparable(type = 13)
  public ThreadViewProps props;
  @com.facebook.litho.annotations.Comparable(type = 13)
  public MibThreadViewCacheCleaner prefetcher;
  @com.facebook.litho.annotations.Comparable(type = 13)
  public HandlerDispatcher itemRenderer;
  @com.facebook.litho.annotations.Comparable(type = 10)
  public UiComponent headerComponent;
  @com.facebook.litho.annotations.Comparable(type = 10)
  public UiComponent footerComponent;
  @com.facebook.litho.annotations.Comparable(type = 10)
  public UiComponent emptyComponent;
  @com.facebook.litho.annotations.Comparable(type = 13)
  public ThreadFetchState config;
  @com.facebook.litho.annotations.Comparable(type = 13)
  public ThreadKey key;
  public ComponentEvent eventDispatcher;

  @com.facebook.litho.annotations.Comparable(type = 3)
  public int visibleCount = 1;
  @com.facebook.litho.annotations.Comparable(type = 3)
  public boolean prefetchEnabled = true;
  @com.facebook.litho.annotations.Comparable(type = 3)
  public boolean loadMoreEnabled;

  @com.facebook.litho.annotations.Comparable(type = 14)
  public ThreadViewState state = new ThreadViewState();

  public ThreadGroupSection() {
    super("ThreadViewGroupSection");
  }

  @Override
  public final SectionChildren createChildren(BuildContext context) {
    ThreadViewProps props = this.props;
    HandlerDispatcher itemRenderer = this.itemRenderer;
    ThreadKey key = this.key;
    UiComponent emptyComponent = this.emptyComponent;
    UiComponent footerComponent = this.footerComponent;
    UiComponent headerComponent = this.headerComponent;
    ThreadFetchState config = this.config;
    SectionChildrenBuilder children = SectionChildren.create();
    // Values 0 and 1 are treated as loading and any other value as succeeded, as shown by the
    // dispatch at the end of this method.
    int loadState = props.loadState;
    int topLoadState = props.topLoadState;
    List items = props.items;
    // False for both a null list and an empty list, and it decides whether the status and list
    // sections are added.
    boolean hasItems = items != null && !items.isEmpty();

    // The 1px spacer is always the first child, even when there are no items.
    SingleItemSectionBuilder spacerSection = SingleItemSection.create(context);
    RowLayoutBuilder spacer = RowLayout.create(context);
    spacer.heightPx(1);
    spacer.flexGrow(0);
    spacerSection.component(spacer.component);
    children.addChild(spacerSection.build());

    if (headerComponent != null) {
      SingleItemSectionBuilder headerSection = SingleItemSection.create(context);
      headerSection.component(headerComponent);
      children.addBuilder(headerSection);
    }
    // The top loading row appears only when there are items and topLoadState is 1. A supplied
    // emptyComponent is shown in place of the loading indicator.
    if (topLoadState == 1 && hasItems) {
      SingleItemSectionBuilder topLoadingSection = SingleItemSection.create(context);
      topLoadingSection.component(
          emptyComponent != null
              ? emptyComponent
              : (LoadingIndicator) LoadingIndicator.create(context).component);
      children.addChild(topLoadingSection.build());
    }
    if (hasItems) {
      SingleItemSectionBuilder statusSection;
      // Without a fetch config, no status component is built and statusSection stays null.
      if (config == null) {
        statusSection = null;
      } else {
        statusSection = SingleItemSection.create(context);
        ComponentBuilderCBuilderShape2_0S0400000 builder =
            new ComponentBuilderCBuilderShape2_0S0400000(233);
        ComponentBuilderCBuilderShape2_0S0400000.A3m(
            builder, context, new ThreadStatusComponent(context.androidContext));
        ThreadStatusComponent status = (ThreadStatusComponent) builder.A03;
        status.threadKey = key;
        status.fetchState = config;
        ((BitSet) builder.A00).set(0);
        ((ThreadStatusComponent) builder.A03).itemRenderer = itemRenderer;
        ((BitSet) builder.A00).set(1);
        // The count of 2 matches the two bits set just above, one for the key and fetch state and
        // one for the item renderer. Both must be set before the component is used.
        PropChecks.checkRequired(2, (BitSet) builder.A00, (String[]) builder.A01);
        statusSection.component((ThreadStatusComponent) builder.A03);
      }
      children.addBuilder(statusSection);

      DiffListSectionBuilder listSection = DiffListSection.create(context);
      listSection.data(props.items);
      // Each handler id must match a case in dispatchEvent. The params array puts the context at
      // index 0 and the items at index 1, which is where render reads them.
      listSection.renderHandler(
          ComponentHelper.newEventHandler(context, 239257522, new Object[] {context, props.items}));
      listSection.sameItemHandler(
          ComponentHelper.newEventHandler(context, 1614108033, new Object[] {context}));
      listSection.sameContentHandler(
          ComponentHelper.newEventHandler(context, -1726014645, new Object[] {context}));
      children.addChild(listSection.build());
    }
    // The && binds tighter than the ||. A row shows for loadState 1, or for loadState 0 with no
    // items; loadState 0 with items adds nothing. For example, loadState 1 with 20 items still
    // adds a bottom loading row.
    if (loadState == 1 || loadState == 0 && !hasItems) {
      SingleItemSectionBuilder bottomLoadingSection = SingleItemSection.create(context);
      bottomLoadingSection.component(
          emptyComponent == null
              ? (LoadingIndicator) LoadingIndicator.create(context).component
              : emptyComponent);
      children.addChild(bottomLoadingSection.build());
    }
    if (footerComponent != null) {
      SingleItemSectionBuilder footerSection = SingleItemSection.create(context);
      footerSection.component(footerComponent);
      children.addChild(footerSection.build());
    }
    // The dispatch is skipped only when loadState is 2 and there are no items. For example,
    // loadState 2 with items reports SUCCEEDED and not-empty, while loadState 0 reports LOADING.
    if (loadState != 2 || hasItems) {
      ComponentHelper.dispatchLoadingEvent(
          context,
          !hasItems,
          loadState != 0 && loadState != 1 ? FetchStatus.SUCCEEDED : FetchStatus.LOADING,
          props.error);
    }
    return children.children;
  }

  @Override
  public final void transferState(StateHolder previousState, StateHolder newState) {
    // Copies references, not values, so the new state shares the same atomic objects as the old
    // one.
    ThreadViewState oldState = (ThreadViewState) previousState;
    ThreadViewState newThreadViewState = (ThreadViewState) newState;
    newThreadViewState.dirty = oldState.dirty;
    newThreadViewState.lastItem = oldState.lastItem;
    newThreadViewState.anchorItem = oldState.anchorItem;
  }

  @Override
  public final void createInitialState(BuildContext context) {
    // Creates fresh atomics, with the references empty and the flag false, and wires them into
    // this section's state object.
    final ValueHolder Dirty = new SimpleValueHolder();
    final ValueHolder anchorItem = new SimpleValueHolder();
    final ValueHolder lastItem = new SimpleValueHolder();
    anchorItem.set(new AtomicReference<>());
    Dirty.set(new AtomicBoolean());
    lastItem.set(new AtomicReference<>());
    ThreadViewState threadViewState = state;
    threadViewState.dirty = (AtomicBoolean) Dirty.value;
    threadViewState.anchorItem = (AtomicReference) anchorItem.value;
    threadViewState.lastItem = (AtomicReference) lastItem.value;
  }

  @Override
  public final void onPrepare(BuildContext context) {
    // Scans the first min(size, visibleCount) items and stops at the current anchor. The first
    // pending LOAD_MORE item found before the anchor becomes the new anchor and marks the state
    // dirty. With a null anchor, equalsItem is false, so the scan never stops early on the anchor
    // check.
    ThreadViewProps props = this.props;
    int count = this.visibleCount;
    ThreadViewState state = this.state;

    AtomicBoolean dirty = state.dirty;
    AtomicReference<ListItem> anchorItem = state.anchorItem;

    List<ListItem> data = props.items;
    if (data != null) {
      count = Math.min(data.size(), count);
      for (int i = 0; i < count; i++) {
        ListItem item = data.get(i);
        if (equalsItem(item, anchorItem.get())) break;
        if (item.type == ListItemType.LOAD_MORE && item.pending) {
          anchorItem.set(item);
          dirty.set(true);
          break;
        }
      }
    }
    // The flag can also still be true from an earlier pass, because only a scroll state of 0 in
    // onViewportChanged clears it. While it stays true, every prepare requests a state update.
    if (dirty.get()) {
      ComponentHelper.updateState(context, 0);
    }
  }

  @Override
  public final void onViewportChanged(
      final BuildContext context,
      final int position,
      final int lastVisible,
      final int itemsCount,
      final int scrollState,
      final int viewportVisibleHeight) {
    final ThreadViewProps props = this.props;
    final RecyclerOwner controller = this.controller;
    final boolean prefetchEnabled = this.prefetchEnabled;
    final MibThreadViewCacheCleaner prefetcher = this.prefetcher;
    final boolean loadMoreEnabled = this.loadMoreEnabled;

    final ThreadViewState state = this.state;
    final AtomicReference<ListItem> lastItemContainer = state.lastItem;

    // Start loading the next page once the viewport is within five items of either end.
    if (prefetchEnabled && lastVisible + 1 >= itemsCount - 5 && props.hasNextPage) {
      // For example, with 30 items and lastVisible 24, 25 >= 25 fires the trigger. The loader is
      // told first, then a BottomPageTask for this thread id is posted on the settings handler.
      controller.loader.onReachBottom();
      PageMessagesSettings settings =
          (PageMessagesSettings) ServiceLocator2.getInstance(0, 26081, controller.injectionContext);
      long id = controller.params.id;
      settings.handler.post(new BottomPageTask(settings, id, 4));
    }
    // The trigger fires when position is at most 5. For example, position 5 gives 0 <= 0 and
    // fires, while position 6 does not.
    if (prefetchEnabled && position - 5 <= 0 && props.hasPreviousPage && loadMoreEnabled) {
      controller.loader.onReachTop();
      PageMessagesSettings settings =
          (PageMessagesSettings) ServiceLocator2.getInstance(0, 26081, controller.injectionContext);
      long id = controller.params.id;
      settings.handler.post(new TopPageTask(settings, id));
    }

    final List<ListItem> items = props.items;
    // Null for a null or empty list, and also the item used for the cache task below.
    final ListItem item = items != null && items.size() > 0 ? items.get(0) : null;
    if (scrollState == 0) {
      state.dirty.set(false);
      // Skipped when the first item's key equals the pending key, ignoring case, and for footer
      // and null-state items. getAndSet records the key before the task is queued, so repeated
      // callbacks with the same first item queue nothing more.
      if (item != null
          && prefetcher != null
          && (!item.key.equalsIgnoreCase((String) prefetcher.pendingKey.get()))
          && !(item instanceof FooterMessage)
          && !(item instanceof NullStateMessage)) {
        prefetcher.pendingKey.getAndSet(item.key);
        ((ExecutorService) ServiceLocator2.getInstance(1, 8287, prefetcher.injectionContext))
            .execute(new CacheCleanerTask(prefetcher, item));
      }
    }
    // Tracks the item with the highest sequence seen at the viewport position, and it only moves
    // forward. For example, a stored sequence of 10 is replaced by an item with sequence 12 but
    // kept against one with sequence 8.
    ListItem lastVisibleItem = lastItemContainer.get();
    final ListItem itemAtTop = items != null && items.size() > position ? items.get(position) : null;
    if (itemAtTop != null && (lastVisibleItem == null || itemAtTop.sequence > lastVisibleItem.sequence)){
      lastItemContainer.set(itemAtTop);
      if(context.getComponentScope() != null)context.getComponentScope();
      lastVisibleItem = itemAtTop;
    }
    if (lastVisibleItem != null && item != null) {
      if (!item.pending && item.sequence > lastVisibleItem.sequence){
        if(context.getComponentScope() != null)context.getComponentScope();
      }
    }
  }

  @Override
  public final void onVisibilityChanged(
      BuildContext context,
      boolean topsVisible,
      boolean bottomVisible,
      long duration,
      int topVisIndex,
      int botVisIndex,
      ChangeSetInfo activity,
      int lifecycle) {
    final ThreadViewProps props = this.props;
    ComponentEvent dispatcher;
    // The dispatcher is read from the section returned by getComponentScope, cast to
    // ThreadGroupSection, not from this instance.
    if (context.getComponentScope() == null) {
      dispatcher = null;
    } else {
      dispatcher = ((ThreadGroupSection) context.getComponentScope()).eventDispatcher;
    }
    if (dispatcher != null) {
      final ThreadEvent event = new ThreadEvent();
      event.props = props;
      dispatcher.component.getEventDispatcher().dispatchEvent(dispatcher, event);
    }
  }

  @Override
  public final StateHolder getStateContainer() {
    return state;
  }

  @Override
  public final BaseSection makeShallowCopy(boolean update) {
    // The header, footer and empty components are given their own copies through copy(). When
    // update is false, the copy gets a new ThreadViewState whose fields stay null until
    // createInitialState fills them.
    ThreadGroupSection nextComponent =
        (ThreadGroupSection) super.makeShallowCopy(update);
    nextComponent.headerComponent =
        nextComponent.headerComponent != null
            ? nextComponent.headerComponent.copy()
            : null;
    nextComponent.footerComponent =
        nextComponent.footerComponent != null
            ? nextComponent.footerComponent.copy()
            : null;
    nextComponent.emptyComponent =
        nextComponent.emptyComponent != null
            ? nextComponent.emptyComponent.copy()
            : null;
    if (!update) nextComponent.state = new ThreadViewState();
    return nextComponent;
  }

  @Override
  public final boolean isEquivalentComponent(BaseSection component) {
    // Components are compared with isEquivalentTo and other props with equals, while
    // eventDispatcher is not compared. AtomicReference and AtomicBoolean use identity equality.
    // Two sections therefore match only when they share the same state objects, as they do after
    // transferState.
    if (this == component) {
      return true;
    }
    if (component == null || getClass() != component.getClass()) {
      return false;
    }

    ThreadGroupSection threadGroupSection = (ThreadGroupSection) component;

    if (prefetchEnabled != threadGroupSection.prefetchEnabled) {
      return false;
    }
    if (prefetcher != null
        ? !prefetcher.equals(threadGroupSection.prefetcher)
        : threadGroupSection.prefetcher != null) {
      return false;
    }
    if (headerComponent != null
        ? !headerComponent.isEquivalentTo(threadGroupSection.headerComponent)
        : threadGroupSection.headerComponent != null) {
      return false;
    }
    if (loadMoreEnabled != threadGroupSection.loadMoreEnabled) {
      return false;
    }
    if (footerComponent != null
        ? !footerComponent.isEquivalentTo(threadGroupSection.footerComponent)
        : threadGroupSection.footerComponent != null) {
      return false;
    }
    if (key != null ? !key.equals(threadGroupSection.key) : threadGroupSection.key != null) {
      return false;
    }
    if (emptyComponent != null
        ? !emptyComponent.isEquivalentTo(threadGroupSection.emptyComponent)
        : threadGroupSection.emptyComponent != null) {
      return false;
    }
    if (controller != null
        ? !controller.equals(threadGroupSection.controller)
        : threadGroupSection.controller != null) {
      return false;
    }
    if (props != null ? !props.equals(threadGroupSection.props) : threadGroupSection.props != null) {
      return false;
    }
    if (config != null ? !config.equals(threadGroupSection.config) : threadGroupSection.config != null) {
      return false;
    }
    if (itemRenderer != null
        ? !itemRenderer.equals(threadGroupSection.itemRenderer)
        : threadGroupSection.itemRenderer != null) {
      return false;
    }
    if (visibleCount != threadGroupSection.visibleCount) {
      return false;
    }
    if (state.anchorItem != null
        ? !state.anchorItem.equals(threadGroupSection.state.anchorItem)
        : threadGroupSection.state.anchorItem != null) {
      return false;
    }
    if (state.lastItem != null
        ? !state.lastItem.equals(threadGroupSection.state.lastItem)
        : threadGroupSection.state.lastItem != null) {
      return false;
    }
    if (state.dirty != null
        ? !state.dirty.equals(threadGroupSection.state.dirty)
        : threadGroupSection.state.dirty != null) {
      return false;
    }

    return true;
  }

  /**
   * Matches on key, or on altKey when the item has one. A null anchor always gives false.
   */
  private static boolean equalsItem(ListItem item, ListItem anchor) {
    boolean equals = false;
    if (anchor != null) {
      if (item.key.equals(anchor.key)) {
        equals = true;
      }
      if (item.altKey != null && item.altKey.equals(anchor.altKey)) {
        equals = true;
      }
    }
    return equals;
  }

  /**
   * Content check for the diff list. A null on either side counts as changed.
   */
  private static boolean comparePair(ComparePair compare) {
    ListItem oldItem = (ListItem) compare.left;
    ListItem newItem = (ListItem) compare.right;
    return oldItem != null && newItem != null && oldItem.equals(newItem);
  }

  /**
   * Identity needs a matching key or altKey, the same id, and an equal postProcessState. A new
   * state of POST_PROCESSED_UNCHANGED is also accepted, whatever the old state was.
   */
  private static boolean isSameItem(ItemIdentityPair compare) {
    ListItem oldItem = (ListItem) compare.left;
    ListItem newItem = (ListItem) compare.right;
    return oldItem != null
        && newItem != null
        && (oldItem.key.equals(newItem.key) || StringHelper.equal(oldItem.altKey, newItem.altKey))
        && oldItem.id == newItem.id
        && (oldItem.postProcessState.equals(newItem.postProcessState)
            || newItem.postProcessState == PostProcessState.POST_PROCESSED_UNCHANGED);
  }

  /**
   * The item renderer comes from the owning section at render time, while the items list is the
   * one captured when the handler was created. The rendered child is wrapped in a RowLayout.
   */
  private static Object render(ComponentEvent event, DiffEvent model) {
    EventTarget owner = event.component;
    Object[] params = event.params;
    BuildContext c = (BuildContext) params[0];
    int index = model.index;
    ListItem item = (ListItem) model.item;
    List items = (List) params[1];
    HandlerDispatcher itemRenderer = ((ThreadGroupSection) owner).itemRenderer;

    ItemRenderInfoBuilder renderInfo = ItemRenderInfo.create();
    RowLayoutBuilder row = RowLayout.create(c);
    row.child(itemRenderer.dispatch(c, item, index, items));
    renderInfo.component = row.component;
    return renderInfo.build();
  }

  @Override
  public final Object dispatchEvent(ComponentEvent event, Object ret) {
    // Any id other than the three list handlers returns null.
    switch (event.id) {
      case 1614108033:
        return isSameItem((ItemIdentityPair) ret);
      case -1726014645:
        return comparePair((ComparePair) ret);
      case 239257522:
        return render(event, (DiffEvent) ret);
    }
    return null;
  }

  @Override
  public final boolean isEquivalentTo(Object a) {
    return isEquivalentComponent((BaseSection) a);
  }
}
