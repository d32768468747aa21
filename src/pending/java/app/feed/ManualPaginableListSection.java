/*
 * A list section that shows a connection's data followed by a footer, and loads further pages only
 * when the user taps a see more button. A0I builds the children from the paginator's data. While a
 * next page exists, the footer shows either a fetching indicator or the button, depending on
 * isFetchingNextPage. A tap reaches onFetchNextPage, which sets that flag and fetches a page
 * through the connection with ManualPaginationCallbacks; those callbacks clear the flag on success
 * or error. State lives in a PaginableListState that is carried across state transfers and
 * replaced on copies that drop state.
 */
package app.feed;

import android.content.Context;

import com.facebook.graphservice.interfaces.GraphQLService;
import com.facebook.litho.ComponentBuilderCBuilderShape2_0S0200000;

import X._1Kh;
import X._2cq;

public final class ManualPaginableListSection extends Section {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public ConnectionData paginator;
    @com.facebook.litho.annotations.Comparable(type = 12)
    public ComponentEvent stateKeyOne;
    @com.facebook.litho.annotations.Comparable(type = 12)
    public ComponentEvent stateKeyThree;
    @com.facebook.litho.annotations.Comparable(type = 12)
    public ComponentEvent stateKeyTwo;
    public ScopedProvider2 lazyDeps;
    /**
     * Page size for each fetch, read from the section that raised the click event.
     */
    @com.facebook.litho.annotations.Comparable(type = 3)
    public int page;
    @com.facebook.litho.annotations.Comparable(type = 14)
    public PaginableListState stateContainer;

    /**
     * Clears the fetching flag synchronously, but only when the context still has a scope; without
     * one the call does nothing.
     */
    public static void clearFetchingNextPage(ComponentContext3 componentContext) {
        if (componentContext.getScope() != null) {
            componentContext.updateStateSync(new StateUpdate(0, false), "updateState:ManualPaginableListSection.updateIsFetchingNextPage");
        }
    }

    public ManualPaginableListSection(Context context) {
        super("ManualPaginableListSection");
        // Provider sized 2 over the context's locator; onFetchNextPage resolves the GraphQL
        // service and the flow tracker from it.
        this.lazyDeps = new ScopedProvider2(2, ServiceLocator2.get(context));
        this.stateContainer = new PaginableListState();
    }

    @Override
    public final _2cq A0I(ComponentContext3 componentContext) {
        ConnectionData connectionData = this.paginator;
        ComponentEvent componentEvent = this.stateKeyThree;
        ComponentEvent componentEvent2 = this.stateKeyTwo;
        ComponentEvent componentEvent3 = this.stateKeyOne;
        boolean isFetchingNextPage = this.stateContainer.isFetchingNextPage;
        SectionChildrenBuilder childrenBuilder = _2cq.A00();
        ConnectionListSectionBuilder listBuilder = ConnectionListSection.create(componentContext);
        listBuilder.data(connectionData.data);
        listBuilder.stateKeyOne(componentEvent3);
        listBuilder.stateKeyThree(componentEvent);
        listBuilder.stateKeyTwo(componentEvent2);
        childrenBuilder.child(listBuilder.build());
        FooterSectionBuilder footerBuilder;
        // With a next page, the footer is an indicator while fetching and a tappable button
        // otherwise. Without one, it is a full-width button given A0l(0.5F) and no click handler.
        if (connectionData.hasNextPage) {
            footerBuilder = FooterSection.create(componentContext);
            UiComponent footerComponent;
            if (isFetchingNextPage) {
                footerComponent = (FetchingIndicator) FetchingIndicator.create(componentContext).component;
            } else {
                ComponentBuilderCBuilderShape2_0S0200000 buttonBuilder = SeeMoreButton.create(componentContext);
                // Wires the click to event id -348224609 with the context as its only argument;
                // onFetchNextPage matches that id and reads the context from args[0].
                buttonBuilder.ACU(ComponentHelper2.getCached(componentContext, -348224609, new Object[]{componentContext}));
                SeeMoreButton button = (SeeMoreButton) buttonBuilder.A01;
                button.type = 2;
                button.size = 2;
                button.outlined = false;
                button.fullWidth = true;
                buttonBuilder.A13(ColorResolver.resolve(componentContext.androidContext, ColorRole.SURFACE_BACKGROUND));
                footerComponent = (SeeMoreButton) buttonBuilder.A01;
            }
            footerBuilder.component(footerComponent);
        } else {
            footerBuilder = FooterSection.create(componentContext);
            ComponentBuilderCBuilderShape2_0S0200000 buttonBuilder = SeeMoreButton.create(componentContext);
            ((SeeMoreButton) buttonBuilder.A01).size = 0;
            buttonBuilder.A0l(0.5F);
            ((SeeMoreButton) buttonBuilder.A01).fullWidth = true;
            footerBuilder.componentBuilder(buttonBuilder);
        }
        childrenBuilder.child(footerBuilder.build());
        return childrenBuilder.children;
    }

