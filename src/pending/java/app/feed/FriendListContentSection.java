/*
 * Builds the friend list as a tree of child sections and answers the events those children send
 * back. createChildren wraps the fetch result in a DataFetchSection whose render event returns to
 * dispatchEvent. There, the first terminal loading state is recorded and a paginating
 * RangeComponent is built, and each page it delivers becomes an optional header, a DataDiffSection
 * of filtered friend rows and a loading footer. The other three event cases render single rows and
 * answer the diff's same-item and same-content checks. All cases share one mutable
 * FriendListState, which createInitialState creates, transferState hands on and dataRendered
 * reports to the ContentListener.
 */
package app.feed;

import android.content.Context;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape2_0S0400000;
import com.facebook.litho.annotations.Comparable;
import com.google.common.collect.ImmutableList;

import java.util.BitSet;

/**
 * Renders the friend list from a fetch result. Its FriendListState is carried between section
 * instances, so load flags and the friend count outlive a single render.
 */
public final class FriendListContentSection extends Section {
    @Comparable(type = 13)
    public FriendListComponent friendListComponent;
    /**
     * createChildren copies each status-2 result's data into this tracker while the load has not
     * finished.
     */
    @Comparable(type = 13)
    public FriendListTtrcTracker ttrcTracker;
    /**
     * Receives onContentEmpty once per delivered page and onLoadFinished from each dataRendered
     * call after a terminal state.
     */
    @Comparable(type = 13)
    public ContentListener contentListener;
    /**
     * createChildren casts this to DataFetchResult, so it must be one; a null value throws when
     * its status is read.
     */
    @Comparable(type = 13)
    public ComposerCallbackArg fetchResult;
    /**
     * Header rows need this true and a non-empty filtered page; it is also part of isEquivalentTo.
     */
    @Comparable(type = 3)
    public boolean showHeader;
    /**
     * Not compared in isEquivalentTo, so two sections differing only here still count as
     * equivalent.
     */
    public ScopedProvider2 providers;
    /**
     * Holds the FriendListState that every event case reads and mutates; getStateContainer exposes
     * it so transferState can move the state to the next instance.
     */
    @Comparable(type = 14)
    public FriendListContentSectionStateContainer stateContainer;

    /**
     * The container starts without a state object, so createInitialState has to run before
     * createChildren, dataRendered or any event case dereferences friendListState.
     */
    public FriendListContentSection(Context context) {
        super("FriendListContentSection");
        InjectorContext serviceLocator = ServiceLocator2.get(context);
        this.providers = new ScopedProvider2(1, serviceLocator);
        // Empty container; createInitialState fills in the FriendListState.
        this.stateContainer = new FriendListContentSectionStateContainer();
    }

    /**
     * Returns exactly one child, the fetch section, after first folding a successful result into
     * the shared state; later rendering happens in dispatchEvent.
     */
    @Override
    public final ComponentLayout2 createChildren(SectionContext sectionContext) {
        // Only a result with status 2 updates the tracker and the friend count; any other status
        // just passes through to the fetch section.
        ComposerCallbackArg composerCallbackArg = this.fetchResult;
        FriendListTtrcTracker friendListTtrcTracker = this.ttrcTracker;
        // Mutated in place here, so changes reach every later instance that shares this state
        // object.
        FriendListState friendListState = this.stateContainer.friendListState;
        ComponentLayoutBuilder childrenBuilder = ComponentLayout2.create();
        if (((DataFetchResult) composerCallbackArg).status == 2) {
            // After the first terminal loading state, the tracker keeps the last result seen
            // before it.
            if (!friendListState.loadFinished) {
                friendListTtrcTracker.lastResult = composerCallbackArg.data;
            }
            Object obj = ((DataFetchResult) composerCallbackArg).model;
            // Remember the total friend count from the first result that carries it
            if (obj != null && ((GSTModelShape1S0000000) obj).AHd(1954) != null
                    && ((GSTModelShape1S0000000) ((DataFetchResult) composerCallbackArg).model).AHd(1954).AHd(523) != null && friendListState.friendCount == -1) {
                // Stays -1 until a result carries the count. The header only shows the count above
                // 50, so -1 falls back to the plain title.
                friendListState.friendCount = ((GSTModelShape1S0000000) ((DataFetchResult) composerCallbackArg).model).AHd(1954).AHd(523).A3k(15);
            }
        }
        // The same fetch result is always passed on, whatever its status, so the fetch section
        // renders even before status 2.
        DataFetchSectionBuilder fetchSectionBuilder = DataFetchSection.create(sectionContext);
        fetchSectionBuilder.fetchResult(composerCallbackArg);
        // Routed back to dispatchEvent case 1935729872, with this sectionContext as args[0].
        fetchSectionBuilder.renderEventHandler(SectionEventHandlerFactory.create(sectionContext, 1935729872, new Object[]{sectionContext}));
        childrenBuilder.child(fetchSectionBuilder);
        return childrenBuilder.children;
    }

