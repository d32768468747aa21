/*
 * Builds a sectioned list of mutual friends from a paged connection in the response. render may
 * record friendListState.lastIndex from the response data, then wraps the response in a factory
 * whose handler (id 1935729872) tracks the loading outcome and adds a PaginationRow over the
 * mutual friends connection. That row's load-more handler (id 537568717) produces an optional
 * header, a DiffListSection of filtered friends with render, same-item and same-content handlers,
 * and a loading footer while downloading. Every handler shares one FriendListState from the state
 * container; copyState carries it forward and onBind reads it to report a finished load to
 * updateListener.
 */
package app.feed;

import android.content.Context;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape2_0S0400000;
import com.google.common.collect.ImmutableList;

import java.util.BitSet;

public final class MutualFriendListContentSection extends Component2 {
    public ScopedProvider2 injector;
    /**
     * Only isSameComponentAs uses this, comparing it with equals.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public FriendListComponent eventsController;
    @com.facebook.litho.annotations.Comparable(type = 14)
    public MutualFriendListContentSectionState state;
    /**
     * render casts this to SectionState2 without a check, so it must be one when rendering.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public ComposerCallbackArg response;
    /**
     * The header appears only when this is true and the filtered list is non-empty.
     */
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean showHeader;
    /**
     * Receives onEmptyChanged on every list build and onLoadFinished on bind once loading ends; it
     * must be non-null by then.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public ContentListener updateListener;

    public MutualFriendListContentSection(Context context) {
        super("MutualFriendListContentSection");
        InjectorContext locator = ServiceLocator2.get(context);
        this.injector = new ScopedProvider2(1, locator);
        this.state = new MutualFriendListContentSectionState();
    }

    @Override
    public final void copyState(StateContainer2 previous, StateContainer2 next) {
        // Only the reference moves across, so both containers share one mutable FriendListState
        // and the handlers' writes stay visible.
        MutualFriendListContentSectionState previousState = (MutualFriendListContentSectionState) previous;
        ((MutualFriendListContentSectionState) next).data = previousState.data;
    }

    @Override
    public final ComponentLayout2 render(ComponentContext3 c) {
        ComposerCallbackArg currentResponse = this.response;
        FriendListState friendListState = this.state.data;
        ComponentLayoutBuilder layoutBuilder = ComponentLayout2.builder();
        // sourceData is read only when renderState is 2, and each nested AHd lookup is
        // null-checked before the next one.
        if (((SectionState2) currentResponse).renderState == 2) {
            Object sourceData = ((SectionState2) currentResponse).sourceData;
            // lastIndex is overwritten only while it equals -1, so once set to another value,
            // later renders keep it.
            if (sourceData != null && ((GSTModelShape1S0000000) sourceData).AHd(1956) != null
                    && ((GSTModelShape1S0000000) ((SectionState2) currentResponse).sourceData).AHd(1956).AHd(1015) != null && friendListState.lastIndex == -1) {
                friendListState.lastIndex = ((GSTModelShape1S0000000) ((SectionState2) currentResponse).sourceData).AHd(1956).AHd(1015).A3k(15);
            }
        }
        // The factory's handler id 1935729872 leads to the connection-state case in handleEvent,
        // which builds the pagination row.
        ComponentFactory0 factory = ComponentFactory6.create(c);
        factory.setComposerArg(currentResponse);
        factory.setHandler(ComponentHelper2.getEventHandler(c, 1935729872, new Object[]{c}));
        layoutBuilder.addComponent(factory);
        return layoutBuilder.layout;
    }

    /**
     * Each new section starts with its own fresh FriendListState.
     */
    @Override
    public final void createInitialState(ComponentContext3 c) {
        StateHolder holder = new StateHolderImpl();
        holder.setValue(new FriendListState());
        this.state.data = (FriendListState) holder.value;
    }

    @Override
    public final void onBind(ComponentContext3 c, boolean dataChanged, boolean mounted, long timestamp, int firstIndex, int lastIndex, ComponentCallbacks changes, int offset) {
        ContentListener listener = this.updateListener;
        FriendListState friendListState = this.state.data;
        // Reports only after the connection case has set loadFinished, passing idle: true after a
        // normal finish and false after a download error. The report repeats on each later bind.
        if (friendListState.loadFinished) {
            listener.onLoadFinished(friendListState.idle);
        }
    }

    @Override
    public final StateContainer2 getState() {
        return this.state;
    }

