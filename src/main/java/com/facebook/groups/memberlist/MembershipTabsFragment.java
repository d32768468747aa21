/*
 * Drives a group's membership screen: it inflates the membership_fragment layout, finds the view
 * pager and tab bar, tints the tab bar from a theme controller and starts a named header fetch
 * whose success and error callbacks receive this fragment. onInjectServices must run before
 * onViewCreated, because it sets themeController, headerLoader and the other services that later
 * methods read. The two subscription listeners created in A0w are registered in A0u and
 * unregistered in A0j. A performance marker starts in onInjectServices and ends in
 * onFragmentVisible. updateMembershipTabs turns the loaded groupModel into mallTabConfig fields
 * and launches the result.
 */
package com.facebook.groups.memberlist;

import app.feed.InjectorContext;
import app.feed.GroupCategoryExtractor;
import app.feed.GroupFeedAnalyticsFragment;
import app.feed.GroupsAnalyticsLogger;
import app.feed.GroupsThemeColors;
import app.feed.MemberListLoggingHelper;
import app.feed.CompositeListDataSource;
import app.feed.MembershipTabsRefreshListener;
import app.feed.MembershipTabsAdminTypeListener;
import app.feed.GroupsCacheSource;
import app.feed.MemberCountSubscription;
import app.feed.MembershipChangeSubscription;
import app.feed.ThemeControllerBinder;
import app.feed.MembershipHeaderAdapter;
import app.feed.MembershipPageChangeListener;
import app.feed.HeaderFetchSuccessCallback;
import app.feed.HeaderFetchErrorCallback;
import app.feed.MembershipSubscriptionManager;
import app.feed.MembershipMarkerLogger;
import app.feed.MembershipTabDataProvider;
import app.feed.MemberListFragmentConfig;
import app.feed.GatekeeperProvider;
import app.feed.GatekeeperStore;
import app.feed.ModelValue;
import app.feed.ScopedProvider2;
import app.feed.IntentLauncher;
import app.feed.ServiceLocator2;
import app.feed.ExperimentProvider;
import app.feed.GraphQLService2;
import app.feed.TaskRunner3;
import app.feed.ErrorMessage;
import app.feed.Toaster2;
import app.feed.GroupsMembershipSource;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.facebook.fig.texttabbar.FigTextTabBar;
import com.facebook.graphql.enums.GraphQLGroupCategory;
import com.facebook.graphql.enums.GraphQLGroupVisibility;
import com.facebook.graphservice.modelutil.GSTModelShape0S0100000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.groups.color.controllers.GroupsThemeController;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.inject.AssistedProviderFactory;
import com.facebook.lasso.R;
import com.facebook.litho.LithoView;
import com.facebook.ui.legacynavbar.LegacyNavigationBar;
import com.facebook.user.model.User;

public final class MembershipTabsFragment extends GroupFeedAnalyticsFragment {
    public GroupsAnalyticsLogger navigator;
    public MembershipHeaderAdapter headerAdapter;
    public MemberListLoggingHelper loggingHelper;
    public AssistedProviderFactory themeControllerFactory;
    public TaskRunner3 headerLoader;
    public GraphQLService2 tabsBinder;
    public MemberListFragmentConfig mallTabConfig;
    public GatekeeperStore dataCache;
    public MembershipTabDataProvider tabDataProvider;
    public GSTModelShape1S0000000 groupModel;
    public boolean fromNotification;
    public GroupsThemeController themeController;
    public APAProviderShape0S0000000 headerProviderFactory;
    public FigTextTabBar tabBar;
    public LithoView lithoView;
    public ViewPager viewPager;
    public MembershipSubscriptionManager subscriptionManager;
    public String sessionId;
    public String groupFeedId;
    public ScopedProvider2 performanceLogger;
    public MembershipPageChangeListener pageChangeListener;
    public MembershipMarkerLogger tracer;
    public MembershipChangeSubscription membershipChangeListener;
    public MemberCountSubscription memberCountListener;

    /**
     * Shows the generic groups error as a toast, then calls onBackPressed on the same activity.
     * The toaster is looked up through performanceLogger, so onInjectServices must already have
     * run.
     */
    public static void showErrorAndGoBack(MembershipTabsFragment membershipTabsFragment) {
        FragmentActivity activity = membershipTabsFragment.requireActivity();
        ((Toaster2) ServiceLocator2.getService(0, 8977, membershipTabsFragment.performanceLogger)).show(new ErrorMessage(activity.getResources().getString(R.string.groups_generic_error_message)));
        activity.onBackPressed();
    }