    /**
     * Assigns the reference rather than copying, so the old and new containers share one
     * FriendListState and later writes through either are seen by both.
     */
    @Override
    public final void transferState(StateContainer2 previousState, StateContainer2 nextState) {
        FriendListContentSectionStateContainer friendListContentSectionStateContainer = (FriendListContentSectionStateContainer) previousState;
        ((FriendListContentSectionStateContainer) nextState).friendListState = friendListContentSectionStateContainer.friendListState;
    }

    /**
     * The state goes through a StateHolder and is then read back, so the container gets the object
     * that was set, not a copy made here.
     */
    @Override
    public final void createInitialState(SectionContext sectionContext) {
        StateHolder stateHolder = new StateHolderImpl();
        stateHolder.set(new FriendListState());
        this.stateContainer.friendListState = (FriendListState) stateHolder.value;
    }

    /**
     * Only the load flags are used; the other render parameters are ignored. Because nothing
     * clears loadFinished, every render after the terminal state calls onLoadFinished again with
     * the same success flag.
     */
    @Override
    public final void dataRendered(SectionContext sectionContext, boolean isDataChanged, boolean isMounted, long monitorTimestamp, int firstVisibleIndex, int lastVisibleIndex, ComponentCallbacks changesInfo, int globalOffset) {
        ContentListener contentListener = this.contentListener;
        FriendListState friendListState = this.stateContainer.friendListState;
        // Before the first DOWNLOAD_ERROR or IDLE_STATE, no report is made.
        if (friendListState.loadFinished) {
            contentListener.onLoadFinished(friendListState.loadSucceeded);
        }
    }

    @Override
    public final StateContainer2 getStateContainer() {
        return this.stateContainer;
    }

