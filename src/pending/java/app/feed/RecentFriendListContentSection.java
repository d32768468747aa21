/*
 * Litho section that fetches the recent-friends list and renders it through a chain of event
 * callbacks keyed by integer ids. onCreateLayout wraps a DataFetchSection whose load-complete
 * event (1935729872) marks the shared FriendListState finished. When the response carries page
 * info, the same handler builds a PaginationComponent whose load-more event (537568717) filters
 * the page and lays out a diff section. That diff section calls back here to render rows
 * (1463818325), match items by user id (947264300) and compare content by friendship and subscribe
 * status (851046848). onBind reports idleness only after loadFinished is set.
 */
package app.feed;

import android.content.Context;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.litho.ComponentBuilderCBuilderShape2_0S0400000;
import com.google.common.collect.ImmutableList;

public final class RecentFriendListContentSection extends BaseSection {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public FriendListComponent eventsController;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public ContentListener loadingCallback;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public RenderParams params;
    /**
     * This is the only field without a Comparable annotation, and isSameSection does not compare
     * it.
     */
    public ScopedProvider2 provider;
    @com.facebook.litho.annotations.Comparable(type = 14)
    public RecentFriendListStateContainer stateContainer;

    public RecentFriendListContentSection(Context context) {
        super("RecentFriendListContentSection");
        this.provider = new ScopedProvider2(1, ServiceLocator2.get(context));
        // Each section instance starts with its own empty container, and onCreateInitialState
        // fills in its state.
        this.stateContainer = new RecentFriendListStateContainer();
    }

    @Override
    public final ChildList onCreateLayout(SectionBuildContext c) {
        RenderParams renderParams = this.params;
        ChildListBuilder create = ChildList.create();
        DataFetchSectionBuilder newDataFetchComponentBuilder = DataFetchSection.create(c);
        newDataFetchComponentBuilder.setParams(renderParams);
        // The event carries c as its only param, and the 1935729872 handler reads it back as
        // params[0] to build the pagination child.
        newDataFetchComponentBuilder.setOnLoadComplete(SectionEventHelper.newEvent(c, 1935729872, new Object[]{c}));
        create.add(newDataFetchComponentBuilder);
        return create.layout;
    }

    /**
     * The FriendListState reference is copied, not the object, so both containers share one state
     * and the direct field writes in onEvent are seen through either.
     */
    @Override
    public final void copyStateContainer(SectionStateContainer src, SectionStateContainer dst) {
        ((RecentFriendListStateContainer) dst).state = ((RecentFriendListStateContainer) src).state;
    }

    @Override
    public final void onCreateInitialState(SectionBuildContext c) {
        // onBind and the event handlers dereference this state without a null check, so they
        // depend on this method having run first.
        StateHolder holder = new StateHolderImpl();
        holder.setInitialState(new FriendListState());
        this.stateContainer.state = (FriendListState) holder.state;
    }

    @Override
    public final void onBind(SectionBuildContext c, boolean wasNewlyBound, boolean hasVisibleHeightSpec, long visibleHeightSpec, int visibleWidthSpec, int visibleHeight, BindCallbacks callbacks, int loopDirection) {
        ContentListener contentListener = this.loadingCallback;
        FriendListState friendListState = this.stateContainer.state;
        // Nothing is reported until the load-complete handler sets loadFinished. After that, each
        // bind passes on idle, which is true after IDLE_STATE and false after DOWNLOAD_ERROR.
        if (friendListState.loadFinished) {
            contentListener.onIdleChanged(friendListState.idle);
        }
    }

    @Override
    public final SectionStateContainer getStateContainer() {
        return this.stateContainer;
    }

    /**
     * Returns true for the same instance. Otherwise it needs the same class, equal
     * eventsController, params and loadingCallback (two nulls count as equal) and equal states.
     * Any mismatch returns false at once.
     */
    @Override
    public final boolean isSameSection(BaseSection otherSection) {
        boolean z = false;
        if (this != otherSection) {
            if (otherSection != null) {
                if (getClass() == otherSection.getClass()) {
                    RecentFriendListContentSection recentFriendListContentSection = (RecentFriendListContentSection) otherSection;
                    if (this.eventsController != null) {
                        if (!this.eventsController.equals(recentFriendListContentSection.eventsController)) {
                            return z;
                        }
                    } else if (recentFriendListContentSection.eventsController != null) {
                        return z;
                    }
                    if (this.params != null) {
                        if (!this.params.equals(recentFriendListContentSection.params)) {
                            return z;
                        }
                    } else if (recentFriendListContentSection.params != null) {
                        return z;
                    }
                    if (this.loadingCallback != null) {
                        if (!this.loadingCallback.equals(recentFriendListContentSection.loadingCallback)) {
                            return z;
                        }
                    } else if (recentFriendListContentSection.loadingCallback != null) {
                        return z;
                    }
                    if (this.stateContainer.state != null) {
                        if (this.stateContainer.state.equals(recentFriendListContentSection.stateContainer.state)) {
                            z = true;
                        }
                    } else {
                        if (recentFriendListContentSection.stateContainer.state == null) {
                            z = true;
                        }
                    }
                    return z;
                }
            }
            return z;
        }
        return true;
    }

