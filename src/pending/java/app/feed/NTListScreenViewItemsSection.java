/*
 * Section that renders a list screen from its state. initState builds a store from the incoming
 * treeProps, seeds items from the item model and creates a mutation listener. render hands the
 * current items and store to a child NTListScreenSection and registers the listener with the
 * store, so later mutations refresh items through state updates. transferState carries the three
 * state fields across instances, and equality compares both props and state.
 */
package app.feed;

import android.content.Context;

import java.util.List;

public final class NTListScreenViewItemsSection extends Component2 {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public DataProps dataProps;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public ItemModel itemModel;
    @com.facebook.litho.annotations.Comparable(type = 14)
    public ListScreenState state;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public ClippingStore treeProps;
    public ScopedProvider2 provider;

    public NTListScreenViewItemsSection(Context context) {
        super("NTListScreenViewItemsSection");
        this.provider = new ScopedProvider2(1, ServiceLocator2.get(context));
        this.state = new ListScreenState();
    }

    /**
     * Puts this section's dataProps, keyed by the DataProps class, into the props returned by
     * TreeProps2.copy and passes that result to children.
     */
    @Override
    public final TreeProps2 appendProps(ComponentContext2 componentContext, TreeProps2 componentProps) {
        TreeProps2 copy = TreeProps2.copy(componentProps);
        copy.put(DataProps.class, this.dataProps);
        return copy;
    }

    @Override
    public final ComponentLayout2 render(ComponentContext2 componentContext) {
        ListScreenState screenState = this.state;
        List list = screenState.items;
        ClippingStore clippingStore = screenState.treeProps;
        NTListModelMutationListener listener = screenState.dataSource;
        // The listener is rebound to the latest context on every render, so its state updates go
        // to the current component.
        listener.context = componentContext;
        ListenerHolder listenerHolder = clippingStore.listenerHolder;
        // Only the first listener is registered with the store's holder; later renders leave an
        // existing one in place.
        if (listenerHolder.listener == null) {
            listenerHolder.listener = listener;
        }
        LayoutResultBuilder layoutBuilder = ComponentLayout2.builder();
        NTListScreenSection section = new NTListScreenSection();
        NTListScreenSection.bind(section, componentContext, new NTListScreenSectionContext(componentContext.androidContext));
        NTListScreenSectionContext nTListScreenSectionContext = section.templates;
        nTListScreenSectionContext.items = list;
        // Bits 1 and 0 mark items and store as set, and validateProps then expects both of the
        // child's two props.
        section.changedProps.set(1);
        section.templates.clippingStore = clippingStore;
        section.changedProps.set(0);
        ComponentBuilder2.validateProps(2, section.changedProps, section.propertyNames);
        layoutBuilder.addChild(section.templates);
        return layoutBuilder.layout;
    }

    /**
     * Copies the store, listener and items from the old container into the new one, so both refer
     * to the same objects.
     */
    @Override
    public final void transferState(SectionState stateContainer, SectionState stateContainer2) {
        ListScreenState sg = (ListScreenState) stateContainer;
        ListScreenState sg2 = (ListScreenState) stateContainer2;
        sg2.dataSource = sg.dataSource;
        sg2.treeProps = sg.treeProps;
        sg2.items = sg.items;
    }

    /**
     * The holders start empty, so a failure inside the try leaves any value not yet set as null.
     */
    @Override
    public final void initState(ComponentContext2 componentContext) {
        StateHolder clippingHolder = new StateHolderImpl();
        StateHolder itemsHolder = new StateHolderImpl();
        StateHolder listenerHolder = new StateHolderImpl();
        ClippingStore clippingStore = this.treeProps;
        ItemModel itemModel = this.itemModel;
        try {
            itemsHolder.set(itemModel.items);
            // The store is created from the incoming treeProps under the name listScreenViewItems
            // and then attached to the item model.
            clippingHolder.set(ModelSourceFactory.create(clippingStore, "listScreenViewItems", null));
            ClippingStoreUtil.attach((ClippingStore) clippingHolder.value, itemModel);
        } catch (Exception e) {
            // The error is reported against the new store if it was created before the failure,
            // otherwise against the incoming treeProps.
            Object o = clippingHolder.value;
            if (o == null) {
                ClippingErrorHandler.report(clippingStore, e);
            } else {
                ClippingErrorHandler.report((ClippingStore) o, e);
            }
        }
        // The listener takes its feature gate from the new store, and that gate later chooses
        // between async and sync updates.
        listenerHolder.set(new NTListModelMutationListener(componentContext, ((ClippingStore) clippingHolder.value).getFeatureGate()));
        ListScreenState screenState = this.state;
        screenState.treeProps = (ClippingStore) clippingHolder.value;
        screenState.items = (List) itemsHolder.value;
        screenState.dataSource = (NTListModelMutationListener) listenerHolder.value;
    }

    @Override
    public final SectionState getState() {
        return this.state;
    }

    /**
     * When the flag is false, the copy gets a fresh empty state container instead of sharing this
     * one.
     */
    @Override
    public final Component2 makeShallowCopy(boolean z) {
        NTListScreenViewItemsSection se = (NTListScreenViewItemsSection) super.makeShallowCopy(z);
        if (!z) {
            se.state = new ListScreenState();
        }
        return se;
    }

    /**
     * The same instance is equal at once. Otherwise the three props and then the three state
     * fields are compared null-safely: two nulls match, and one null against a value does not.
     */
    @Override
    public final boolean isEqualComponent(Component2 component2) {
        if (this != component2) {
            if (component2 == null || getClass() != component2.getClass()) {
                return false;
            }
            NTListScreenViewItemsSection se = (NTListScreenViewItemsSection) component2;
            if (this.treeProps != null) {
                if (!this.treeProps.equals(se.treeProps)) {
                    return false;
                }
            } else if (se.treeProps != null) {
                return false;
            }
            if (this.itemModel != null) {
                if (!this.itemModel.equals(se.itemModel)) {
                    return false;
                }
            } else if (se.itemModel != null) {
                return false;
            }
            if (this.dataProps != null) {
                if (!this.dataProps.equals(se.dataProps)) {
                    return false;
                }
            } else if (se.dataProps != null) {
                return false;
            }
            if (this.state.dataSource != null) {
                if (!this.state.dataSource.equals(se.state.dataSource)) {
                    return false;
                }
            } else if (se.state.dataSource != null) {
                return false;
            }
            if (this.state.treeProps != null) {
                if (!this.state.treeProps.equals(se.state.treeProps)) {
                    return false;
                }
            } else if (se.state.treeProps != null) {
                return false;
            }
            return this.state.items != null ? this.state.items.equals(se.state.items) : se.state.items == null;
        }
        return true;
    }

    /**
     * A null argument passes the cast and yields false.
     */
    @Override
    public final boolean isEqualTo(Object obj) {
        return isEqualComponent((Component2) obj);
    }
}
