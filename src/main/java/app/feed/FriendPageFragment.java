/*
 * Builds a profile's friends page. onCreate reads the profile id, names and source from the
 * arguments, resolves feature flags and the viewer context, and picks the tab list and the
 * selected tab. onViewCreated then wires a ViewPager either to the classic
 * TabbedViewPagerIndicator or, when isRedesigned is set, to a Litho nav view drawn by renderTabs.
 * When useLithoLoading is set, no pager adapter is built. A Litho loading component is shown
 * instead, and a FriendPageTabListener is handed to the ComponentBuilderProvider. The open event
 * is logged once per view: in onViewCreated on the adapter path, or in onDestroyView while
 * loggedOpen is still false.
 */
package app.feed;

import com.facebook.inject.APAProviderShape0S0000000;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.viewpager.widget.ViewPager;

import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.fbui.widget.pagerindicator.TabbedViewPagerIndicator;
import com.facebook.graphql.enums.GraphQLFriendshipStatus;
import com.facebook.graphql.enums.GraphQLSubscribeStatus;
import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape2_0S0200000;
import com.facebook.litho.ComponentBuilderCBuilderShape2_0S0400000;
import com.facebook.litho.LithoView;
import com.facebook.litho.sections.fb.fragment.LoggingConfiguration;
import com.google.common.collect.ImmutableList;

import java.util.AbstractMap;
import java.util.BitSet;
import java.util.Map;

/**
 * Friends page of a profile, hosting one tab per friend list.
 */
public final class FriendPageFragment extends BaseFragment implements AnalyticsProvider {
    public static final String __redex_internal_original_name = "com.facebook.friendlist.fragment.FriendPageFragment";
    /**
     * Set once the open event is logged in onViewCreated; onDestroyView logs the event only while
     * this is still false.
     */
    public boolean loggedOpen;
    /**
     * True only when isRedesigned is set, the profile is not the viewer's own and the
     * FriendsTabConfig flag is on, as computed in onCreate.
     */
    public boolean useLithoLoading;
    /**
     * Null on the Litho loading path, because onViewCreated builds the adapter only when
     * useLithoLoading is false.
     */
    public FriendPagerAdapter pagerAdapter;
    public ScopedProvider2 injectorScope;
    public APAProviderShape0S0000000 profileProvider;
    /**
     * Its order is the page order in the pager and the nav, and after onCreate selectedTab is
     * always one of its elements.
     */
    public ImmutableList tabs; // list of FriendTabs
    public boolean isRedesigned;
    /**
     * These three views are bound in onViewCreated and nulled in onDestroyView, so they can be
     * used only while the view exists.
     */
    public LithoView loadingView;
    public LithoView navView;
    public ViewPager viewPager;

    public String firstName;
    public boolean hasLoaded;
    public boolean isViewingSelf;
    public FriendTab selectedTab;
    public GraphQLFriendshipStatus friendshipStatus;
    public GraphQLSubscribeStatus subscribeStatus;
    public boolean isTimelineViewAs;
    public String profileId;
    public String profileName;
    public boolean showHeader;
    public String sourceRef;

