/*
 * Builds a group people-picker screen as a component tree and routes its user events back to the
 * picker fragment. buildComponent stacks an optional header over a search collection. That
 * collection's populate, section and search handlers, and the row handlers the section branch
 * creates, all call back into handleEvent with the ComponentContext as their first parameter.
 * handleEvent chooses its work by event id: adding or removing members, sending an invite, running
 * searches, excluding a new member, checking a feature limit, or building the section and its
 * populated layout. The context chain and pickerState are written by populateStateContainer and
 * partly read back by restoreState.
 */
package app.feed;

import android.content.Context;
import android.view.View;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.ContextChain;
import com.facebook.groups.fdspeoplepicker.FDSPeoplePickerFragment;
import com.facebook.groups.fdspeoplepicker.data.PeoplePickerQueryHelper;
import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape2_0S0200000;
import com.facebook.litho.ComponentBuilderCBuilderShape4_0S0200000;
import com.facebook.litho.ComponentBuilderCBuilderShape4_0S0400000;
import com.facebook.widget.titlebar.TitleBarButtonSpec;
import com.google.common.collect.ImmutableList$Builder;
import com.google.common.collect.ImmutableSet;

import java.util.BitSet;

import org.json.JSONObject;

public final class GroupsPeoplePickerComponent extends Component {
    /**
     * Caller context passed when the populate branch builds the member-list section header.
     */
    public static final CallerContext CALLER_CONTEXT = CallerContext.A09("GroupsPeoplePickerComponentSpec");
    @com.facebook.litho.annotations.Comparable(type = 13)
    public ContextChain contextChain;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public View.OnClickListener clickListener;
    /**
     * Saved into the state container under the PerfMarker key.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public PerfMarker pickerState;
    /**
     * Bridge to the picker fragment; most event branches reach the fragment through it.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public PickerCallbacks2 pickerCallbacks;
    /**
     * Its section and that section's data must be non-null for the populate branch to build
     * anything.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public SuggestionState suggestionState;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public PeoplePickerQueryHelper peopleQueryHelper;
    /**
     * Placed between the search header and the member-list parts of the populated layout, and
     * copied separately in makeCopy.
     */
    @com.facebook.litho.annotations.Comparable(type = 10)
    public Component childComponent;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public TitleBarConfig titleBarSpec;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public TitleBarButtonSpec titleBarButton;
    /**
     * Handed to the section as selectedUserIds.
     */
    @com.facebook.litho.annotations.Comparable(type = 5)
    public ImmutableSet memberIds;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String groupName;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String searchQuery;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String subtitle;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String headerTitle;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean filterEnabled;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean showSuggestions;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean hideHeader;
    /**
     * Created per instance in the constructor; handleEvent reads the gatekeeper and feature-limit
     * services through the field of the component receiving the call, not through the event's
     * instance.
     */
    public ScopedProvider2 injector;

    public GroupsPeoplePickerComponent(Context context) {
        super("GroupsPeoplePickerComponent");
        InjectorContext serviceLocator2 = ServiceLocator2.get(context);
        this.injector = new ScopedProvider2(2, serviceLocator2);
    }

