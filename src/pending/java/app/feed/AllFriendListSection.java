/*
 * Renders a paginated friend list as a section. onCreateLayout wraps the response in a connection
 * component. That component's render event records in the shared FriendListState how loading
 * ended, and adds a paginating component when the response carries the connection. Each loaded
 * page is rendered through another event, which filters items, records friendship statuses and
 * emits an optional header, a diffed list of rows and a loading footer. The diffed list calls back
 * into onEvent to build each row and to decide whether two items are the same item or have the
 * same content. onBind reports the finished state to the listener, and copyState carries the state
 * object across section instances.
 */
package app.feed;

import android.content.Context;

import com.facebook.friends.constants.FriendRequestMakeRef;
import com.facebook.graphql.enums.GraphQLFriendshipStatus;
import com.facebook.graphql.enums.GraphQLSubscribeStatus;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape2_0S0400000;
import com.facebook.litho.annotations.Comparable;
import com.google.common.collect.ImmutableList;

import java.util.BitSet;

public final class AllFriendListSection extends BaseSection {

    /**
     * Built in the constructor from the context's service locator with the argument 1.
     */
    public ScopedProvider2 injectionContext;

    /**
     * Its response field receives the feed data on each status-2 layout until loading has
     * finished.
     */
    @Comparable(type = 13)
    public FriendListTtrcTracker dataState;
    /**
     * When true, the page render adds a header row above a non-empty filtered list.
     */
    @Comparable(type = 3)
    public boolean showHeader;
    /**
     * Holds the FriendListState that layout, event cases and onBind all share; it starts with no
     * state, and createInitialState fills it.
     */
    @Comparable(type = 14)
    public FriendListStateContainer stateContainer;
    
    /**
     * Gets onListEmpty after each filtered page and onLoadComplete from onBind once loading has
     * finished.
     */
    @Comparable(type = 13)
    public ContentListener listener;
    /**
     * Response wrapper; onCreateLayout reads its data only when its status is 2.
     */
    @Comparable(type = 13)
    public ComposerCallbackArg feedData;
    /**
     * Takes part only in the equivalence check.
     */
    @Comparable(type = 13)
    public FriendListEventsController headerProps;

    /**
     * Registers the section name and creates an empty container; the state object itself arrives
     * later through createInitialState.
     */
    public AllFriendListSection(Context context) {
        super("AllFriendListContentSection");
        InjectorContext serviceLocator = ServiceLocator2.get(context);
        injectionContext = new ScopedProvider2(1, serviceLocator);
        stateContainer = new FriendListStateContainer();
    }

    /**
     * On a status-2 response, first seeds the tracker's response and the header count, then builds
     * the connection component that drives all later rendering.
     */
    @Override
    public final ComponentLayout2 onCreateLayout(ComponentContext3 componentContext) {
        ComposerCallbackArg feedData = this.feedData;
        FriendListTtrcTracker dataState = this.dataState;
        FriendListState state = this.stateContainer.state;

        ComponentLayoutBuilder friendListComponent = ComponentLayout2.create();

        // Responses with any other status skip the seeding but still get the connection component
        // below.
        if (((CallbackArgBase) feedData).status == 2) {
            // Once loadFinished is set, later responses stop overwriting the tracker's response.
            if (!state.loadFinished) {
                dataState.response = feedData.data;
            }
            // Each level of the nested path is null-checked before the count is read, so a partial
            // response leaves lastIndex unchanged.
            if (((CallbackArgBase) feedData).data != null && ((GSTModelShape1S0000000) ((CallbackArgBase) feedData).data).AHd(1953) != null && ((GSTModelShape1S0000000) ((CallbackArgBase) feedData).data).AHd(1953).AHd(522) != null) {
                // lastIndex is written only while it equals -1, so the first response that carries
                // the count fixes it, and later responses do not change it.
                if (state.lastIndex == -1) {
                    state.lastIndex = ((GSTModelShape1S0000000) ((CallbackArgBase) feedData).data).AHd(1953).AHd(522).A3k(15);
                }
            }
        }

        final ComponentBuilder4 connectionBuilder = ComponentFactory6.create(componentContext);
        connectionBuilder.setResponse(feedData);
        // This id must match the 1935729872 case in onEvent, and params[0] carries the context
        // that case reads back.
        connectionBuilder.setRenderHandler(ComponentHelper2.newEventHandler(componentContext, 1935729872, new Object[]{componentContext}));
        friendListComponent.addBuilder(connectionBuilder);

        return friendListComponent.children;
    }