    @Override
    public final Object onFetchNextPage(ComponentEvent componentEvent, Object obj) {
        // Only the see-more click id is handled; any other id skips the switch, and both paths
        // return null.
        switch (componentEvent.id) {
            case -348224609:
                ComponentInstance componentInstance = componentEvent.source;
                ComponentContext3 componentContext = (ComponentContext3) componentEvent.args[0];
                // The page size and the paginator come from the section that fired the event,
                // while the services come from this instance's provider.
                ManualPaginableListSection section = (ManualPaginableListSection) componentInstance;
                int pageSize = section.page;
                ConnectionData connectionData = section.paginator;
                ScopedProvider2 scopedProvider2 = this.lazyDeps;
                GraphQLService graphQLService = (GraphQLService) ServiceLocator2.resolve(1, 8638, scopedProvider2);
                FlowTracker flowTracker = (FlowTracker) ServiceLocator2.resolve(0, 33540, scopedProvider2);
                // The flag is set asynchronously before the fetch starts. Without a scope the
                // fetch still runs, but the flag is not set.
                if (componentContext.getScope() != null) {
                    componentContext.updateStateAsync(new StateUpdate(0, true), "updateState:ManualPaginableListSection.updateIsFetchingNextPage");
                }
                FetchPageParams fetchPageParams = new FetchPageParams();
                fetchPageParams.pageSize = pageSize;
                fetchPageParams.callbacks = new ManualPaginationCallbacks(componentContext);
                // The callbacks clear the flag on either outcome, so it stays set only while the
                // request is pending.
                connectionData.fetchPage(graphQLService, fetchPageParams, _1Kh.INSTANCE);
                // The see-more click is logged only while a share flow is active.
                if (flowTracker.activeFlows.contains(ShareFlowEvent.FLOW_START)) {
                    FlowTracker.logEvent(flowTracker, ShareFlowEvent.SEE_MORE_BUTTON_CLICK);
                }
                break;
        }
        return null;
    }

    /**
     * Copies isFetchingNextPage from the previous state into the next, so a fetch already under
     * way stays marked across the transfer.
     */
    @Override
    public final void A0J(StateContainer2 previousState, StateContainer2 nextState) {
        ((PaginableListState) nextState).isFetchingNextPage = ((PaginableListState) previousState).isFetchingNextPage;
    }

    @Override
    public final boolean isEqual(Object obj) {
        return A0S((Section) obj);
    }

    /**
     * A copy that drops state gets a new PaginableListState, so it does not use the original's
     * container.
     */
    @Override
    public final Section A0Q(boolean keepState) {
        ManualPaginableListSection copy = (ManualPaginableListSection) super.A0Q(keepState);
        if (!keepState) {
            copy.stateContainer = new PaginableListState();
        }
        return copy;
    }

    @Override
    public final StateContainer2 A0P() {
        return this.stateContainer;
    }

    /**
     * Initial state: the flag is set to false through a StateHolder and read back from its value.
     */
    @Override
    public final void A0L(ComponentContext3 componentContext) {
        StateHolder stateHolder = new StateHolderImpl();
        stateHolder.set(false);
        this.stateContainer.isFetchingNextPage = (Boolean) stateHolder.value;
    }

    /**
     * Equal when both are the same class and each field matches: the three state keys by
     * isEquivalentTo, the paginators by equals, and the page and fetching flag by value. A null
     * key or paginator equals only a null one.
     */
    @Override
    public final boolean A0S(Section other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        ManualPaginableListSection section = (ManualPaginableListSection) other;
        if (this.stateKeyOne != null) {
            if (!this.stateKeyOne.isEquivalentTo(section.stateKeyOne)) {
                return false;
            }
        } else if (section.stateKeyOne != null) {
            return false;
        }
        if (this.stateKeyTwo != null) {
            if (!this.stateKeyTwo.isEquivalentTo(section.stateKeyTwo)) {
                return false;
            }
        } else if (section.stateKeyTwo != null) {
            return false;
        }
        if (this.stateKeyThree != null) {
            if (!this.stateKeyThree.isEquivalentTo(section.stateKeyThree)) {
                return false;
            }
        } else if (section.stateKeyThree != null) {
            return false;
        }
        if (this.paginator != null) {
            if (!this.paginator.equals(section.paginator)) {
                return false;
            }
        } else if (section.paginator != null) {
            return false;
        }
        if (this.page == section.page && this.stateContainer.isFetchingNextPage == section.stateContainer.isFetchingNextPage) {
            return true;
        }
        return false;
    }
}