    /**
     * Takes the fragment as a parameter, hides the loading view and sets the nav component with
     * the tab list, the selected position and the fragment as the selected-filter callback. It
     * needs the views bound by onViewCreated.
     */
    public static void renderTabs(FriendPageFragment fragment, int selectedIndex) {
        fragment.loadingView.setVisibility(View.GONE);
        LithoView view = fragment.navView;
        ComponentContext2 componentContext = view.componentContext;
        // Each prop assignment below sets its own bit in the builder's BitSet (filterTypes 2,
        // selectedIndex 1, selectedFilter 0), so the check at the end sees all three required
        // props marked.
        ComponentBuilderCBuilderShape2_0S0400000 builder = new ComponentBuilderCBuilderShape2_0S0400000(116);
        ComponentBuilderCBuilderShape2_0S0400000.A1u(builder, componentContext, new FriendListNavComponent());
        ImmutableList tabList = fragment.tabs;
        FriendListNavComponent what = (FriendListNavComponent) builder.A03;
        what.filterTypes = tabList;
        ((BitSet) builder.A00).set(2);
        Integer selectedIndex2 = selectedIndex;
        ((FriendListNavComponent) builder.A03).selectedIndex = selectedIndex2;
        ((BitSet) builder.A00).set(1);
        ((FriendListNavComponent) builder.A03).selectedFilter = fragment;
        ((BitSet) builder.A00).set(0);
        ComponentUtils2.checkRequiredProps(3, (BitSet) builder.A00, (String[]) builder.A01);
        view.setComponentWithoutReconciliation((FriendListNavComponent) builder.A03);
        // This replaces any earlier page change listener, so swipes on the pager reach
        // FriendPageTabSelectedLithoListener.
        fragment.viewPager.setOnPageChangeListener(new FriendPageTabSelectedLithoListener(fragment));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.friendpage_fragment, container, false);
    }

    @Override
    public final void onDestroyView() {
        // Covers the Litho loading path, where onViewCreated skips logging. selectedTab is
        // non-null here because onCreate always assigns it.
        if (!this.loggedOpen) {
            ((FriendPageLogger) ServiceLocator2.getInstance(1, 25486, this.injectorScope)).logOpen(this.selectedTab.name(), this.sourceRef, this.profileId);
        }

        // Dropping the view references lets the detached hierarchy be collected while the fragment
        // itself lives on.
        this.viewPager = null;
        this.navView = null;
        this.loadingView = null;

        super.onDestroyView();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        updateTitle();
        // Because useLithoLoading implies isRedesigned, this condition holds exactly when
        // useLithoLoading is false.
        if (!this.isRedesigned || !this.useLithoLoading) {
            this.pagerAdapter = new FriendPagerAdapter(this.profileProvider, getFragmentManagerHolder(), getResources(), this.profileId, this.profileName,
                this.firstName, this.tabs, this.isRedesigned, false);
            ((FriendPageLogger) ServiceLocator2.getInstance(1, 25486, this.injectorScope)).logOpen(this.selectedTab.name(), this.sourceRef,
                this.profileId);
            this.loggedOpen = true;
        }
        // Check if the friendpage is in the timeline view as mode
        if (this.isTimelineViewAs) {
            ((ViewAsController) ServiceLocator2.getInstanceById(42115, this.injectorScope))
                .attach((ViewStub) requireViewById(R.id.timeline_view_as_header_stub), new TimelineStubListener(requireFragmentActivity()));
        }

        // Index of the selected tab
        int currentFriendPageViewNumber = this.tabs.indexOf(this.selectedTab);
        // The selected index is never -1 because onCreate keeps selectedTab inside tabs. For
        // example, tabs [FOLLOWERS, FOLLOWING, PROFILE_FRIENDS] with FOLLOWING selected gives page
        // 1.
        this.viewPager = (ViewPager) requireViewById(R.id.friendpage_view_pager);
        // Keeps up to two pages on each side of the current one alive, so neighbouring tabs keep
        // their page state.
        this.viewPager.setOffscreenPageLimit(2);
        // On the Litho loading path the adapter passed here is null.
        this.viewPager.setAdapter(this.pagerAdapter);
        this.viewPager.setCurrentItem(currentFriendPageViewNumber);
        this.loadingView = (LithoView) requireViewById(R.id.friendlist_loading);
        this.navView = (LithoView) requireViewById(R.id.friendlist_nav);
        // Exactly one of the nav view and the classic indicator is shown.
        this.navView.setVisibility(this.isRedesigned ? View.VISIBLE : View.GONE);

        TabbedViewPagerIndicator indicator = (TabbedViewPagerIndicator) requireViewById(R.id.friendpage_tabbed_view_pager_indicator);
        indicator.setVisibility(this.isRedesigned ? View.GONE : View.VISIBLE);
        // Classic path: the indicator drives the pager and receives tab clicks and page changes.
        // The early return keeps the redesign code below from running.
        if (!this.isRedesigned) {
            indicator.setViewPager(this.viewPager);
            indicator.setSelectedTab(currentFriendPageViewNumber);
            // With a single tab the indicator is hidden and its underline zeroed, so no tab strip
            // shows.
            if (this.pagerAdapter.getTabCount() == 1) {
                indicator.setUnderlineHeight(0);
                indicator.setVisibility(View.GONE);
            }
            indicator.setOnTabClickListener(new FriendPageTabCallback(this));
            indicator.addOnPageChangeListener(new FriendPageTabSelectedListener(this));
            return;
        }
        // Redesign with Litho loading: show the loading component and let the
        // ComponentBuilderProvider create the view with a FriendPageTabListener that carries the
        // selected index. renderTabs is not called here.
        if (this.useLithoLoading) {
            this.loadingView.setVisibility(View.VISIBLE);
            LithoView loadingView2 = this.loadingView;
            ComponentContext2 componentContext = loadingView2.componentContext;
            ComponentBuilderCBuilderShape2_0S0200000 builder = new ComponentBuilderCBuilderShape2_0S0200000(19);
            ComponentBuilderCBuilderShape2_0S0200000.A0M(builder, componentContext, new FriendListLoadingComponent());
            loadingView2.setComponentWithoutReconciliation((FriendListLoadingComponent) builder.A01);
            ((ComponentBuilderProvider) ServiceLocator2.getInstance(6, 16671, this.injectorScope)).createView(new FriendPageTabListener(this, currentFriendPageViewNumber));
            return;
        }
        // Redesign without Litho loading: the tabs are rendered straight away.
        renderTabs(this, currentFriendPageViewNumber);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // injectorScope is built first because every later ServiceLocator2 lookup in this class
        // goes through it.
        InjectorContext locator = ServiceLocator2.get(getContext());
        this.injectorScope = new ScopedProvider2(8, locator);
        this.profileProvider = new APAProviderShape0S0000000(locator, 419);
        this.isRedesigned = ((GatekeeperStore) ServiceLocator2.getInstance(5, 41690, this.injectorScope))
            .isEnabled(285065569374537L);
        // Arguments are read without a null check, so the fragment must be created with them.
        BaseBundle bundle = super.arguments;
        this.profileId = bundle.getString("com.facebook.katana.profile.id");
        this.profileName = bundle.getString("profile_name");
        this.firstName = bundle.getString("first_name");
        this.sourceRef = bundle.getString("source_ref");
        // Whether the profile is shown in timeline "view as" mode
        ViewerContext viewerContext = (ViewerContext) ServiceLocator2.getInstance(2, 8850, this.injectorScope);
        // isTimelineViewAs ends up true only when a viewer context exists and has its timeline
        // view-as flag set.
        boolean result = true;
        if (viewerContext == null
                || !viewerContext.mIsTimelineViewAsContext) {
            result = false;
        }
        this.isTimelineViewAs = result;
        // profileId must be non-null here, or equals throws a NullPointerException.
        this.isViewingSelf = this.profileId.equals((String) ServiceLocator2.getInstance(0, 8855, this.injectorScope));
        
        FriendTab selectedTab2 = FriendTab.fromString(bundle.getString("target_tab_name"));
        boolean isNewViewingTabSelected = false;
        // Litho loading is considered only for the redesign, and only when viewing someone else's
        // profile.
        if (this.isRedesigned && !this.isViewingSelf) {
            isNewViewingTabSelected = ((FriendsTabConfig) ServiceLocator2.getInstance(3, 25482, this.injectorScope)).config.isEnabled(285615325188883L);
        }
        this.useLithoLoading = isNewViewingTabSelected;
        this.showHeader = this.isRedesigned && !this.isViewingSelf
            && ((FriendsTabConfig) ServiceLocator2.getInstance(3, 25482, this.injectorScope)).config.isEnabled(285615325254420L);
        // Attaches the section for this profile before the view exists; onViewCreated later
        // creates its view through the same provider.
        if (this.isRedesigned && this.useLithoLoading) {
            LoggingConfiguration configuration2 = LoggingConfiguration.newBuilder("FriendPageFragment").build();
            ComponentContext4 componentContext = new ComponentContext4(getContext());
            FriendPageSectionBuilder friendPage = new FriendPageSectionBuilder();
            FriendPageSectionBuilder.init(friendPage, componentContext, new FriendPageSectionProps());
            friendPage.props.profileId = this.profileId;
            friendPage.required.set(0);
            ComponentBuilder3.checkArgs(1, friendPage.required, friendPage.requiredPropNames);
            FriendPageSectionProps friendPage3 = friendPage.props;
            ((ComponentBuilderProvider) ServiceLocator2.getInstance(6, 16671, this.injectorScope))
                .attach(this, friendPage3, configuration2,
                    ((DeferredRunnableHolder) ServiceLocator2.getInstance(7, 16764, this.injectorScope)));
        }
        GatekeeperStore tabConfig = (GatekeeperStore) ServiceLocator2.getInstance(5, 41690, this.injectorScope);
        // If either follow flag is on, the list is built from the flags, with PROFILE_FRIENDS
        // always last. Only the second flag gives [FOLLOWING, PROFILE_FRIENDS], and both flags
        // give [FOLLOWERS, FOLLOWING, PROFILE_FRIENDS]. Otherwise a fixed set is chosen by whether
        // the profile is the viewer's own.
        if (tabConfig.isEnabled(283394827094327L) || tabConfig.isEnabled(283394827159864L)) {
            GatekeeperStore tabConfig2 = (GatekeeperStore) ServiceLocator2.getInstance(5, 41690, this.injectorScope);
            ImmutableList.Builder builder = ImmutableList.builder();
            if (tabConfig2.isEnabled(283394827094327L)) {
                builder.add(FriendTab.FOLLOWERS);
            }
            if (tabConfig2.isEnabled(283394827159864L)) {
                builder.add(FriendTab.FOLLOWING);
            }
            builder.add(FriendTab.PROFILE_FRIENDS);
            this.tabs = builder.build();
        } else {
            this.tabs = this.isViewingSelf ? FriendTabSets.SELF_TABS : FriendTabSets.OTHER_TABS;
        }

        // A target tab that is not in tabs falls back to the first tab, which keeps selectedTab
        // inside the list.
        this.selectedTab = !this.tabs.contains(selectedTab2) ? (FriendTab) this.tabs.get(0) : selectedTab2;
        // Each status stays null when its argument is absent, and getAnalyticsParams passes it on
        // as it is.
        if (bundle.getString("friendship_status") != null) {
            this.friendshipStatus = GraphQLFriendshipStatus.fromString(bundle.getString("friendship_status"));
        }
        if (bundle.getString("subscribe_status") != null) {
            this.subscribeStatus = GraphQLSubscribeStatus.fromString(bundle.getString("subscribe_status"));
        }
        // The listener gets a constant that tells own-profile views apart from other-profile
        // views.
        addFragmentListener(this.isViewingSelf ? new FriendPageFragmentListener(((APAProviderShape0S0000000) ServiceLocator2.getInstance(4, 42264, this.injectorScope)), Constants.VIEWING_SELF) :
            new FriendPageFragmentListener(((APAProviderShape0S0000000) ServiceLocator2.getInstance(4, 42264, this.injectorScope)), Constants.VIEWING_OTHER));
    }

    @Override
    public final Map getAnalyticsParams() {
        // The relationship value is derived from viewing-self plus the two statuses parsed in
        // onCreate.
        int relationshipType = RelationshipType.getRelationshipType(this.isViewingSelf, this.friendshipStatus, this.subscribeStatus).getValue();
        AbstractMap linkedMapFactory = LinkedMapFactory.create();
        linkedMapFactory.put("relationship_type", relationshipType);
        linkedMapFactory.put("profile_id", this.profileId);
        return linkedMapFactory;
    }

    /**
     * Sets the host's title bar, when the host has one, to the profile name. An empty string is
     * used when the argument is missing.
     */
    public final void updateTitle() {
        TitleBar titleBar = getHostInterface(TitleBar.class);
        if (titleBar != null) {
            String string = super.arguments.getString("profile_name");
            if (string == null) {
                string = "";
            }
            titleBar.setTitle(string);
        }
    }

    @Override
    public final String getModuleName() {
        return "profile_friends_page";
    }
}