    @Override
    public final Object onEvent(SectionEventHandler event, Object eventState) {
        boolean z;
        switch (event.id) {
            // Load-more handler. Filtering the page also records each kept friend's friendship
            // status into the state, and the listener is told whether the filtered list is empty
            // before the diff section is laid out.
            case 537568717: {
                PaginatedResponse paginatedResponse = (PaginatedResponse) eventState;
                ComponentInstance componentInstance = event.instance;
                SectionBuildContext c = (SectionBuildContext) event.params[0];
                LoadingState loadingState = paginatedResponse.state;
                ImmutableList immutableList = paginatedResponse.items;
                RecentFriendListContentSection recentFriendListContentSection = (RecentFriendListContentSection) componentInstance;
                ContentListener contentListener = recentFriendListContentSection.loadingCallback;
                ImmutableList filteredList = RecentFriendListHelper.filterRecentFriends(immutableList, recentFriendListContentSection.stateContainer.state);
                contentListener.onEmptyChanged(filteredList.isEmpty());
                ChildListBuilder create = ChildList.create();
                DiffSectionBuilder create2 = DiffSectionBuilderFactory.create(c);
                create2.setData(filteredList);
                create2.setRenderEvent(SectionEventHelper.newEvent(c, 1463818325, new Object[]{c}));
                create2.setIsSameItemEvent(SectionEventHelper.newEvent(c, 947264300, new Object[]{c}));
                create2.setIsSameContentEvent(SectionEventHelper.newEvent(c, 851046848, new Object[]{c}));
                // A fixed key gives the diff section the same identity on every re-layout.
                create2.withKey("data_diff");
                create.addSection(create2.build());
                // The footer row is added only while the page is still downloading; in any other
                // state just the diff section is returned.
                if (loadingState == LoadingState.DOWNLOADING_STATE) {
                    RowSectionBuilder create3 = RowBuilderFactory.create(c);
                    ComponentBuilderCBuilderShape2_0S0400000 create4 = LoadingFooterComponent.create(c);
                    create4.ACu();
                    create3.setComponent(create4.ACh());
                    create3.withKey("loading_footer");
                    create.add(create3);
                }
                return create.layout;
            }
            // Content comparison: rows whose friendship and subscribe statuses are equal count as
            // unchanged.
            case 851046848: {
                ComparePair comparePair = (ComparePair) eventState;
                z = RecentFriendListHelper.hasSameFriendshipState(comparePair.first, comparePair.second);
                break;
            }
            // Item identity: rows match when their parsed user ids are equal.
            case 947264300: {
                ItemComparePair itemComparePair = (ItemComparePair) eventState;
                z = RecentFriendListHelper.hasSameUserId(itemComparePair.first, itemComparePair.second);
                break;
            }
            case 1463818325: {
                DiffEvent diffEvent = (DiffEvent) eventState;
                ComponentInstance componentInstance = event.instance;
                SectionBuildContext c = (SectionBuildContext) event.params[0];
                Object item = diffEvent.item;
                FriendListState friendListState = ((RecentFriendListContentSection) componentInstance).stateContainer.state;
                // This is the same non-empty check on keys 10 and 32 that buildFriendComponent
                // repeats. For example, a null item or one with an empty key-10 string renders as
                // an empty item.
                if (item != null && !StringUtil.isEmpty(GSTModelShape1S0000000.A3L((ModelValue) item, 10))
                        && !StringUtil.isEmpty(GSTModelShape1S0000000.A3L((ModelValue) item, 32))) {
                    ItemRenderInfoBuilder renderInfoBuilder = ItemRenderInfoFactory.create();
                    renderInfoBuilder.setComponent(RecentFriendListHelper.buildFriendComponent(c, item, friendListState, FriendListSource.FRIEND_LIST_RECENT_TAB));
                    return renderInfoBuilder.build();
                }
                return ItemRenderInfoFactory.empty();
            }
            // Load-complete handler. The state flags change only while loadFinished is false: the
            // first DOWNLOAD_ERROR or IDLE_STATE sets them, and later completions leave idle
            // alone. Any other loading state changes nothing. These are direct field writes, not
            // state updates, and onBind sees them the next time it runs.
            case 1935729872: {
                ComponentTask componentTask = (ComponentTask) eventState;
                ComponentInstance componentInstance = event.instance;
                SectionBuildContext c2 = (SectionBuildContext) event.params[0];
                GSTModelShape1S0000000 response = (GSTModelShape1S0000000) componentTask.response;
                LoadingState loadingState2 = componentTask.state;
                FriendListState friendListState2 = ((RecentFriendListContentSection) componentInstance).stateContainer.state;
                if (!friendListState2.loadFinished) {
                    if (loadingState2 == LoadingState.DOWNLOAD_ERROR) {
                        friendListState2.idle = false;
                        friendListState2.loadFinished = true;
                    } else if (loadingState2 == LoadingState.IDLE_STATE) {
                        friendListState2.idle = true;
                        friendListState2.loadFinished = true;
                    }
                }
                ChildListBuilder create5 = ChildList.create();
                // With a null response or no page info under 1957, the returned layout is empty,
                // so neither pagination nor rows are built.
                if (response != null && response.AHd(1957) != null) {
                    PaginationComponentBuilder create6 = PaginationComponent.create(c2);
                    create6.setPageInfo(response.AHd(1957).A00("recent_friends_paginating", GSTModelShape1S0000000.class, 877163138));
                    PaginationComponent paginationComponent = create6.component;
                    paginationComponent.pageSize = 20;
                    paginationComponent.maxResultCount = 10;
                    paginationComponent.loadMoreEnabled = true;
                    // The load-more handler uses the same convention and reads c2 back as
                    // params[0].
                    SectionEventHandler onLoadMoreEvent = SectionEventHelper.newEvent(c2, 537568717, new Object[]{c2});
                    create6.component.onLoadMoreEvent = onLoadMoreEvent;
                    create5.add(create6);
                }
                return create5.layout;
            }
            default:
                return null;
        }
        // Only the two comparison cases reach this line; they set z and break instead of
        // returning.
        return z;
    }

    @Override
    public final boolean isEquivalentTo(Object section) {
        // This delegates to isSameSection, and an argument that is not a BaseSection throws
        // ClassCastException on the cast.
        return isSameSection((BaseSection) section);
    }
}