    @Override
    public final Component buildComponent(ComponentContext componentContext) {
        String str = this.headerTitle;
        View.OnClickListener onClickListener = this.clickListener;
        TitleBarConfig titleBarConfig = this.titleBarSpec;
        TitleBarButtonSpec titleBarButtonSpec = this.titleBarButton;
        boolean disableHeaderClicks = this.hideHeader;
        ComponentBuilderCBuilderShape4_0S0400000 headerBuilder = new ComponentBuilderCBuilderShape4_0S0400000(666);
        ComponentBuilderCBuilderShape4_0S0400000.AAb(headerBuilder, componentContext, new PickerHeaderComponent());
        PickerHeaderComponent pickerHeaderComponent = (PickerHeaderComponent) headerBuilder.A03;
        pickerHeaderComponent.listener = onClickListener;
        pickerHeaderComponent.headerTitle = str;
        ((BitSet) headerBuilder.A00).set(0);
        PickerHeaderComponent pickerHeaderComponent2 = (PickerHeaderComponent) headerBuilder.A03;
        pickerHeaderComponent2.titleBarSpec = titleBarConfig;
        pickerHeaderComponent2.titleBarButton = titleBarButtonSpec;
        // The header's bit 0 is set just after its listener and title; checkRequired covers only
        // that bit, so titleBarSpec and titleBarButton may stay null.
        BaseComponentBuilder.checkRequired(1, (BitSet) headerBuilder.A00, (String[]) headerBuilder.A01);
        PickerHeaderComponent header = (PickerHeaderComponent) headerBuilder.A03;
        ComponentBuilderCBuilderShape2_0S0200000 collectionBuilder = SearchCollectionComponent.create(componentContext);
        // Each handler id here is matched by a branch in handleEvent: 837432217 builds the
        // populated layout, 687603084 builds the section and 1161481696 runs a search. Changing an
        // id on one side only makes that event fall through to a null result.
        ComponentEvent populateHandler = EventHandlerFactory.createHandler(GroupsPeoplePickerComponent.class, componentContext, 837432217, new Object[]{componentContext});
        ((SearchCollectionComponent) collectionBuilder.A01).populateHandler = populateHandler;
        ComponentEvent sectionHandler = EventHandlerFactory.createHandler(GroupsPeoplePickerComponent.class, componentContext, 687603084, new Object[]{componentContext});
        ((SearchCollectionComponent) collectionBuilder.A01).sectionHandler = sectionHandler;
        ComponentEvent searchHandler = EventHandlerFactory.createHandler(GroupsPeoplePickerComponent.class, componentContext, 1161481696, new Object[]{componentContext});
        SearchCollectionComponent searchCollectionComponent = (SearchCollectionComponent) collectionBuilder.A01;
        searchCollectionComponent.searchHandler = searchHandler;
        // showSearchBar is set directly on the component and is not counted by any required bit.
        searchCollectionComponent.showSearchBar = true;
        collectionBuilder.A1d(Alignment2.STRETCH);
        collectionBuilder.A13(ColorResolver3.resolve(componentContext.androidContext, ColorUsage.SURFACE_BACKGROUND));
        SearchCollectionComponent collection = (SearchCollectionComponent) collectionBuilder.A01;
        ContainerBuilder containerBuilder = ContainerFactory.create(componentContext);
        // When hideHeader is true, the header built above is dropped and null is passed in its
        // place.
        containerBuilder.addChild(disableHeaderClicks ? null : header);
        containerBuilder.addChild(collection);
        return containerBuilder.container;
    }

    @Override
    public final StateContainer populateStateContainer(ComponentContext componentContext, StateContainer stateContainer) {
        // Works on the result of StateContainer.copyOf rather than writing into the container it
        // received.
        StateContainer copyOf = StateContainer.copyOf(stateContainer);
        Class<ContextChain> cls = ContextChain.class;
        ContextChain contextChain = this.contextChain;
        // The new link named p takes this.contextChain as its parent, and restoreState may have
        // set that to a chain made here earlier.
        copyOf.put(cls, new ContextChain("p", "GroupsPeoplePickerComponentSpec", contextChain));
        // pickerState is stored under the PerfMarker key, but restoreState reads back only the
        // context chain.
        copyOf.put(PerfMarker.class, this.pickerState);
        return copyOf;
    }

    @Override
    public final void restoreState(StateContainer stateContainer) {
        // A null container leaves the current contextChain in place.
        if (stateContainer == null) {
            return;
        }
        this.contextChain = (ContextChain) stateContainer.get(ContextChain.class);
    }

    @Override
    public final Component makeCopy() {
        // childComponent is copied separately so the two instances do not share one child; a null
        // child stays null.
        GroupsPeoplePickerComponent groupsPeoplePickerComponent = (GroupsPeoplePickerComponent) super.makeCopy();
        Component component = groupsPeoplePickerComponent.childComponent;
        groupsPeoplePickerComponent.childComponent = component != null ? component.makeCopy() : null;
        return groupsPeoplePickerComponent;
    }