    /**
     * Hands the same FriendListState object to the new container, so load flags, lastIndex and
     * recorded statuses survive when the section is recreated.
     */
    @Override
    public final void copyState(StateContainer2 stateContainer, StateContainer2 newStateContainer) {
        FriendListStateContainer friendListStateContainer = (FriendListStateContainer) stateContainer;
        ((FriendListStateContainer) newStateContainer).state = friendListStateContainer.state;
    }

    /**
     * Creates a fresh FriendListState and stores the holder's value in the container. Layout,
     * events and onBind dereference the state with no null check, so this has to run before them.
     */
    @Override
    public final void createInitialState(ComponentContext3 c) {
        StateHolder2 stateHolder = new StateHolderImpl();
        final FriendListState friendListState = new FriendListState();
        stateHolder.set(friendListState);
        this.stateContainer.state = (FriendListState) stateHolder.value;
    }

    /**
     * Fires on every bind. loadFinished and idle are set by the 1935729872 case, so the listener
     * hears true after an idle finish and false after a download error.
     */
    @Override
    public final void onBind(ComponentContext3 c, boolean parentIsScrolling, boolean parentIsFling, final long span, final int width, final int height, ComponentCallbacks3 inEntryAnimationTimeLogger, final int itemInBackdropTimeLogger) {
        final ContentListener contentListener = this.listener;
        final FriendListState friendListState = this.stateContainer.state;
            // Notify the listener once loading has finished.
            if (friendListState.loadFinished) {
                contentListener.onLoadComplete(friendListState.idle);
            }
    }

    @Override
    public final StateContainer2 getStateContainer() {
        return stateContainer;
    }

    /**
     * Compares headerProps, dataState, feedData, showHeader, listener and the state by equals,
     * counting two nulls as equal; injectionContext is not compared.
     */
    @Override
    public final boolean isEquivalentSection(BaseSection section) {
        if (this == section) {
            return true;
        }
        if (section == null || getClass() != section.getClass()) {
            return false;
        }

        AllFriendListSection allFriendListSection = (AllFriendListSection) section;

        if (headerProps != null ? !headerProps.equals(allFriendListSection.headerProps) : allFriendListSection.headerProps != null) {
            return false;
        }
        if (dataState != null ? !dataState.equals(allFriendListSection.dataState) : allFriendListSection.dataState != null) {
            return false;
        }
        if (feedData != null ? !feedData.equals(allFriendListSection.feedData) : allFriendListSection.feedData != null) {
            return false;
        }
        if (showHeader != allFriendListSection.showHeader) {
            return false;
        }

        if (listener != null ? !listener.equals(allFriendListSection.listener) : allFriendListSection.listener != null) {
            return false;
        }
        // The state takes part in the comparison, so two sections with equal props but differing
        // state are not equivalent.
        if (stateContainer.state != null) {
            return stateContainer.state.equals(allFriendListSection.stateContainer.state);
        } else return allFriendListSection.stateContainer.state == null;
    }