    /**
     * True when either the object itself or its nested group has category COLLEGE. For example, an
     * object with a null category whose group is COLLEGE gives true on the second check. A null
     * object, or one where both categories are null or non-college, gives false.
     */
    public static boolean isCollegeGroup(Object obj) {
        boolean isCollege = false;
        // The direct category is null-checked before equals, so a missing category falls through
        // to the group check instead of throwing.
        if (obj != null && GSTModelShape0S0100000.getGroupCategory((ModelValue) obj) != null) {
            isCollege = GSTModelShape0S0100000.getGroupCategory((ModelValue) obj).equals(GraphQLGroupCategory.COLLEGE);
        }
        if (!isCollege) {
            isCollege = (obj == null || GSTModelShape0S0100000.getGroup((ModelValue) obj) == null) ? false : GraphQLGroupCategory.COLLEGE.equals(GSTModelShape0S0100000.getGroup((ModelValue) obj).getGroupCategory());
            if (!isCollege) {
                return false;
            }
        }
        return true;
    }

    /**
     * Undoes the two registrations made in A0u, so the listeners stop calling back into this
     * fragment.
     */
    @Override
    public final void A0j() {
        super.A0j();
        this.subscriptionManager.unregister(this.memberCountListener);
        this.subscriptionManager.unregister(this.membershipChangeListener);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.membership_fragment, viewGroup, false);
    }

    /**
     * Cancels pending header-loader work before dropping the view references. Otherwise a late
     * header callback could reach views that are now null.
     */
    @Override
    public final void A0t() {
        super.A0t();
        this.headerLoader.cancelAll();
        this.viewPager = null;
        this.tabBar = null;
        this.lithoView = null;
    }

    /**
     * Registers listeners that A0w must already have created. Registering before A0w ran would
     * pass null fields to the manager.
     */
    @Override
    public final void A0u() {
        super.A0u();
        this.subscriptionManager.register(this.memberCountListener);
        this.subscriptionManager.register(this.membershipChangeListener);
    }

    /**
     * All three listeners take this fragment, so their callbacks act on its fields.
     */
    @Override
    public final void A0w(Bundle bundle) {
        super.A0w(bundle);
        this.pageChangeListener = new MembershipPageChangeListener(this);
        this.memberCountListener = new MembershipTabsAdminTypeListener(this);
        this.membershipChangeListener = new MembershipTabsRefreshListener(this);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.viewPager = (ViewPager) findViewById(R.id.membership_view_pager);
        this.tabBar = (FigTextTabBar) findViewById(R.id.membership_view_tab_bar);
        // The binder becomes the controller's listener before the current theme is read, so a
        // theme set by the controller reaches the tab bar through the binder.
        GroupsThemeController controller = this.themeController;
        ThemeControllerBinder binder = new ThemeControllerBinder(this);
        controller.listener = binder;
        GSTModelShape1S0000000 group = controller.theme;
        // Applies a theme that is already present at once. With a null theme the tab bar keeps its
        // layout color here.
        if (group != null) {
            binder.fragment.tabBar.setThemeColor(GroupsThemeColors.getThemeColor(group));
        }
        // Needs the header loader from onInjectServices. A0t cancels this task.
        this.headerLoader.runTask("fetch_memberlist_header_groups_membership_fragment", new HeaderFetchSuccessCallback(this), new HeaderFetchErrorCallback(this));
    }

    @Override
    public final void onInjectServices(Bundle bundle) {
        super.onInjectServices(bundle);
        InjectorContext serviceLocator = ServiceLocator2.get(getContext());
        this.performanceLogger = new ScopedProvider2(4, serviceLocator);
        this.subscriptionManager = MembershipSubscriptionManager.getInstance(serviceLocator);
        this.navigator = GroupsAnalyticsLogger.getInstance(serviceLocator);
        this.headerProviderFactory = new APAProviderShape0S0000000(serviceLocator, 451);
        this.loggingHelper = MemberListLoggingHelper.getInstance(serviceLocator);
        this.themeControllerFactory = new AssistedProviderFactory(serviceLocator, 437);
        this.headerLoader = TaskRunner3.getInstance(serviceLocator);
        this.tabsBinder = GraphQLService2.getInstance(serviceLocator);
        User viewer = ExperimentProvider.get(serviceLocator).get();
        // Without a viewer, sessionId stays null rather than throwing.
        this.sessionId = viewer == null ? null : viewer.mUserId;
        this.tracer = new MembershipMarkerLogger(serviceLocator);
        this.tabDataProvider = new MembershipTabDataProvider(serviceLocator);
        // mallTabConfig starts as a composite of the membership source and a cache source.
        // updateMembershipTabs later fills its fields and builds from it.
        this.mallTabConfig = new CompositeListDataSource(GroupsMembershipSource.getInstance(serviceLocator), new GroupsCacheSource(serviceLocator));
        this.dataCache = GatekeeperProvider.get(serviceLocator);
        // group_feed_id is read here and is also the key handed to the theme controller below and
        // to mallTabConfig.groupId.
        this.groupFeedId = super.A0A.getString("group_feed_id");
        this.fromNotification = super.A0A.getBoolean("notification_action");
        // Only a GroupMemberListHostingActivity host supplies a navigation bar. Any other host, or
        // no context, gets a controller applied with a null bar and mode 7 instead of 6.
        if (getContext() != null && getHostActivity() != null && getHostActivity() instanceof GroupMemberListHostingActivity) {
            LegacyNavigationBar navigationBar = ((GroupMemberListHostingActivity) getHostActivity()).navigationBar;
            GroupsThemeController controller = this.themeControllerFactory.provide(this, this.groupFeedId);
            GroupsThemeController.apply(controller, navigationBar, 6);
            this.themeController = controller;
        } else {
            GroupsThemeController controller = this.themeControllerFactory.provide(this, this.groupFeedId);
            GroupsThemeController.apply(controller, null, 7);
            this.themeController = controller;
        }
        // These arguments are read but their values are not used
        super.A0A.get("groups_members_tab_entry_point");
        super.A0A.getString("group_admin_type");
        MembershipMarkerLogger membershipMarkerLogger = this.tracer;
        // Ends in onFragmentVisible, which closes the same marker id, so the trace covers the span
        // from injection until the fragment is shown.
        membershipMarkerLogger.logger.markerStart(20578306);
        membershipMarkerLogger.logger.markerAnnotate(20578306, "trace_tag", "MembershipTabsFragment");
    }

    /**
     * Does nothing without a context. Every group-derived field falls back to false or null when
     * groupModel or its model 602 is null, so a launch still happens with default values.
     */
    public final void updateMembershipTabs() {
        if (getContext() != null) {
            GSTModelShape1S0000000 group;
            if (this.groupModel == null) {
                group = null;
            } else {
                group = this.groupModel.getModel(602);
            }
            MemberListFragmentConfig memberListFragmentConfig = this.mallTabConfig;
            if (!(this.groupModel == null || this.groupModel.getModel(602) == null || this.groupModel.getModel(602).getBoolean(114) || !this.groupModel.getModel(602).getBoolean(2))) {
            }
            // Boolean 2 of the nested model becomes joined, and boolean 143 below becomes
            // hasPendingMembers.
            boolean joined = group != null && group.getBoolean(2);
            memberListFragmentConfig.joined = joined;
            this.mallTabConfig.groupId = this.groupFeedId;
            GraphQLGroupVisibility groupVisibility = null;
            if (group != null) {
                groupVisibility = group.getGroupVisibility();
            }
            memberListFragmentConfig.visibility = groupVisibility;
            MemberListFragmentConfig config = this.mallTabConfig;
            boolean hasPendingMembers = (group == null || !group.getBoolean(143)) ? false : true;
            config.hasPendingMembers = hasPendingMembers;
            config = this.mallTabConfig;
            // collegeGroup and collegeCategory both get the same isCollegeGroup result for the
            // nested model.
            boolean isCollegeGroup = isCollegeGroup(group);
            config.collegeGroup = isCollegeGroup;
            config = this.mallTabConfig;
            isCollegeGroup = isCollegeGroup(group);
            config.collegeCategory = isCollegeGroup;
            this.mallTabConfig.context = getContext();
            this.mallTabConfig.entryPoint = "membership_tab";
            this.mallTabConfig.groupCategory = GroupCategoryExtractor.extract(group);
            // Builds only after context, entry point and category are set. build therefore sees
            // every field assigned above.
            IntentLauncher.launch(this.mallTabConfig.build(), getContext());
        }
    }

    @Override
    public final void onFragmentVisible() {
        super.onFragmentVisible();
        this.tracer.logger.markerEnd(20578306, (short) 4);
    }

    @Override
    public final String getAnalyticsName() {
        return "group_mall_membership_tabs";
    }
}