    @Override
    public final Object handleEvent(ComponentEvent componentEvent, Object obj) {
        // Every branch casts componentEvent.instance and obj to the types its id expects, so a
        // handler must be created with the id that matches the event it will deliver. Unknown ids
        // end with a null result.
        int i = componentEvent.id;
        // From the section's memberSubtitleRow handler: lowers the fragment's invitedCount by one
        // per event, with no check of the value.
        if (i == -1997734753) {
            ((GroupsPeoplePickerComponent) componentEvent.instance).pickerCallbacks.fragment.invitedCount--;
            return null;
        } else if (i == -1066706874) {
            // From memberActionRow: the event carries no index, so the member is added with index
            // 0.
            MemberAddedEvent memberAddedEvent = (MemberAddedEvent) obj;
            ComponentInstance componentInstance0 = componentEvent.instance;
            String str0 = memberAddedEvent.memberId;
            ((GroupsPeoplePickerComponent) componentInstance0).pickerCallbacks.addMember(str0, 0);
            return null;
        } else if (i == -1050661728) {
            // From memberStatusRow: removes the member, again passing index 0.
            MemberRemovedEvent memberRemovedEvent = (MemberRemovedEvent) obj;
            ComponentInstance componentInstance = componentEvent.instance;
            String str = memberRemovedEvent.memberId;
            ((GroupsPeoplePickerComponent) componentInstance).pickerCallbacks.removeMember(str, 0);
            return null;
        } else if (i == -1048037474) {
            // Error events are forwarded through the context stored as the handler's first
            // parameter.
            EventHandlerFactory.dispatchErrorEvent((ComponentContext) componentEvent.params[0], (ComponentErrorEvent) obj);
            return null;
        } else if (i == 149822517) {
            // From memberNameRow: adds the member at the index carried by the event.
            IndexedMemberAddedEvent indexedMemberAddedEvent = (IndexedMemberAddedEvent) obj;
            ComponentInstance componentInstance2 = componentEvent.instance;
            int i2 = indexedMemberAddedEvent.index;
            String str2 = indexedMemberAddedEvent.memberId;
            ((GroupsPeoplePickerComponent) componentInstance2).pickerCallbacks.addMember(str2, i2);
            return null;
        } else if (i == 272398632) {
            // From memberPhotoRow: removes the member at the index carried by the event.
            IndexedMemberRemovedEvent indexedMemberRemovedEvent = (IndexedMemberRemovedEvent) obj;
            ComponentInstance componentInstance3 = componentEvent.instance;
            int i3 = indexedMemberRemovedEvent.index;
            String str3 = indexedMemberRemovedEvent.memberId;
            ((GroupsPeoplePickerComponent) componentInstance3).pickerCallbacks.removeMember(str3, i3);
            return null;
        } else if (i == 394062973) {
            // From memberBadgeRow: sends one invite. The request state's label serves as the user
            // id that is both logged and invited, and its index and cursor go to
            // InviteResultCallback together with it.
            RequestState requestState = (RequestState) obj;
            ComponentInstance componentInstance4 = componentEvent.instance;
            int i4 = requestState.index;
            String str4 = requestState.label;
            ResultCallback8 resultCallback8 = requestState.cursor;
            FDSPeoplePickerFragment fDSPeoplePickerFragment = ((GroupsPeoplePickerComponent) componentInstance4).pickerCallbacks.fragment;
            FunnelLogger funnelLogger = (FunnelLogger) ServiceLocator2.getService(0, 8752, ((GroupsCacheSource) ServiceLocator2.getService(0, 41319, fDSPeoplePickerFragment.componentScope)).cache);
            FunnelDefinition funnelDefinition = AnalyticsEvent7.ADD_MEMBER_SENT;
            AnalyticsParams analyticsParams = AnalyticsParams.create();
            analyticsParams.putString("user_id", str4);
            analyticsParams.putInt("index", i4);
            // The funnel event is logged before the request is built, so it records the attempt
            // whether or not the invite later succeeds.
            funnelLogger.logEvent(funnelDefinition, "add_member_sent", null, analyticsParams);
            ImmutableList$Builder builder = new ImmutableList$Builder();
            builder.add(str4);
            // The request gets a one-id list, an empty second list and an empty final string; the
            // result callback is registered with the fragment's sessionManager as the third
            // argument.
            FutureCallbacks.addCallbacks(MemberInviteHelper.buildRequest(fDSPeoplePickerFragment.memberInviteHelper, fDSPeoplePickerFragment.groupFeedId, builder.build(), new ImmutableList$Builder().build(), fDSPeoplePickerFragment.source, ""),
                    new InviteResultCallback(fDSPeoplePickerFragment, str4, i4, resultCallback8), fDSPeoplePickerFragment.sessionManager);
            return null;
        } else if (i != 494433245) {
            // From sectionHandler: the section is built into the holder's media context, while its
            // row handlers are bound to the context in params[0].
            if (i == 687603084) {
                MediaHolder mediaHolder = (MediaHolder) obj;
                ComponentInstance componentInstance5 = componentEvent.instance;
                ComponentContext componentContext = (ComponentContext) componentEvent.params[0];
                ComponentContext3 componentContext3 = mediaHolder.media;
                String str5 = mediaHolder.uri;
                GroupsPeoplePickerComponent groupsPeoplePickerComponent = (GroupsPeoplePickerComponent) componentInstance5;
                SuggestionState suggestionState = groupsPeoplePickerComponent.suggestionState;
                PeoplePickerQueryHelper peoplePickerQueryHelper = groupsPeoplePickerComponent.peopleQueryHelper;
                boolean z = groupsPeoplePickerComponent.showSuggestions;
                String str6 = groupsPeoplePickerComponent.searchQuery;
                String str7 = groupsPeoplePickerComponent.groupName;
                ImmutableSet immutableSet = groupsPeoplePickerComponent.memberIds;
                PeoplePickerSectionBuilder peoplePickerSectionBuilder = new PeoplePickerSectionBuilder();
                PeoplePickerSectionBuilder.init(peoplePickerSectionBuilder, componentContext3, new PeoplePickerSection2());
                // Props are paired as written: suggestionState goes into suggestions, searchQuery
                // into groupId, groupName into actionSource, the holder's uri into query,
                // showSuggestions into defaultSuggest and memberIds into selectedUserIds.
                peoplePickerSectionBuilder.section.suggestions = suggestionState;
                peoplePickerSectionBuilder.bitSet.set(7);
                peoplePickerSectionBuilder.section.groupId = str6;
                peoplePickerSectionBuilder.bitSet.set(0);
                PeoplePickerSection2 peoplePickerSection2 = peoplePickerSectionBuilder.section;
                peoplePickerSection2.actionSource = str7;
                peoplePickerSection2.query = str5;
                peoplePickerSectionBuilder.bitSet.set(8);
                peoplePickerSectionBuilder.section.queryHelper = peoplePickerQueryHelper;
                // The row handlers created from here on all route back into handleEvent under the
                // ids whose branches appear above and below.
                peoplePickerSectionBuilder.section.memberBadgeRow = EventHandlerFactory.createHandler(GroupsPeoplePickerComponent.class, componentContext, 394062973, new Object[]{componentContext});
                peoplePickerSectionBuilder.section.suggestedSection = EventHandlerFactory.createHandler(GroupsPeoplePickerComponent.class, componentContext, 494433245, new Object[]{componentContext});
                peoplePickerSectionBuilder.section.memberPhotoRow = EventHandlerFactory.createHandler(GroupsPeoplePickerComponent.class, componentContext, 272398632, new Object[]{componentContext});
                peoplePickerSectionBuilder.section.memberNameRow = EventHandlerFactory.createHandler(GroupsPeoplePickerComponent.class, componentContext, 149822517, new Object[]{componentContext});
                peoplePickerSectionBuilder.section.memberStatusRow = EventHandlerFactory.createHandler(GroupsPeoplePickerComponent.class, componentContext, -1050661728, new Object[]{componentContext});
                peoplePickerSectionBuilder.bitSet.set(4);
                peoplePickerSectionBuilder.section.memberActionRow = EventHandlerFactory.createHandler(GroupsPeoplePickerComponent.class, componentContext, -1066706874, new Object[]{componentContext});
                peoplePickerSectionBuilder.bitSet.set(3);
                peoplePickerSectionBuilder.section.memberTrailingRow = EventHandlerFactory.createHandler(GroupsPeoplePickerComponent.class, componentContext, 1714152417, new Object[]{componentContext});
                peoplePickerSectionBuilder.bitSet.set(6);
                peoplePickerSectionBuilder.section.memberSubtitleRow = EventHandlerFactory.createHandler(GroupsPeoplePickerComponent.class, componentContext, -1997734753, new Object[]{componentContext});
                peoplePickerSectionBuilder.bitSet.set(5);
                peoplePickerSectionBuilder.section.defaultSuggest = z;
                peoplePickerSectionBuilder.bitSet.set(2);
                peoplePickerSectionBuilder.section.selectedUserIds = immutableSet;
                peoplePickerSectionBuilder.bitSet.set(1);
                // The bits set above are 7, 0, 8, 4, 3, 6, 5, 2 and 1, which is every bit from 0
                // to 8, so all nine required props are marked; dropping any set call leaves its
                // bit unset for this check.
                ComponentBuilder2.checkRequired(9, peoplePickerSectionBuilder.bitSet, peoplePickerSectionBuilder.propNames);
                // The returned object is the section read right after init and then filled through
                // the builder.
                return peoplePickerSection2;
            } else if (i == 837432217) {
                ModelHolder3 modelHolder3 = (ModelHolder3) obj;
                ComponentInstance componentInstance6 = componentEvent.instance;
                ComponentContext componentContext2 = (ComponentContext) componentEvent.params[0];
                ComponentEvent componentEvent2 = modelHolder3.model;
                GroupsPeoplePickerComponent groupsPeoplePickerComponent2 = (GroupsPeoplePickerComponent) componentInstance6;
                PickerCallbacks2 pickerCallbacks2 = groupsPeoplePickerComponent2.pickerCallbacks;
                SuggestionState suggestionState2 = groupsPeoplePickerComponent2.suggestionState;
                PeoplePickerQueryHelper peoplePickerQueryHelper2 = groupsPeoplePickerComponent2.peopleQueryHelper;
                String str8 = groupsPeoplePickerComponent2.searchQuery;
                boolean z2 = groupsPeoplePickerComponent2.showSuggestions;
                boolean z3 = groupsPeoplePickerComponent2.filterEnabled;
                String str9 = groupsPeoplePickerComponent2.subtitle;
                Component component = groupsPeoplePickerComponent2.childComponent;
                GatekeeperStore gatekeeperStore = (GatekeeperStoreImpl) ServiceLocator2.getService(1, 41690, this.injector);
                if (!(suggestionState2 == null || suggestionState2.section == null || suggestionState2.section.data == null)) {
                    // The search header is shown only for unselected data when filtering, unless the gatekeeper hides it
                    boolean z6 = z3 && !peoplePickerQueryHelper2.isSelected(suggestionState2.section.data);
                    boolean showSearchHeader = z6;
                    // For example, with filtering on and unselected data the header is shown, and
                    // it is hidden again only when showSuggestions is false and the gatekeeper
                    // check passes.
                    if (z6 && !z2 && gatekeeperStore.isEnabled(286551628125946L, GatekeeperOptions.STANDARD)) {
                        showSearchHeader = false;
                    }
                    ContainerBuilder addChild = ContainerFactory.create(componentContext2);
                    SearchHeaderComponent searchHeaderComponent = null;
                    if (showSearchHeader) {
                        ComponentBuilderCBuilderShape4_0S0200000 searchHeaderBuilder = new ComponentBuilderCBuilderShape4_0S0200000(28);
                        ComponentBuilderCBuilderShape4_0S0200000.A0S(searchHeaderBuilder, componentContext2, new SearchHeaderComponent(componentContext2.androidContext));
                        searchHeaderComponent = (SearchHeaderComponent) searchHeaderBuilder.A01;
                        searchHeaderComponent.searchQuery = str8;
                        searchHeaderComponent.subtitle = str9;
                    }
                    // null is passed when the search header is off, the same way buildComponent
                    // passes null for a hidden header; childComponent may also be null here.
                    addChild.addChild(searchHeaderComponent);
                    addChild.addChild(component);
                    Component component2 = null;
                    // isMemberList is checked twice on the same data: once here for the section
                    // header text, and again to choose a member section over a search bar.
                    if (peoplePickerQueryHelper2.isMemberList(suggestionState2.section.data)) {
                        ListItemBuilder create = ListItemFactory.create(componentContext2).withTitle(componentContext2.getString(R.string.member_suggestion_section_header_text));
                        create.setLevel(ListItemLevel.LEVEL_3);
                        create.sectionHeader = true;
                        component2 = create.build(CALLER_CONTEXT);
                    }
                    // component2 is reused: here it holds the header or null, and it is then
                    // reassigned to the section or search bar that is added last.
                    addChild.addChild(component2);
                    if (peoplePickerQueryHelper2.isMemberList(suggestionState2.section.data)) {
                        ComponentBuilderCBuilderShape4_0S0400000 memberSectionBuilder = new ComponentBuilderCBuilderShape4_0S0400000(332);
                        ComponentBuilderCBuilderShape4_0S0400000.A5J(memberSectionBuilder, componentContext2, new MemberSectionComponent(componentContext2.androidContext));
                        ((MemberSectionComponent) memberSectionBuilder.A03).model = componentEvent2;
                        ((BitSet) memberSectionBuilder.A00).set(1);
                        ((MemberSectionComponent) memberSectionBuilder.A03).pickerCallbacks = pickerCallbacks2;
                        ((BitSet) memberSectionBuilder.A00).set(0);
                        // Bits 1 and 0 mark model and pickerCallbacks, the two props this check
                        // requires.
                        BaseComponentBuilder.checkRequired(2, (BitSet) memberSectionBuilder.A00, (String[]) memberSectionBuilder.A01);
                        component2 = (MemberSectionComponent) memberSectionBuilder.A03;
                    } else {
                        ComponentBuilderCBuilderShape4_0S0400000 searchBarBuilder = new ComponentBuilderCBuilderShape4_0S0400000(331);
                        ComponentBuilderCBuilderShape4_0S0400000.A5I(searchBarBuilder, componentContext2, new SearchBarComponent(componentContext2.androidContext));
                        ((SearchBarComponent) searchBarBuilder.A03).hint = ((BaseComponentBuilder) searchBarBuilder).context
                                .getString(R.string.friend_selector_search_bar_hint_text);
                        ((BitSet) searchBarBuilder.A00).set(1);
                        ((SearchBarComponent) searchBarBuilder.A03).model = componentEvent2;
                        ((BitSet) searchBarBuilder.A00).set(2);
                        ((SearchBarComponent) searchBarBuilder.A03).pickerCallbacks = pickerCallbacks2;
                        ((BitSet) searchBarBuilder.A00).set(0);
                        // Bits 1, 2 and 0 mark hint, model and pickerCallbacks, all three required
                        // props.
                        BaseComponentBuilder.checkRequired(3, (BitSet) searchBarBuilder.A00, (String[]) searchBarBuilder.A01);
                        component2 = (SearchBarComponent) searchBarBuilder.A03;
                    }
                    addChild.addChild(component2);
                    return addChild.container;
                }
            } else if (i == 1161481696) {
                // From searchHandler: the query must be non-null, since equals is called on it.
                SearchQueryEvent searchQueryEvent = (SearchQueryEvent) obj;
                ComponentInstance componentInstance7 = componentEvent.instance;
                String str10 = searchQueryEvent.query;
                PickerCallbacks2 pickerCallbacks22 = ((GroupsPeoplePickerComponent) componentInstance7).pickerCallbacks;
                DataFetchBuilder dataFetchBuilder;
                PeopleUpdateDispatcher peopleUpdateDispatcher;
                String updateName;
                // An empty query turns defaultEnabled on and dispatches default suggestions as
                // UpdateDefaultSuggestedPeople. Any other text turns it off and dispatches twice:
                // first the people search as UpdateSearchPeople, then matching group members as
                // UpdateGroupMember.
                if (str10.equals("")) {
                    FDSPeoplePickerFragment fDSPeoplePickerFragment2 = pickerCallbacks22.fragment;
                    fDSPeoplePickerFragment2.defaultEnabled = true;
                    dataFetchBuilder = DataFetchBuilder.of(fDSPeoplePickerFragment2.queryHelper.getDefaultSuggestions(fDSPeoplePickerFragment2.groupFeedId, fDSPeoplePickerFragment2.source));
                    peopleUpdateDispatcher = (PeopleUpdateDispatcher) ServiceLocator2.getService(1, 16670, pickerCallbacks22.fragment.componentScope);
                    updateName = "UpdateDefaultSuggestedPeople";
                } else {
                    FDSPeoplePickerFragment fDSPeoplePickerFragment3 = pickerCallbacks22.fragment;
                    fDSPeoplePickerFragment3.defaultEnabled = false;
                    DataFetchBuilder searchFetchBuilder = DataFetchBuilder.of(fDSPeoplePickerFragment3.queryHelper.searchPeople(fDSPeoplePickerFragment3.groupFeedId, str10, fDSPeoplePickerFragment3.source));
                    ((PeopleUpdateDispatcher) ServiceLocator2.getService(1, 16670, pickerCallbacks22.fragment.componentScope)).dispatch("UpdateSearchPeople", searchFetchBuilder);
                    FDSPeoplePickerFragment fDSPeoplePickerFragment4 = pickerCallbacks22.fragment;
                    dataFetchBuilder = DataFetchBuilder.of(fDSPeoplePickerFragment4.queryHelper.getGroupMembers(fDSPeoplePickerFragment4.groupFeedId, str10));
                    peopleUpdateDispatcher = (PeopleUpdateDispatcher) ServiceLocator2.getService(1, 16670, pickerCallbacks22.fragment.componentScope);
                    updateName = "UpdateGroupMember";
                }
                // The only dispatch for an empty query; for text this is the second one.
                peopleUpdateDispatcher.dispatch(updateName, dataFetchBuilder);
                return null;
            } else if (i != 1714152417) {
                return null;
            } else {
                // From memberTrailingRow: acts only while the fragment has a context and A0f
                // returns true; otherwise the event is dropped.
                NewMemberEvent newMemberEvent = (NewMemberEvent) obj;
                ComponentInstance componentInstance8 = componentEvent.instance;
                String str11 = newMemberEvent.memberId;
                PickerCallbacks2 pickerCallbacks23 = ((GroupsPeoplePickerComponent) componentInstance8).pickerCallbacks;
                if (!(pickerCallbacks23.fragment.getContext() == null || !pickerCallbacks23.fragment.A0f())) {
                    FDSPeoplePickerFragment fDSPeoplePickerFragment5 = pickerCallbacks23.fragment;
                    if (fDSPeoplePickerFragment5.A0f()) {
                        Snackbar.make(fDSPeoplePickerFragment5.lithoView, fDSPeoplePickerFragment5.successToastText, -1).show();
                    }
                    FDSPeoplePickerFragment fDSPeoplePickerFragment6 = pickerCallbacks23.fragment;
                    // A new set is built from the old excludedIds plus this id; an id already
                    // present leaves the contents unchanged, and the dispatcher then receives the
                    // new set.
                    ImmutableSet.Builder builder = ImmutableSet.A05();
                    builder.addAll(fDSPeoplePickerFragment6.excludedIds);
                    builder.add(str11);
                    fDSPeoplePickerFragment6.excludedIds = builder.build();
                    FDSPeoplePickerFragment fDSPeoplePickerFragment7 = pickerCallbacks23.fragment;
                    ((PeopleUpdateDispatcher) ServiceLocator2.getService(1, 16670, fDSPeoplePickerFragment7.componentScope)).setExcludedIds(fDSPeoplePickerFragment7.excludedIds);
                }
                return null;
            }
        } else {
            // From suggestedSection: returns true when no unexpired add_member_to_group limit
            // exists, or when one exists but showFeatureLimit returns false. It returns false only
            // when a limit exists and showFeatureLimit returns true.
            ComponentContext componentContext3 = (ComponentContext) componentEvent.params[0];
            FeatureLimitController featureLimitController = (FeatureLimitController) ServiceLocator2.getService(0, 34152, this.injector);
            Context context = componentContext3.androidContext;
            boolean z7 = false;
            JSONObject unexpiredLimit = FeatureLimitController.getUnexpiredLimit(featureLimitController, new String[]{"add_member_to_group"});
            if (unexpiredLimit == null || !FeatureLimitController.showFeatureLimit(featureLimitController, context, "COMPOSER", unexpiredLimit, "add_member_to_group")) {
                z7 = true;
            }
            return Boolean.valueOf(z7);
        }
        // Reached only by the populate branch when its null checks fail.
        return null;
    }
}