    /**
     * Picks a case by handler id; each id matches one passed to newEventHandler in this class.
     * handler.dispatcher is cast back to this section to reach its props and state, and an unknown
     * id returns null.
     */
    @Override
    public final Object onEvent(ComponentEvent handler, Object param) {
        switch (handler.id) {
            // Render event of the paginating component: turns one loaded page into a header,
            // diffed rows and an optional loading footer.
            case 537568717: {
                ListLoadEvent actionEvent = (ListLoadEvent) param;

                final ComponentInstance instance = handler.dispatcher;
                final ComponentContext3 c = (ComponentContext3) handler.params[0];

                final LoadingState loadingState = actionEvent.loadingState;

                final ImmutableList<GSTModelShape1S0000000> fianlFriendsData = actionEvent.items;

                final AllFriendListSection section = (AllFriendListSection) instance;
                final boolean showHeaderProp = section.showHeader;
                final ContentListener contentListener = section.listener;
                final FriendListState friendListState = section.stateContainer.state;

                ImmutableList.Builder finalFriendsDataBuilder = ImmutableList.builder();
                for (int i = 0; i < fianlFriendsData.size(); i++) {
                    GSTModelShape1S0000000 friendListItem = fianlFriendsData.get(i);
                    // An item is kept only if it is non-null and its type name, user id (field
                    // 199) and name (field 283) are all non-empty.
                    if (friendListItem != null && !StringUtil.isNullOrEmpty(friendListItem.getTypeName()) && !StringUtil.isNullOrEmpty(friendListItem.AHs(199)) && !StringUtil.isNullOrEmpty(friendListItem.AHs(283))) {
                        // Items with any of the boolean fields 167, 162 or 169 set are dropped
                        // entirely.
                        if (!friendListItem.AHt(167) && !friendListItem.AHt(162) && !friendListItem.AHt(169)) {
                            // RestrictedUser items stay in the list, but their friendship status
                            // is not recorded.
                            if(!friendListItem.getTypeName().equals("RestrictedUser")) {
                                // Long.parseLong throws NumberFormatException if the id is not
                                // numeric; the recorded status is looked up again when the row is
                                // built.
                                friendListState.recordFriendshipStatus(Long.parseLong(friendListItem.AHs(199)), friendListItem.A4E());
                            }
                            finalFriendsDataBuilder.add(friendListItem);
                        }
                    }
                }

                final ImmutableList<GSTModelShape1S0000000> resList = finalFriendsDataBuilder.build();

                // The listener hears whether the page left no rows; for example, it gets true when
                // every item was filtered out.
                contentListener.onListEmpty(resList.isEmpty());

                    ComponentLayoutBuilder childrenBuilder = ComponentLayout2.create();

                // The header appears only when the filtered list has at least one row and
                // showHeader is set.
                if (!resList.isEmpty() && showHeaderProp) {
                    ComponentBuilderCBuilderShape2_0S0400000 headerBuilder = IndexedColorHolder.create(c);
                    IndexedColorHolder header = (IndexedColorHolder) headerBuilder.A03;
                    header.level = ListItemLevel.LEVEL_2;
                    header.showTopDivider = true;
                    header.showBottomDivider = true;
                    final int nextIndex = friendListState.lastIndex;
                    // Above 50 the header shows a plural count from lastIndex; for example, 120
                    // picks the quantity string for 120. At 50 or below, including a lastIndex
                    // still at -1, the plain friends title is used instead.
                    if (nextIndex > 50) {
                        // Setting bit 0 after the title marks that prop as supplied.
                        String header_text = c.getResources().getQuantityString(R.plurals.friendlist_friends_header_text, nextIndex, Integer.valueOf(nextIndex));
                        ((IndexedColorHolder) headerBuilder.A03).title = header_text;
                        ((BitSet) headerBuilder.A00).set(0);
                    } else {
                        headerBuilder.ACy(R.string.friendlist_friends, 2);
                    }

                    SectionBuilder2 addHeader = RowBuilderFactory.create(c);
                    addHeader.componentBuilder(headerBuilder);
                    // The fixed key keeps the header row's identity the same from page to page.
                    addHeader.key("header");
                    childrenBuilder.addBuilder(addHeader);
                }

                    // The diff section's render, same-item and same-content handlers route to the
                    // 1463818325, 947264300 and 851046848 cases, each with the context as
                    // params[0].
                    DiffSectionBuilder diffSectionBuilder = DiffSectionBuilderFactory.create(c);
                diffSectionBuilder.data(resList);
                diffSectionBuilder.renderHandler(ComponentHelper2.newEventHandler(c, 1463818325, new Object[]{c}));
                diffSectionBuilder.sameItemHandler(ComponentHelper2.newEventHandler(c, 947264300, new Object[]{c}));
                    diffSectionBuilder.sameContentHandler(ComponentHelper2.newEventHandler(c, 851046848, new Object[]{c}));
                    diffSectionBuilder.key("data_diff");
                    childrenBuilder.addSection(diffSectionBuilder.build());

                // A footer row showing loading is added only while the next page is downloading.
                if (loadingState == LoadingState.DOWNLOADING_STATE) {
                    SectionBuilder2 addFooter = RowBuilderFactory.create(c);
                    ComponentBuilderCBuilderShape2_0S0400000 footerBuilder = FlagHolder4.create(c);
                    footerBuilder.ACu();
                    addFooter.component(footerBuilder.ACh());
                    addFooter.key("loading_footer");
                    childrenBuilder.addBuilder(addFooter);
                }

                    return childrenBuilder.children;
            }

            // Same content when friendship and subscribe status match
            case 851046848: {
                ComparePair compareEvent = (ComparePair) param;
                GSTModelShape1S0000000 previousItem = (GSTModelShape1S0000000) compareEvent.previous;
                GSTModelShape1S0000000 nextItem = (GSTModelShape1S0000000) compareEvent.next;

                // Both checks must pass, so one status mismatch makes the result false.
                boolean isEquivalent = true;
                // Enum values are compared by reference, and a null item counts as a null status,
                // so two null items match each other.
                isEquivalent = (((previousItem == null) ? null : previousItem.A4E()) == ((nextItem == null) ? null : nextItem.A4E())) && isEquivalent;
                isEquivalent = isEquivalent && (((previousItem == null) ? null : previousItem.A4u()) == ((nextItem == null) ? null : nextItem.A4u()));
                return Boolean.valueOf(isEquivalent);
            }

            // Render event of the connection component: records how loading ended, then adds a
            // paginating component if the response carries connection 2093.
            case 1935729872: {
                ComponentTask e = (ComponentTask) param;
                final ComponentInstance instance = handler.dispatcher;
                final ComponentContext3 c = (ComponentContext3) handler.params[0];
                GSTModelShape1S0000000 footerQuery = (GSTModelShape1S0000000) e.model;
                LoadingState state = e.loadingState;

                FriendListState friendListState = ((AllFriendListSection) instance).stateContainer.state;
                // Only the first terminal state is kept: once loadFinished is true, later error or
                // idle states leave idle unchanged. Any other loading state changes nothing.
                if (!friendListState.loadFinished) {
                    if (state == LoadingState.DOWNLOAD_ERROR) {
                        friendListState.idle = false;
                        friendListState.loadFinished = true;
                    } else {
                        if (state == LoadingState.IDLE_STATE) {
                            friendListState.idle = true;
                            friendListState.loadFinished = true;
                        }
                    }
                }

                ComponentLayoutBuilder childrenBuilder = ComponentLayout2.create();

                // With no model, or no connection 2093, the layout has no children.
                if (footerQuery != null) {
                    if (footerQuery.AHd(2093) != null) {
                        final PaginationComponentBuilder addPagination = PaginationComponent.create(c);
                        // The connection is read under the "all_friends_paginating" key as the
                        // model type.
                        addPagination.setData(footerQuery.AHd(2093).A00("all_friends_paginating", GSTModelShape1S0000000.class, 1621066854));
                        PaginationComponent pagination = addPagination.component;
                        // A pageSize of 20 and a prefetchThreshold of 10 set how pages are
                        // requested; the options value is passed on unchanged.
                        pagination.pageSize = 20;
                        pagination.prefetchThreshold = 10;
                        pagination.paginationEnabled = true;
                        pagination.options = 4063244;
                        // Each page is rendered through the 537568717 case with the context as its
                        // parameter.
                        ComponentEvent handler3 = ComponentHelper2.newEventHandler(c, 537568717, new Object[]{c});
                        addPagination.component.renderHandler = handler3;
                        childrenBuilder.addBuilder(addPagination);
                    }
                }
                return childrenBuilder.children;
            }

            // Builds the row for one friend
            case 1463818325: {
                DiffEvent diffEvent = (DiffEvent) param;

                final ComponentInstance instance = handler.dispatcher;
                    final BaseComponentContext c = (ComponentContext3) handler.params[0];

                final GSTModelShape1S0000000 profile = (GSTModelShape1S0000000) diffEvent.model;
                final FriendListState friendListState = ((AllFriendListSection) instance).stateContainer.state;
                    // A null profile, or one with an empty id or name, gets an empty result
                    // instead of a row.
                    if (((profile == null) || StringUtil.isNullOrEmpty(profile.AHs(199)) || StringUtil.isNullOrEmpty(profile.AHs(283))) == false) {
                        ComponentResultBuilder resultBuilder = ComponentFactory4.create();
                final FriendListSource source = FriendListSource.FRIEND_LIST_ALL_TAB;
                ComponentUtils2 dataComponent;
                    // The outer check already ensures a non-empty id and name, so only an empty
                    // type name can lead here, and it yields an EmptyComponent with no key.
                    if (StringUtil.isNullOrEmpty(profile.getTypeName()) || StringUtil.isNullOrEmpty(profile.AHs(199)) || StringUtil.isNullOrEmpty(profile.AHs(283))) {
                        dataComponent = EmptyComponent.create(c);
                    } else {
                        String mutual_friends_text;
                    // Mutual-friends text stays null when field 123 is missing.
                    if (profile.AHr(123) == null) {
                            mutual_friends_text = null;
                    } else {
                            mutual_friends_text = GSTModelShape1S0000000.A3L((ModelValue) profile.AHr(123), 56);
                    }
                    // RestrictedUser rows get a restricted component with name, mutual-friends
                    // text, id and surface; bits 0 to 3 mark each of those props as supplied.
                    if (profile.getTypeName().equals("RestrictedUser")) {
                        ComponentBuilderCBuilderShape2_0S0400000 restrictedUserFriendBuilder = new ComponentBuilderCBuilderShape2_0S0400000(109);
                        ComponentBuilderCBuilderShape2_0S0400000.A1n(restrictedUserFriendBuilder, c, new RestrictedFriendComponent(c.baseContext));
                        ((RestrictedFriendComponent) restrictedUserFriendBuilder.A03).name = profile.AHs(283);
                        ((BitSet) restrictedUserFriendBuilder.A00).set(3);
                        ((RestrictedFriendComponent) restrictedUserFriendBuilder.A03).mutualFriendsText = mutual_friends_text;
                        ((BitSet) restrictedUserFriendBuilder.A00).set(1);
                        ((RestrictedFriendComponent) restrictedUserFriendBuilder.A03).userId = profile.AHs(199);
                        ((BitSet) restrictedUserFriendBuilder.A00).set(2);
                        ((RestrictedFriendComponent) restrictedUserFriendBuilder.A03).surface = FriendSuggestion.FRIENDS_TAB;
                        ((BitSet) restrictedUserFriendBuilder.A00).set(0);
                        dataComponent = restrictedUserFriendBuilder;
                    } else {
                        // Same numeric parse as in the page filter; the long id is used both as a
                        // prop and as the lookup key for recorded statuses.
                        final long friendUserID = Long.parseLong(profile.AHs(199));
                        // Missing statuses fall back to UNSET_OR_UNRECOGNIZED_ENUM_VALUE, so the
                        // component gets non-null values here.
                        GraphQLFriendshipStatus friendshipStatus = (profile.A4E() == null) ? GraphQLFriendshipStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE : profile.A4E();
                        GraphQLSubscribeStatus subscribeStatus = (profile.A4u() == null) ? GraphQLSubscribeStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE : profile.A4u();
                        // The context text comes from nested string 461 of field 1674 and becomes
                        // an empty string when either is missing.
                        String header_text = profile.AHd(1674) != null ? (profile.AHd(1674).AHs(461) != null ? profile.AHd(1674).AHs(461) : "") : "";
                        final ComponentBuilderCBuilderShape2_0S0400000 friendData = new ComponentBuilderCBuilderShape2_0S0400000(110);
                        // Bits 0 to 9 record the supplied required props. pictureUri,
                        // pendingFriendshipStatus, showActions and the later showMenu and source
                        // set no bit.
                        ComponentBuilderCBuilderShape2_0S0400000.A1o(friendData, c, new FriendComponent(c.baseContext));
                        ((FriendComponent) friendData.A03).userId = friendUserID;
                        ((BitSet) friendData.A00).set(8);
                        ((FriendComponent) friendData.A03).name = profile.AHs(283);
                        ((BitSet) friendData.A00).set(9);
                        ((FriendComponent) friendData.A03).pictureUri = profile.AHs(411);
                        ((FriendComponent) friendData.A03).mutualFriendsText = mutual_friends_text;
                        ((BitSet) friendData.A00).set(3);
                        ((FriendComponent) friendData.A03).socialContext = "";
                        ((BitSet) friendData.A00).set(4);
                        ((FriendComponent) friendData.A03).friendshipStatus = friendshipStatus;
                        ((BitSet) friendData.A00).set(6);
                        // Looks up the status recorded for this id in the shared state; it is null
                        // when none was recorded.
                        final FriendRequestState friendRequestState = (FriendRequestState) friendListState.friendshipStatuses.get(friendUserID);
                            GraphQLFriendshipStatus frienshipStatus = (friendRequestState != null ? friendRequestState.friendshipStatus : null);
                        ((FriendComponent) friendData.A03).pendingFriendshipStatus = frienshipStatus;
                        ((FriendComponent) friendData.A03).showActions = true;
                        ((FriendComponent) friendData.A03).contextText = header_text;
                        ((BitSet) friendData.A00).set(5);
                        ((FriendComponent) friendData.A03).surface = FriendSuggestion.FRIENDS_TAB;
                        ((BitSet) friendData.A00).set(1);
                        ((FriendComponent) friendData.A03).makeRef = FriendRequestMakeRef.PROFILE_FRIEND_LIST;
                        ((BitSet) friendData.A00).set(0);
                        ((FriendComponent) friendData.A03).subscribeStatus = subscribeStatus;
                        ((BitSet) friendData.A00).set(7);
                        ((FriendComponent) friendData.A03).actionHandler = NoOpAction.INSTANCE;
                        ((BitSet) friendData.A00).set(2);
                            FriendComponent friendProps = (FriendComponent) friendData.A03;
                        friendProps.showMenu = true;
                        friendProps.source = source;
                        dataComponent = friendData;
                    }
                    // The key is "friend" plus the id, so id 12345 gives friend12345, which gives
                    // each row a stable identity across diffs.
                    dataComponent.withKey("friend" + profile.AHs(199));
                    }
                    resultBuilder.add(dataComponent);
                    return resultBuilder.build();
                }
                    // Reached when the outer profile check fails.
                    return ComponentFactory4.empty();
            }

            // Same item when the ids match
            case 947264300: {
                ItemComparePair compareEvent = (ItemComparePair) param;
                GSTModelShape1S0000000 previousItem = (GSTModelShape1S0000000) compareEvent.previous;
                GSTModelShape1S0000000 nextItem = (GSTModelShape1S0000000) compareEvent.next;

                // A missing item or missing id becomes null.
                String previousId = (previousItem == null || previousItem.AHs(199) == null) ? null : previousItem.AHs(199);
                String nextId = (nextItem == null || nextItem.AHs(199) == null) ? null : nextItem.AHs(199);

                // Two null ids count as the same item, while null against a non-null id does not.
                return Boolean.valueOf(previousId == null ? nextId == null : previousId.equals(nextId));
            }

            default: {
                return null;
            }

        }
    }

    /**
     * The argument is cast to BaseSection, so a non-section argument throws ClassCastException,
     * while null passes through and yields false.
     */
    @Override
    public final boolean isEquivalentTo(Object other) {
        return isEquivalentSection((BaseSection) other);
    }
}
