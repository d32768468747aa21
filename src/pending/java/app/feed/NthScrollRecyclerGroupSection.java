/*
 * Litho-style section that renders a list of item props as a collection, with one scroll component
 * per item, and reports the scroll position. On the first pass it scrolls to the item that matches
 * the selected id. On each bounds change it fires the near-start and near-end callbacks when a
 * visible edge crosses its threshold. It then computes a current index from the snap setting,
 * writes it into the props' scroll args and fires the change callback. copyState hands the same
 * atomic counters to the next state, so the visible indices carry over between passes.
 */
package app.feed;

import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0400000;
import com.facebook.litho.annotations.Comparable;

import java.util.AbstractMap;
import java.util.BitSet;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class NthScrollRecyclerGroupSection extends Component2 {
    /**
     * Snap setting: -1 keeps the first visible item as the current index, Integer.MAX_VALUE
     * derives the index from the fully visible edges or the middle of the range, and any other
     * value gives -1.
     */
    @Comparable(type = 3)
    public int index;
    @Comparable(type = 13)
    public ComponentCallback changeAction;
    @Comparable(type = 13)
    public ClippingStore logger;
    @Comparable(type = 13)
    public ComponentProps2 props;
    @Comparable(type = 13)
    public ComponentCallback nearStartAction;
    @Comparable(type = 13)
    public ComponentCallback nearEndAction;
    /**
     * The state instance is created here and returned by createState, so initState fills this same
     * object.
     */
    @Comparable(type = 14)
    public NthScrollState state = new NthScrollState();

    @Override
    public final ComponentLayout2 createComponent(ComponentContext2 c) {
        ComponentProps2 sectionProps = this.props;
        LayoutResultBuilder layoutBuilder = ComponentLayout2.newLayoutBuilder();
        CollectionBuilder collectionBuilder = ComponentFactory5.newCollection(c);
        collectionBuilder.items(sectionProps.getList(32));
        // The two handler ids are matched in resolveAsync: the first renders an item and the
        // second compares two items. c is passed as the handler param so the render step can read
        // it back.
        collectionBuilder.renderHandler(ComponentHelper2.newEventHandler(c, 239257522, new Object[]{c}));
        collectionBuilder.sameItemHandler(ComponentHelper2.newEventHandler(c, 1171108835, new Object[]{c}));
        layoutBuilder.add(collectionBuilder);
        return layoutBuilder.result;
    }

    @Override
    public final void copyState(StateContainer stateContainer, StateContainer stateContainer2) {
        // The counters are copied by reference, so both states share the same AtomicInteger
        // objects, and getAndSet in onBoundsChanged sees values from earlier passes.
        NthScrollState nthScrollState = (NthScrollState) stateContainer;
        NthScrollState nthScrollState2 = (NthScrollState) stateContainer2;
        nthScrollState2.firstVisibleIndex = nthScrollState.firstVisibleIndex;
        nthScrollState2.initialized = nthScrollState.initialized;
        nthScrollState2.lastVisibleIndex = nthScrollState.lastVisibleIndex;
    }

    @Override
    public final void initState(ComponentContext2 componentContext) {
        StateHolder stateHolder = new StateHolderImpl();
        StateHolder stateHolder2 = new StateHolderImpl();
        StateHolder stateHolder3 = new StateHolderImpl();
        stateHolder.set(true);
        // These sentinels make the first bounds change act as if each edge came from beyond its
        // threshold: first starts at Integer.MAX_VALUE and last at Integer.MIN_VALUE. A list that
        // opens already near an end therefore fires that callback once.
        stateHolder2.set(new AtomicInteger(Integer.MAX_VALUE));
        stateHolder3.set(new AtomicInteger(Integer.MIN_VALUE));
        NthScrollState nthScrollState = this.state;
        nthScrollState.initialized = (Boolean) stateHolder.value;
        nthScrollState.firstVisibleIndex = (AtomicInteger) stateHolder2.value;
        nthScrollState.lastVisibleIndex = (AtomicInteger) stateHolder3.value;
    }

    // Only on the first pass: clears the flag and scrolls to the item whose id matches the selected one.
    @Override
    public final void scrollToCurrentItem(ComponentContext2 c) {
        ComponentProps2 sectionProps = this.props;
        if (this.state.initialized) {
            if (c.getTree() != null) {
                // The update is queued only when there is a tree; without one the flag stays true,
                // and the scroll is tried again on the next call.
                c.updateState(new StateUpdate(Integer.MIN_VALUE, false));
            }
            // The first item whose id equals the selected id wins; a null selected id or no match
            // means no scroll.
            String selectedId = sectionProps.getString(57);
            if (selectedId != null) {
                List items = sectionProps.getList(32);
                for (int i = 0; i < items.size(); i++) {
                    if (selectedId.equals(((ComponentProps2) items.get(i)).getString(33))) {
                        ComponentCache.scrollTo(c, i);
                        return;
                    }
                }
            }
        }
    }

    @Override
    public final void onBoundsChanged(ComponentContext2 c, int firstVisible, int lastVisible, int itemCount, int firstFullyVisible, int lastFullyVisible) {
        ComponentProps2 sectionProps = this.props;
        ClippingStore sectionLogger = this.logger;
        ComponentCallback startAction = this.nearStartAction;
        ComponentCallback endAction = this.nearEndAction;
        ComponentCallback changedAction = this.changeAction;
        int snapIndex = this.index;
        NthScrollState scrollState = this.state;
        AtomicInteger firstVisibleIndex = scrollState.firstVisibleIndex;
        AtomicInteger lastVisibleIndex = scrollState.lastVisibleIndex;
        int currentIndex = firstVisible;
        try {
            if (endAction != null) {
                // getAndSet stores the new last index and returns the one from the previous call.
                // The end action therefore fires only when the edge moves from below the threshold
                // to at or past it. For example, with 20 items and prop 63 equal to 3, the
                // threshold is min(17, 19) = 17: last moving from 15 to 17 fires, but 17 to 18
                // does not.
                int previousLast = lastVisibleIndex.getAndSet(lastVisible);
                int threshold = Math.max(Math.min(itemCount - sectionProps.getInt(63, 0), itemCount - 1), 0);
                if (lastVisible >= threshold && previousLast < threshold) {
                    endAction.dispatch();
                }
            }
            if (startAction != null) {
                int previousFirst = firstVisibleIndex.getAndSet(firstVisible);
                // The start threshold is clamped to 0 through itemCount - 1, and the action fires
                // when the first visible index moves from above it to at or below it; for example,
                // with threshold 2, first moving from 5 to 2 fires.
                int threshold = Math.max(Math.min(sectionProps.getInt(66, 0), itemCount - 1), 0);
                if (firstVisible <= threshold && previousFirst > threshold) {
                    startAction.dispatch();
                }
            }
            if (snapIndex != -1) {
                // The index is 0 when the first item is fully visible, the last index when the
                // last item is fully visible, and otherwise the midpoint of the visible range; for
                // example, 4 and 9 give 6.
                if (snapIndex == Integer.MAX_VALUE) {
                    if (firstFullyVisible == 0) {
                        currentIndex = 0;
                    } else if (lastFullyVisible == itemCount - 1) {
                        currentIndex = lastFullyVisible;
                    } else {
                        currentIndex = (firstVisible + lastVisible) >> 1;
                    }
                } else {
                    currentIndex = -1;
                }
            }
            // The map goes into slot 1 of the ScrollArgs values found in the props under the
            // logger's key, and this happens before the change action is dispatched.
            AbstractMap scrollInfo = new HashMap<>();
            scrollInfo.put("currentIndex", currentIndex);
            scrollInfo.put("numItems", itemCount);
            Object[] values = ((ScrollArgs) sectionProps.getObject(ScrollArgs.class, sectionLogger.getKey())).values;
            values[1] = scrollInfo;
            if (changedAction != null) {
                changedAction.dispatch();
            }
        } catch (Exception e) {
            // Any exception is logged with the section logger and swallowed, so the steps after
            // the failing one are skipped for this call.
            ErrorLogger.log(sectionLogger, e);
        }
    }

    @Override
    public final StateContainer createState() {
        return this.state;
    }

    @Override
    public final Object resolveAsync(EventHandler eventHandler, Object obj) {
        // The handler id picks the branch; an unknown id returns null.
        int eventId = eventHandler.id;
        if (eventId != 239257522) {
            // Same-item check used when diffing the list.
            if (eventId != 1171108835) {
                return null;
            }
            ComparisonArgs args = (ComparisonArgs) obj;
            // Two items count as the same when their identity values are equal by ==.
            return Boolean.valueOf(((ComponentProps2) args.nextItem).getIdentity() == ((ComponentProps2) args.previousItem).getIdentity());
        }
        // Render event: builds the component for one item.
        GroupsLoadEvent event = (GroupsLoadEvent) obj;
        EventTarget target = eventHandler.target;
        ComponentContext2 componentContext2 = (ComponentContext2) eventHandler.params[0];
        ComponentProps2 newProps = (ComponentProps2) event.item;
        // The logger is read from the section that registered the handler, not from this instance.
        ClippingStore logger = ((NthScrollRecyclerGroupSection) target).logger;
        try {
            ComponentBuilder builder = ComponentFactory3.newComponentBuilder();
            // Props and logger are set on the builder's args, and bits 0 and 1 mark them as
            // provided.
            ComponentBuilderCBuilderShape0_0S0400000 scrollComponentBuilder = new ComponentBuilderCBuilderShape0_0S0400000(31);
            ComponentBuilderCBuilderShape0_0S0400000.A0V(scrollComponentBuilder, componentContext2, new ScrollComponentArgs());
            ((ScrollComponentArgs) scrollComponentBuilder.A03).props = newProps;
            ((BitSet) scrollComponentBuilder.A00).set(0);
            ((ScrollComponentArgs) scrollComponentBuilder.A03).logger = logger;
            ((BitSet) scrollComponentBuilder.A00).set(1);
            builder.child(scrollComponentBuilder);
            return builder.finish();
        } catch (Exception e) {
            ErrorLogger.log(logger, e);
            // On failure the error is logged, and a component with an empty root node is returned
            // in place of the item.
            ComponentBuilder componentBuilder = ComponentFactory3.newComponentBuilder();
            componentBuilder.root = (EmptyNodeFactory) EmptyNodeFactory.forContext(componentContext2).instance;
            return componentBuilder.finish();
        }
    }

    @Override
    public final boolean isEqualToObject(Object o) {
        return isEqualTo((Component2) o);
    }

    @Override
    public final boolean isEqualTo(Component2 component) {
        // Compares the callbacks, index, props, logger and all three state values, and two nulls
        // count as equal. The AtomicInteger fields are compared with equals, which for that class
        // is identity, so only shared counters match.
        if (this == component) {
            return true;
        }
        if (component == null || getClass() != component.getClass()) {
            return false;
        }
        NthScrollRecyclerGroupSection peer = (NthScrollRecyclerGroupSection) component;
        ComponentCallback changeCallback = this.changeAction;
        if (changeCallback != null) {
            if (!changeCallback.equals(peer.changeAction)) {
                return false;
            }
        } else if (peer.changeAction != null) {
            return false;
        }
        ComponentCallback endCallback = this.nearEndAction;
        if (endCallback != null) {
            if (!endCallback.equals(peer.nearEndAction)) {
                return false;
            }
        } else if (peer.nearEndAction != null) {
            return false;
        }
        ComponentCallback startCallback = this.nearStartAction;
        if (startCallback != null) {
            if (!startCallback.equals(peer.nearStartAction)) {
                return false;
            }
        } else if (peer.nearStartAction != null) {
            return false;
        }
        if (this.index != peer.index) {
            return false;
        }
        ComponentProps2 ownProps = this.props;
        if (ownProps != null) {
            if (!ownProps.equals(peer.props)) {
                return false;
            }
        } else if (peer.props != null) {
            return false;
        }
        ClippingStore ownLogger = this.logger;
        if (ownLogger != null) {
            if (!ownLogger.equals(peer.logger)) {
                return false;
            }
        } else if (peer.logger != null) {
            return false;
        }
        AtomicInteger firstIndex = this.state.firstVisibleIndex;
        if (firstIndex != null) {
            if (!firstIndex.equals(peer.state.firstVisibleIndex)) {
                return false;
            }
        } else if (peer.state.firstVisibleIndex != null) {
            return false;
        }
        if (this.state.initialized != peer.state.initialized) {
            return false;
        }
        AtomicInteger lastIndex = this.state.lastVisibleIndex;
        if (lastIndex != null) {
            if (!lastIndex.equals(peer.state.lastVisibleIndex)) {
                return false;
            }
        } else if (peer.state.lastVisibleIndex != null) {
            return false;
        }
        return true;
    }

    public NthScrollRecyclerGroupSection() {
        super("NTHScrollRecyclerGroupSection");
    }
}