    /**
     * Compares the fields in a fixed order, each in a null-safe way: two nulls match, and one null
     * against a non-null value does not. The comparison stops at the first mismatch. The state
     * comparison uses FriendListState.equals, so sections whose states differ are not equivalent
     * even when every prop matches.
     */
    @Override
    public final boolean isEquivalentTo(Section other) {
        // The same instance is equivalent to itself without any field checks.
        if (this != other) {
            // A null or a different class is never equivalent.
            if (other != null && getClass() == other.getClass()) {
                FriendListContentSection section = (FriendListContentSection) other;
                FriendListComponent friendListComponent = this.friendListComponent;
                if (friendListComponent != null) {
                    if (!friendListComponent.equals(section.friendListComponent)) {
                        return false;
                    }
                } else if (section.friendListComponent != null) {
                    return false;
                }
                FriendListTtrcTracker friendListTtrcTracker = this.ttrcTracker;
                if (friendListTtrcTracker != null) {
                    if (!friendListTtrcTracker.equals(section.ttrcTracker)) {
                        return false;
                    }
                } else if (section.ttrcTracker != null) {
                    return false;
                }
                ComposerCallbackArg composerCallbackArg = this.fetchResult;
                if (composerCallbackArg != null) {
                    if (!composerCallbackArg.equals(section.fetchResult)) {
                        return false;
                    }
                } else if (section.fetchResult != null) {
                    return false;
                }
                // A showHeader mismatch falls through to return false.
                if (this.showHeader == section.showHeader) {
                    ContentListener contentListener = this.contentListener;
                    if (contentListener != null) {
                        if (!contentListener.equals(section.contentListener)) {
                            return false;
                        }
                    } else if (section.contentListener != null) {
                        return false;
                    }
                    // If this state is null, the sections match only when the other state is also
                    // null.
                    FriendListState friendListState = this.stateContainer.friendListState;
                    if (friendListState != null) {
                        if (!friendListState.equals(section.stateContainer.friendListState)) {
                            return false;
                        }
                        return true;
                    }
                    return section.stateContainer.friendListState == null;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Dispatches on the ids this class registers through SectionEventHandlerFactory. The data and
     * render cases return children or components, while the two comparison cases set isSame and
     * fall out of the switch to a shared return. In each case that reads args[0], it is the
     * SectionContext captured when that handler was created.
     */
    @Override
    public final Object dispatchEvent(ComponentEvent componentEvent, Object eventData) {
        boolean isSame;
        switch (componentEvent.id) {
            case 537568717:
                {
                    // A page of friends arrived: optional header, the friend rows and a loading footer
                    PaginatedDataEvent dataEvent = (PaginatedDataEvent) eventData;
                    ComponentInstance dispatcher = componentEvent.instance;
                    SectionContext sectionContext = (SectionContext) componentEvent.args[0];
                    LoadingState loadingState = dataEvent.loadingState;
                    ImmutableList items = dataEvent.items;
                    FriendListContentSection section = (FriendListContentSection) dispatcher;
                    boolean showHeader = section.showHeader;
                    ContentListener contentListener = section.contentListener;
                    FriendListState friendListState = section.stateContainer.friendListState;
                    // Filtering uses the shared state, so the rows shown depend on both the page
                    // and the current state, not on the page alone.
                    ImmutableList friends = RecentFriendListHelper.filterFriends(items, friendListState);
                    // Reported on every page, before any children are built, so the listener sees
                    // an empty list even when a header is configured.
                    contentListener.onContentEmpty(friends.isEmpty());
                    ComponentLayoutBuilder childrenBuilder = ComponentLayout2.create();
                    // The header needs both a non-empty list and showHeader; an empty page gets no
                    // header.
                    if (!friends.isEmpty() && showHeader) {
                        ComponentBuilderCBuilderShape2_0S0400000 headerBuilder = FriendListHeaderComponent.create(sectionContext);
                        HeaderLevel level = HeaderLevel.LEVEL_2;
                        FriendListHeaderComponent header = (FriendListHeaderComponent) headerBuilder.A03;
                        header.level = level;
                        header.dividerEnabled = true;
                        header.paddingEnabled = true;
                        // For example, 120 selects the plural resource with 120 as its argument,
                        // while 50 or -1 use friendlist_friends.
                        int friendCount = friendListState.friendCount;
                        // Counts of 50 or less, including the -1 unknown value, use the fixed
                        // label instead of the plural.
                        if (friendCount > 50) {
                            String quantityString = sectionContext.getResources()
                                    .getQuantityString(R.plurals.friendlist_friends_header_text, friendCount,
                                    Integer.valueOf(friendCount));
                            ((FriendListHeaderComponent) headerBuilder.A03).title = quantityString;
                            ((BitSet) headerBuilder.A00).set(0);
                        } else {
                            headerBuilder.ACy(R.string.friendlist_friends, 2);
                        }
                        SingleComponentSectionBuilder headerSection = SingleComponentSection.create(sectionContext);
                        headerSection.componentFromBuilder(headerBuilder);
                        // Fixed keys keep the header, list and footer matched across pages when
                        // children are rebuilt.
                        headerSection.key("header");
                        childrenBuilder.child(headerSection);
                    }
                    // The list always takes part, even when empty, so its data_diff key stays
                    // present across pages.
                    DataDiffSectionBuilder dataDiffBuilder = DataDiffSection.create(sectionContext);
                    dataDiffBuilder.data(friends);
                    // These three handlers route to the 1463818325, 947264300 and 851046848 cases
                    // below.
                    dataDiffBuilder.renderEventHandler(SectionEventHandlerFactory.create(sectionContext, 1463818325, new Object[]{sectionContext}));
                    // Diffing first asks whether two entries are the same item, then whether their
                    // content matches, through the two comparison cases.
                    dataDiffBuilder.onCheckIsSameItemEventHandler(SectionEventHandlerFactory.create(sectionContext, 947264300, new Object[]{sectionContext}));
                    dataDiffBuilder.onCheckIsSameContentEventHandler(SectionEventHandlerFactory.create(sectionContext, 851046848, new Object[]{sectionContext}));
                    dataDiffBuilder.key("data_diff");
                    // Unlike the other children, the diff section is built here and added with
                    // childSection rather than passed as a builder.
                    childrenBuilder.childSection(dataDiffBuilder.build());
                    // The footer is present only while a page is downloading and disappears at any
                    // other loading state.
                    if (loadingState == LoadingState.DOWNLOADING_STATE) {
                        SingleComponentSectionBuilder footerSection = SingleComponentSection.create(sectionContext);
                        ComponentBuilderCBuilderShape2_0S0400000 footerBuilder = FriendListLoadingFooterComponent.create(sectionContext);
                        footerBuilder.ACu();
                        footerSection.component(footerBuilder.ACh());
                        footerSection.key("loading_footer");
                        childrenBuilder.child(footerSection);
                    }
                    return childrenBuilder.children;
                }
            // The content check for the diff: its result decides whether an existing row is
            // treated as unchanged.
            case 851046848:
                {
                    ComparePair comparePair = (ComparePair) eventData;
                    isSame = RecentFriendListHelper.isSameContent(comparePair.first, comparePair.second);
                    break;
                }
            // The identity check for the diff, which matches old and new entries before their
            // content is compared.
            case 947264300:
                {
                    ComparePair2 comparePair2 = (ComparePair2) eventData;
                    isSame = RecentFriendListHelper.isSameItem(comparePair2.first, comparePair2.second);
                    break;
                }
            case 1463818325:
                {
                    // Renders one diff entry; a null model or a missing field takes the
                    // empty-component path rather than throwing.
                    DiffEvent diffEvent = (DiffEvent) eventData;
                    ComponentInstance dispatcher = componentEvent.instance;
                    SectionContext sectionContext = (SectionContext) componentEvent.args[0];
                    Object model = diffEvent.model;
                    FriendListState friendListState = ((FriendListContentSection) dispatcher).stateContainer.friendListState;
                    // A row is built only when both fields 10 and 32 are non-empty; otherwise an
                    // empty component takes the slot.
                    if (model != null && !StringUtil.isEmpty(GSTModelShape1S0000000.A3L((ModelValue) model, 10))
                            && !StringUtil.isEmpty(GSTModelShape1S0000000.A3L((ModelValue) model, 32))) {
                        ComponentResultBuilder resultBuilder = ComponentFactory4.create();
                        // Rows are built with the all-tab source and the shared state, so row
                        // building can take the state into account.
                        resultBuilder.component(RecentFriendListHelper.createFriendRow(sectionContext, model, friendListState, FriendListSource.FRIEND_LIST_ALL_TAB));
                        return resultBuilder.build();
                    }
                    return ComponentFactory4.createEmpty();
                }
            case 1935729872:
                {
                    // Render event from the fetch section: it settles the load flags, then builds
                    // the paginated range when the model has the needed node.
                    ComponentTask componentTask = (ComponentTask) eventData;
                    ComponentInstance dispatcher = componentEvent.instance;
                    SectionContext sectionContext = (SectionContext) componentEvent.args[0];
                    GSTModelShape1S0000000 model = (GSTModelShape1S0000000) componentTask.model;
                    LoadingState loadingState = componentTask.loadingState;
                    FriendListState friendListState = ((FriendListContentSection) dispatcher).stateContainer.friendListState;
                    // Record only the first terminal loading state
                    if (!friendListState.loadFinished) {
                        // Other loading states leave loadFinished false, so a later error or idle
                        // state can still settle it.
                        if (loadingState == LoadingState.DOWNLOAD_ERROR) {
                            friendListState.loadSucceeded = false;
                            friendListState.loadFinished = true;
                        } else if (loadingState == LoadingState.IDLE_STATE) {
                            friendListState.loadSucceeded = true;
                            friendListState.loadFinished = true;
                        }
                    }
                    ComponentLayoutBuilder childrenBuilder = ComponentLayout2.create();
                    // Without this node the result has no children, so no range is built and no
                    // pages arrive at case 537568717.
                    if (model != null && model.AHd(1954) != null) {
                        RangeComponentBuilder rangeBuilder = RangeComponent.create(sectionContext);
                        // The connection is read from the node that createChildren also uses for
                        // the friend count.
                        rangeBuilder.connection(model.AHd(1954).A00("friends_paginating", GSTModelShape1S0000000.class, 877163138));
                        RangeComponent rangeComponent = rangeBuilder.section;
                        // The first request asks for 20 items, each later page for 10.
                        rangeComponent.firstPageSize = 20;
                        rangeComponent.pageSize = 10;
                        rangeComponent.paginationEnabled = true;
                        rangeComponent.queryFlags = 4063244;
                        // Each page of data comes back to case 537568717, which builds the rows.
                        ComponentEvent dataEventHandler = SectionEventHandlerFactory.create(sectionContext, 537568717, new Object[]{sectionContext});
                        rangeBuilder.section.dataEventHandler = dataEventHandler;
                        childrenBuilder.child(rangeBuilder);
                    }
                    return childrenBuilder.children;
                }
            // Ids this class did not register yield null.
            default:
                return null;
        }
        // Boxed to Boolean for the diff callbacks.
        return isSame;
    }

    /**
     * The untyped entry point delegates to isEquivalentTo, so both give the same answer for any
     * Section.
     */
    @Override
    public final boolean isEquivalent(Object other) {
        // Throws ClassCastException if other is not a Section.
        return isEquivalentTo((Section) other);
    }
}
