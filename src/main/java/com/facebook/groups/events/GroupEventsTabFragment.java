/*
 * Shows a group's events as tabbed pages inside a group feed. onFragmentCreate pulls services from
 * the service locator, reads the "group_feed_id" argument and starts loading that group's theme.
 * onViewCreated finds the pager and tab bar, hooks up a theme listener, registers the tab with the
 * tabs controller and registers the create-event action. A0l then builds the pager adapter and
 * links the tab bar to the pager, so it needs the views that onViewCreated found. A result with
 * request code 215 resets and refetches the loader of the first page, and A0q clears the action
 * registrations.
 */
package com.facebook.groups.events;

import com.facebook.inject.APAProviderShape0S0000000;
import app.feed.AnalyticsProvider;
import app.feed.GroupFeedAnalyticsFragment;
import app.feed.InjectorContext;
import app.feed.ScopedProvider2;
import app.feed.ServiceLocator2;
import X.ContentModule;
import X.CreateEventCondition;
import X.CreateEventHandler;
import X.DefaultConstants;
import X.EventsTabStore;
import X.GroupAction;
import X.GroupActionRegistry;
import X.GroupEventsHelper;
import X.GroupEventsListFragment;
import X.GroupEventsLoader;
import X.GroupEventsPagerAdapter;
import X.GroupEventsTabCallback;
import X.GroupEventsThemeListener;
import X.GroupTabsController;
import X.GroupThemeListener;
import X.ResourcesModule;
import X.TabSelectionCallback;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.facebook.content.SecureContextHelper;
import com.facebook.fig.texttabbar.FigTextTabBar;
import com.facebook.graphservice.modelutil.GSTModelShape;
import com.facebook.groups.color.controllers.GroupsThemeController;
import com.facebook.lasso.R;
import com.google.common.collect.ImmutableList;

import java.lang.ref.WeakReference;

public final class GroupEventsTabFragment extends GroupFeedAnalyticsFragment implements AnalyticsProvider {
    public static final Class TAG = GroupEventsTabFragment.class;
    public ScopedProvider2 injectionContext;
    public TabSelectionCallback tabSelectionCallback;
    public GroupTabsController tabsController;
    public EventsTabStore eventsTabStore;
    public SecureContextHelper secureContextHelper;
    public FigTextTabBar tabBar;
    public GSTModelShape groupModel;
    public Resources resources;
    public APAProviderShape0S0000000 themeControllerProvider;
    public GroupActionRegistry actionRegistry;
    public GroupEventsHelper eventsHelper;
    private GroupsThemeController themeController;
    /**
     * Created in A0l. onActivityResult reads its fragmentReferences, whose entries are weak
     * references to page fragments, to reach the page at index 0.
     */
    private GroupEventsPagerAdapter pagerAdapter;
    /**
     * Set in onViewCreated. A0l calls setAdapter on it, so onViewCreated must have run before A0l.
     */
    private ViewPager viewPager;
    public String groupFeedId;

    @Override
    public final void onFragmentCreate(Bundle bundle) {
        super.onFragmentCreate(bundle);
        InjectorContext serviceLocator = ServiceLocator2.get(getContext());
        this.injectionContext = new ScopedProvider2(2, serviceLocator);
        this.resources = ResourcesModule.getResources(serviceLocator);
        this.secureContextHelper = ContentModule.provideSecureContextHelper(serviceLocator);
        this.tabsController = GroupTabsController.getInstance(serviceLocator);
        this.actionRegistry = GroupActionRegistry.getInstance(serviceLocator);
        this.eventsHelper = GroupEventsHelper.getInstance(serviceLocator);
        this.themeControllerProvider = GroupsThemeController.getProvider(serviceLocator);
        this.eventsTabStore = new EventsTabStore(serviceLocator);
        // mArguments is read without a null check, so the fragment must be created with arguments.
        this.groupFeedId = this.mArguments.getString("group_feed_id");
        this.mArguments.getInt("group_mall_type", DefaultConstants.DEFAULT_VALUE.intValue());
        // Theme loading starts here, before any view exists; the listener is attached later in
        // onViewCreated.
        GroupsThemeController controller = this.themeControllerProvider.createThemeController(this);
        GroupsThemeController.loadTheme(controller, this.groupFeedId, null, false);
        this.themeController = controller;
    }

    @Override
    public final void A0l(Bundle bundle) {
        super.A0l(bundle);
        // The child fragment manager makes the event pages children of this fragment.
        GroupEventsPagerAdapter adapter = new GroupEventsPagerAdapter(getChildFragmentManager(), this.groupFeedId, this.resources);
        this.pagerAdapter = adapter;
        this.viewPager.setAdapter(adapter);
        this.tabBar.setViewPager(this.viewPager);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.group_events_fragment, viewGroup, false);
    }

    @Override
    public final void A0q() {
        super.A0q();
        // Removes registrations from the action registry, which onViewCreated filled with the
        // create-event action.
        this.actionRegistry.unregisterAll();
    }

    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        GroupEventsLoader loader;
        super.onActivityResult(i, i2, intent);
        // Only request code 215 refreshes the events list; every other result just goes to the
        // superclass.
        if (i == 215) {
            // Page 0 may not have been created or may have been collected, so the reference, its
            // target and its loader are each checked for null.
            WeakReference weakReference = (WeakReference) this.pagerAdapter.fragmentReferences.get(0);
            Fragment fragment = null;
            if (weakReference != null) {
                fragment = (Fragment) weakReference.get();
            }
            if (fragment != null && (fragment instanceof GroupEventsListFragment) && (loader = ((GroupEventsListFragment) fragment).loader) != null) {
                // The flags, cursor and items are reset first so that fetch starts over from an
                // empty list with no cursor.
                loader.isComplete = false;
                loader.isLoading = false;
                loader.cursor = null;
                loader.items = ImmutableList.of();
                loader.fetch();
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.viewPager = (ViewPager) findViewById(R.id.events_view_pager);
        this.tabBar = (FigTextTabBar) findViewById(R.id.events_view_pager_indicator);
        GroupsThemeController groupsThemeController = this.themeController;
        GroupThemeListener themeListener = new GroupEventsThemeListener(this);
        groupsThemeController.listener = themeListener;
        GSTModelShape theme = groupsThemeController.theme;
        // If the theme loaded before the view was created, it is handed to the new listener at
        // once so the view still gets themed.
        if (theme != null) {
            themeListener.onThemeChanged(theme);
        }
        this.tabSelectionCallback = new GroupEventsTabCallback(this);
        this.tabsController.register(this, this.resources.getString(R.string.group_events_page_title), this.tabSelectionCallback);
        // The handler and the condition both receive this fragment; A0q drops the registration
        // again.
        this.actionRegistry.registerAction(GroupAction.CREATE_GROUP_EVENT, new CreateEventHandler(this), new CreateEventCondition(this));
    }

    @Override
    public final String getAnalyticsName() {
        return "group_events";
    }
}