    @Override
    public final boolean isSameComponentAs(Component2 other) {
        // Returns true for the same instance, or for the same class with equal eventsController,
        // response, showHeader, updateListener and state data, where a null matches only null.
        if (this != other) {
            if (other != null && getClass() == other.getClass()) {
                MutualFriendListContentSection section = (MutualFriendListContentSection) other;
                FriendListComponent controller = eventsController;
                if (controller != null) {
                    if (!controller.equals(section.eventsController)) {
                        return false;
                    }
                } else if (section.eventsController != null) {
                    return false;
                }
                ComposerCallbackArg currentResponse = response;
                if (currentResponse != null) {
                    if (!currentResponse.equals(section.response)) {
                        return false;
                    }
                } else if (section.response != null) {
                    return false;
                }
                if (showHeader == section.showHeader) {
                    ContentListener listener = updateListener;
                    if (listener != null) {
                        if (!listener.equals(section.updateListener)) {
                            return false;
                        }
                    } else if (section.updateListener != null) {
                        return false;
                    }
                    FriendListState friendListState = state.data;
                    if (friendListState != null) {
                        if (!friendListState.equals(section.state.data)) {
                            return false;
                        }
                        return true;
                    }
                    return section.state.data == null;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final Object handleEvent(ComponentEventHandler handler, Object event) {
        boolean same;
        // The two comparison cases set same and break to return it boxed as a Boolean; every other
        // case returns directly.
        switch (handler.id) {
            case 537568717:
                {
                    // builds the optional header, the friend list and the loading footer
                    RenderResult result = (RenderResult) event;
                    EventTarget target = handler.target;
                    ComponentContext3 c = (ComponentContext3) handler.params[0];
                    LoadingState loadingState = result.loadingState;
                    ImmutableList items = result.items;
                    MutualFriendListContentSection section = (MutualFriendListContentSection) target;
                    boolean withHeader = section.showHeader;
                    ContentListener listener = section.updateListener;
                    FriendListState friendListState = section.state.data;
                    // Emptiness is reported for the filtered list, not for the raw items.
                    ImmutableList friends = RecentFriendListHelper.filterFriends(items, friendListState);
                    listener.onEmptyChanged(friends.isEmpty());
                    ComponentLayoutBuilder layoutBuilder = ComponentLayout2.builder();
                    if (!friends.isEmpty() && withHeader) {
                        ComponentBuilderCBuilderShape2_0S0400000 header = FriendListHeaderComponent.create(c);
                        HeaderLevel level = HeaderLevel.LEVEL_2;
                        FriendListHeaderComponent headerComponent = (FriendListHeaderComponent) header.A03;
                        headerComponent.level = level;
                        headerComponent.showTopDivider = true;
                        headerComponent.showBottomDivider = true;
                        // Above 50, the title is a plural string with the count; at 50 or below, a
                        // fixed header string is used. For example, lastIndex 120 gives the plural
                        // title with 120, and 12 gives the fixed text.
                        int count = friendListState.lastIndex;
                        if (count > 50) {
                            String quantityString = c.getResources()
                                    .getQuantityString(R.plurals.friendlist_mutual_friend_header_text, count,
                                    Integer.valueOf(count));
                            ((FriendListHeaderComponent) header.A03).title = quantityString;
                            ((BitSet) header.A00).set(0);
                        } else {
                            header.ACy(R.string.friendlist_mutual_friends_header, 2);
                        }
                        SingleItemSectionBuilder headerSection = SingleItemSection.create(c);
                        headerSection.setComponentBuilder(header);
                        headerSection.setKey("header");
                        layoutBuilder.addComponent(headerSection);
                    }
                    // Distinct keys "header", "data_diff" and "loading_footer" tell the three
                    // possible children apart.
                    DiffListSectionBuilder diffSection = DiffListSection.create(c);
                    diffSection.setData(friends);
                    // Render, same-item and same-content handlers route back to cases 1463818325,
                    // 947264300 and 851046848.
                    diffSection.setRenderHandler(ComponentHelper2.getEventHandler(c, 1463818325, new Object[]{c}));
                    diffSection.setSameItemHandler(ComponentHelper2.getEventHandler(c, 947264300, new Object[]{c}));
                    diffSection.setSameContentHandler(ComponentHelper2.getEventHandler(c, 851046848, new Object[]{c}));
                    diffSection.setKey("data_diff");
                    layoutBuilder.addSection(diffSection.build());
                    // A footer is added only while downloading; the idle and error states show
                    // none.
                    if (loadingState == LoadingState.DOWNLOADING_STATE) {
                        SingleItemSectionBuilder footerSection = SingleItemSection.create(c);
                        ComponentBuilderCBuilderShape2_0S0400000 footer = LoadingFooterComponent.create(c);
                        footer.ACu();
                        footerSection.setComponent(footer.ACh());
                        footerSection.setKey("loading_footer");
                        layoutBuilder.addComponent(footerSection);
                    }
                    return layoutBuilder.layout;
                }
            case 851046848:
                {
                    ContentCompareEvent compare = (ContentCompareEvent) event;
                    // Content is the same when RecentFriendListHelper finds equal friendship
                    // state.
                    same = RecentFriendListHelper.hasSameFriendshipState(compare.first, compare.second);
                    break;
                }
            case 947264300:
                {
                    ItemCompareEvent compare = (ItemCompareEvent) event;
                    // Items are the same when their user ids match.
                    same = RecentFriendListHelper.hasSameUserId(compare.first, compare.second);
                    break;
                }
            case 1463818325:
                {
                    // renders one friend row, or nothing when the model lacks the required fields
                    RenderItemEvent renderEvent = (RenderItemEvent) event;
                    EventTarget target = handler.target;
                    ComponentContext3 c = (ComponentContext3) handler.params[0];
                    Object model = renderEvent.model;
                    FriendListState friendListState = ((MutualFriendListContentSection) target).state.data;
                    // Both string fields, 10 and 32, must be non-empty; otherwise the item renders
                    // as ItemRenderInfo.empty().
                    if (model != null && !StringUtil.isNullOrEmpty(GSTModelShape1S0000000.A3L((ModelValue) model, 10))
                            && !StringUtil.isNullOrEmpty(GSTModelShape1S0000000.A3L((ModelValue) model, 32))) {
                        ItemRenderInfoBuilder infoBuilder = ItemRenderInfo.create();
                        infoBuilder.setComponent(RecentFriendListHelper.createFriendRow(c, model, friendListState, FriendListSurface.FRIEND_LIST_MUTUAL_TAB));
                        return infoBuilder.build();
                    }
                    return ItemRenderInfo.empty();
                }
            case 1935729872:
                {
                    // tracks the load result and sets up pagination of the mutual friends connection
                    ConnectionStateEvent stateEvent = (ConnectionStateEvent) event;
                    EventTarget target = handler.target;
                    ComponentContext3 c = (ComponentContext3) handler.params[0];
                    GSTModelShape1S0000000 model = (GSTModelShape1S0000000) stateEvent.data;
                    LoadingState loadingState = stateEvent.loadingState;
                    FriendListState friendListState = ((MutualFriendListContentSection) target).state.data;
                    // Only the first terminal state is recorded. DOWNLOAD_ERROR sets idle to
                    // false, IDLE_STATE sets idle to true, both set loadFinished, and later events
                    // leave them as they are; other states change nothing.
                    if (!friendListState.loadFinished) {
                        if (loadingState == LoadingState.DOWNLOAD_ERROR) {
                            friendListState.idle = false;
                            friendListState.loadFinished = true;
                        } else if (loadingState == LoadingState.IDLE_STATE) {
                            friendListState.idle = true;
                            friendListState.loadFinished = true;
                        }
                    }
                    ComponentLayoutBuilder layoutBuilder = ComponentLayout2.builder();
                    // Without the nested 1956 object, no pagination row is added and the returned
                    // layout is empty.
                    if (model != null && model.AHd(1956) != null) {
                        PaginationRowBuilder rowBuilder = PaginationRow.create(c);
                        rowBuilder.setConnection(model.AHd(1956).A00("mutual_friends_paginating", GSTModelShape1S0000000.class, 877163138));
                        PaginationRow row = rowBuilder.row;
                        // Padding 20, a prefetch distance of 10 and a spinner configure the row.
                        // Its load-more handler is case 537568717, which builds the header, list
                        // and footer from each RenderResult.
                        row.paddingTop = 20;
                        row.prefetchDistance = 10;
                        row.showSpinner = true;
                        ComponentEventHandler renderHandler = ComponentHelper2.getEventHandler(c, 537568717, new Object[]{c});
                        rowBuilder.row.loadMoreHandler = renderHandler;
                        layoutBuilder.addComponent(rowBuilder);
                    }
                    return layoutBuilder.layout;
                }
            default:
                return null;
        }
        return same;
    }

    @Override
    public final boolean isEquivalentTo(Object other) {
        // Delegates to isSameComponentAs; a non-null argument that is not a Component2 throws
        // ClassCastException.
        return this.isSameComponentAs((Component2) other);
    }
}
