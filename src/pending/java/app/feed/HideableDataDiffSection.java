/*
 * Filters a list of items against a blacklist kept in section state, then passes the remaining
 * items to a data-diff child section. diffChanges asks itemFilter for a key for each item and
 * keeps only the items whose key is not in the blacklist. It then sets the header, the footer and
 * a render handler on the diff builder. When the child renders a row, dispatchEvent forwards the
 * row to itemRenderer together with a handler that queues a synchronous state update through
 * onBlacklistUpdate. diffChanges reads the set that initState creates.
 */
package app.feed;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public final class HideableDataDiffSection extends Section {
  @com.facebook.litho.annotations.Comparable(type = 5)
  public List items;

  @com.facebook.litho.annotations.Comparable(type = 12)
  public ComponentEvent itemFilter;

  @com.facebook.litho.annotations.Comparable(type = 12)
  public ComponentEvent headerComponent;

  @com.facebook.litho.annotations.Comparable(type = 12)
  public ComponentEvent footerComponent;

  @com.facebook.litho.annotations.Comparable(type = 12)
  public ComponentEvent itemRenderer;

  @com.facebook.litho.annotations.Comparable(type = 14)
  public HideableState state = new HideableState();

  /**
   * Queues a synchronous state update only when the context has a scope, and otherwise drops the
   * event. The update carries the raw item and the filter rather than a key already worked out.
   */
  static void onBlacklistUpdate(
      final ComponentContext3 c,
      final Object item,
      final ComponentEvent itemFilter) {
    if (c.getScope() != null) {
      c.updateStateSync(
          new StateUpdate(0, item, itemFilter),
          "updateState:HideableDataDiffSection.onBlacklistUpdate");
    }
  }

  @Override
  public final ComponentLayout2 diffChanges(final ComponentContext3 c) {
    // Each field is read once into a local, so the loop and the builder calls see one consistent
    // snapshot.
    AbstractCollection blacklist = state.blacklist;
    List allItems = items;
    ComponentEvent filter = itemFilter;
    ComponentEvent footer = footerComponent;
    ComponentEvent header = headerComponent;
    ComponentLayoutBuilder layoutBuilder = ComponentLayout2.builder();
    DiffSectionBuilder diffBuilder = DiffSectionBuilderFactory.create(c);
    // Only items whose filter key is not blacklisted are passed on.
    ArrayList visibleItems = new ArrayList<>();
    int size = allItems.size();
    for (int i = 0; i < size; i++) {
      Object item = allItems.get(i);
      ItemEvent event = new ItemEvent();
      event.item = item;
      // The key is whatever the filter's dispatcher returns for an ItemEvent wrapping the item.
      // For example, with items [a, b, c], b mapped to key k and a blacklist of {k}, the visible
      // list is [a, c]. An empty item list gives an empty diff.
      if (!blacklist.contains(
          filter.dispatcherHolder.getEventDispatcher().dispatchEvent(filter, event))) {
        visibleItems.add(item);
      }
    }
    diffBuilder.setDataDiff(visibleItems);
    // The id here must match the first case in dispatchEvent, and c is stored as params[0] so that
    // case can read it back.
    diffBuilder.setOnCreateComponentEvent(
        ComponentHelper2.newEventHandler(c, -1172416699, new Object[] { c }));
    diffBuilder.setHeaderComponent(header);
    diffBuilder.setFooterComponent(footer);
    layoutBuilder.add(diffBuilder);
    return layoutBuilder.layout;
  }

  @Override
  public final void initState(ComponentContext3 componentContext) {
    StateHolder2 holder;
    holder = new StateHolderImpl();
    // Each initialization starts from a new, empty HashSet.
    holder.set(new HashSet<>());
    state.blacklist = (HashSet) holder.value;
  }

  @Override
  public final StateContainer2 getState() {
    return state;
  }

  @Override
  public final Section makeCopy(boolean deep) {
    final HideableDataDiffSection copy =
        (HideableDataDiffSection) super.makeCopy(deep);
    // A shallow copy gets its own new state container, so later state writes on the copy go to a
    // different container object than this instance's.
    if (!deep) {
      copy.state = new HideableState();
    }
    return copy;
  }

  @Override
  public final void copyState(StateContainer2 source, StateContainer2 target) {
    HideableState s = (HideableState) source;
    HideableState t = (HideableState) target;
    // The target receives the same set reference, so both containers then point at one blacklist.
    t.blacklist = s.blacklist;
  }

  @Override
  public final boolean isEquivalentSection(Section component) {
    if (this == component) {
      return true;
    }
    if (component == null || getClass() != component.getClass()) {
      return false;
    }
    HideableDataDiffSection hideableDataDiffSection = (HideableDataDiffSection) component;
    // Items and the blacklist are compared with equals. The four handlers are compared with
    // isEquivalentTo, and two nulls count as equal.
    if (items != null ? !items.equals(hideableDataDiffSection.items) : hideableDataDiffSection.items != null) {
      return false;
    }
    if (itemFilter != null ? !itemFilter.isEquivalentTo(hideableDataDiffSection.itemFilter) : hideableDataDiffSection.itemFilter != null) {
      return false;
    }
    if (headerComponent != null ? !headerComponent.isEquivalentTo(hideableDataDiffSection.headerComponent) : hideableDataDiffSection.headerComponent != null) {
      return false;
    }
    if (footerComponent != null ? !footerComponent.isEquivalentTo(hideableDataDiffSection.footerComponent) : hideableDataDiffSection.footerComponent != null) {
      return false;
    }
    if (itemRenderer != null ? !itemRenderer.isEquivalentTo(hideableDataDiffSection.itemRenderer) : hideableDataDiffSection.itemRenderer != null) {
      return false;
    }
    if (state.blacklist != null ? !state.blacklist.equals(hideableDataDiffSection.state.blacklist) : hideableDataDiffSection.state.blacklist != null) {
      return false;
    }
    return true;
  }

  @Override
  public final Object dispatchEvent(ComponentEvent eventDispatcher, Object eventState) {
    ComponentContext3 componentContext;
    HideableDataDiffSection HideableDataDiffSection;
    switch (eventDispatcher.id) {
      // This is the render request from the diff child. The row's index and item are passed to
      // itemRenderer, and its result is returned as an InstanceHandle.
      case -1172416699:
        HideableDataDiffSection = (HideableDataDiffSection) eventDispatcher.dispatcherHolder;
        componentContext = (ComponentContext3) eventDispatcher.params[0];
        DiffEvent diffEvent = (DiffEvent) eventState;
        ComponentEvent renderer = HideableDataDiffSection.itemRenderer;
        IndexedRenderRequest request = new IndexedRenderRequest();
        request.index = diffEvent.index;
        request.item = diffEvent.item;
        // A new blacklist handler is made for each rendered row, and its id must match the second
        // case below.
        request.blacklistUpdateHandler =
            ComponentHelper2.newEventHandler(
                componentContext, 995720820, new Object[] { componentContext });
        return (InstanceHandle)
            renderer.dispatcherHolder.getEventDispatcher().dispatchEvent(renderer, request);
      case 995720820:
        HideableDataDiffSection = (HideableDataDiffSection) eventDispatcher.dispatcherHolder;
        componentContext = (ComponentContext3) eventDispatcher.params[0];
        BlacklistUpdateEvent blacklistUpdateEvent = (BlacklistUpdateEvent) eventState;
        // Uses the section's current itemFilter at the moment the event fires.
        onBlacklistUpdate(componentContext, blacklistUpdateEvent.item, HideableDataDiffSection.itemFilter);
        return null;
      default:
        // Unknown event ids are ignored and return null.
        return null;
    }
  }

  @Override
  public final boolean isEquivalent(Object o2) {
    // A non-Section argument throws ClassCastException here instead of returning false.
    return isEquivalentSection((Section) o2);
  }

  public HideableDataDiffSection() {
    super("HideableDataDiffSection");
  }
}
