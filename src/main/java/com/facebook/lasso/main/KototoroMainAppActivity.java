/*
 * Runs the app's main screen: a view pager of tab fragments under a custom tab bar, where the
 * camera tab opens CameraActivity instead of a page. Every service is fetched through
 * ServiceLocator2 from the scopedProvider built in onPreCreate, so that method must run before any
 * other lifecycle method here. Taps reach onTabTapped, which calls selectTab to restyle the bar
 * through the TabBarController, move the pager and record currentTab, then logs analytics and ad
 * navigation. Session receivers and listeners registered in onActivityCreate are removed in
 * onActivityDestroy. Shared-preference flags and timestamps decide whether one-time dialogs,
 * sheets and the camera-tab prompt appear.
 */
package com.facebook.lasso.main;

import app.feed.AdActivityInterface;
import app.feed.AdsLogger2;
import app.feed.AlertDialogBuilder2;
import app.feed.AnalyticsEvent5;
import app.feed.AnalyticsEventBuilder;
import app.feed.AnalyticsLogger6;
import app.feed.AnalyticsNamed;
import app.feed.AutoHideHandler;
import app.feed.BackPressHandler2;
import app.feed.BlockUserState;
import app.feed.BroadcastReceiverRegistration;
import app.feed.BroadcastRegistration;
import app.feed.ColorResolver;
import app.feed.ComposerState;
import app.feed.ContextProvider2;
import app.feed.EndOfLassoFragment;
import app.feed.EventLogger2Holder;
import app.feed.FeedTab;
import app.feed.ForceUpdateChecker;
import app.feed.GatekeeperStore;
import app.feed.GatekeeperStore3;
import app.feed.HomeFeedFragment;
import app.feed.IntentLauncher;
import app.feed.LassoMainListener;
import app.feed.LassoTabHost;
import app.feed.LogoutClickListener;
import app.feed.MainPagerAdapter;
import app.feed.MainTab;
import app.feed.MillisClock;
import app.feed.NavigationLogging;
import app.feed.NotificationFragment;
import app.feed.PrefsEditor;
import app.feed.ProfileAvailability;
import app.feed.ProfileFragment;
import app.feed.ProfileKeys;
import app.feed.ProfileStore;
import app.feed.ScopedProvider2;
import app.feed.ServiceLocator2;
import app.feed.SessionExpiredReceiver;
import app.feed.SessionListeners;
import app.feed.SessionState;
import app.feed.SessionStateListener;
import app.feed.ShareDialogCancelListener;
import app.feed.InjectorContext;
import app.feed.ShareSheetPrefs;
import app.feed.StartupLogger;
import app.feed.SwipeNuxFragment;
import app.feed.TabBarController;
import app.feed.TabBarStyle;
import app.feed.TabPagerAdapter;
import app.feed.TabSelectionListener;
import app.feed.TitleBarHelper;
import app.feed.UserStore;
import app.feed.MainEventBus;
import app.feed.VideoUploadSdk;
import app.feed.ViewUtils;
import app.feed.ExitConfirmResetTask;
import app.feed.TabAnimationListener;
import app.feed.MainTabListener;
import app.feed.NotifyReadyEvent;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.facebook.analytics.structuredlogger.base.USLEBaseEvent;
import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.inject.APAProvider;
import com.facebook.lasso.R;
import com.facebook.lasso.camera.CameraActivity;
import com.facebook.lasso.explore.ExploreFragment;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public class KototoroMainAppActivity extends FbFragmentActivity implements AdActivityInterface, LassoTabHost, TabSelectionListener, MainTabListener, LassoMainListener
{
    /**
     * Set in onPreCreate from the injector. Both onResume dialogs are built on it, and the
     * unavailable-in-country check is skipped while it is null.
     */
    public Context context;
    /**
     * Created on the first back press and reused on later ones; cancelled when the second press
     * exits.
     */
    public Toast exitToast;
    /**
     * The MainPagerAdapter installed in onActivityCreate. onTabTapped, onBackPressed and onResume
     * look up page fragments through it by page index.
     */
    public TabPagerAdapter pagerAdapter;
    /**
     * Receives a navigation log in onTabTapped, but only when both the source and target tab
     * fragments are known.
     */
    public AdsLogger2 adsLogger;
    /**
     * Built in onPreCreate and passed to almost every ServiceLocator2 lookup in this class, so it
     * must exist before onActivityCreate runs.
     */
    public ScopedProvider2 scopedProvider;
    public KototoroCustomViewPager viewPager;
    /**
     * Stays null until selectTab reaches a tab that has a page. Camera is never stored, because
     * selectTab returns before the assignment.
     */
    public MainTab currentTab;
    public TabBarController tabBarController;
    /**
     * Kept so onActivityDestroy can remove the same instance that onActivityCreate added to
     * SessionListeners.
     */
    public SessionStateListener sessionStateListener;
    /**
     * Copy of the daily check made in onActivityCreate; while true, onFeedLoaded skips the
     * camera-tab prompt.
     */
    public boolean recentlyActive;
    /**
     * Created lazily by getHomeFeedFragment and then reused.
     */
    public HomeFeedFragment homeFeedFragment = null;
    public ExploreFragment exploreFragment = null;
    public NotificationFragment notificationFragment = null;
    /**
     * Counts back presses that fall through to the exit logic. A value of 1 shows the toast and 2
     * exits.
     */
    public int backPressCount = 0;
    /**
     * Posted by onBackPressed 1500 ms after the first counted press.
     */
    public final Runnable resetBackPressCount = new ExitConfirmResetTask(this);

    // Pager index of a tab; the camera tab has no page.
    public static int getPageIndex(MainTab tab) {
        // Ordinals 0 and 1 map to themselves, 3 maps to 3 and 4 maps to 2. Every other ordinal,
        // including 2, yields -1, which callers read as "no page". For example, a tab with ordinal
        // 4 lands on pager item 2.
        switch (tab.ordinal()) {
            case 0:
                return 0;

            case 1:
                return 1;

            default:
                switch (tab.ordinal()) {
                    case 3:
                        return 3;

                    case 4:
                        return 2;
                }
                return -1;
        }
    }


    /**
     * Builds the owner's profile page. The arguments carry the profile id and name, the OWNER type
     * and a flag marking the main activity as the caller. A gatekeeper boolean picks the fragment
     * class, and both choices receive the same bundle.
     */
    public static Fragment createHomeFragment(ProfileStore profileStore, ComposerState composerState)
    {
        Bundle bundle = new Bundle();
        bundle.putString("profile_id", profileStore.getProfileId());
        bundle.putString("profile_type", "OWNER");
        bundle.putString("profile_title", profileStore.getProfileName());
        bundle.putBoolean("is_from_main_activity", true);
        // When the gatekeeper value is unset, the default false selects BlockUserState.
        if (((GatekeeperStore3) ServiceLocator2.get(1, 8227, composerState.provider)).getBoolean(821, false))
        {
            Fragment fragment = new ProfileFragment();
            fragment.setArguments(bundle);
            return fragment;
        }
        Fragment fragment = new BlockUserState();
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * Creates the fragment only once, but reapplies the activity intent's extras as its arguments
     * on every call.
     */
    public static HomeFeedFragment getHomeFeedFragment(KototoroMainAppActivity activity)
    {
        if (activity.homeFeedFragment == null)
        {
            activity.homeFeedFragment = new HomeFeedFragment();
        }
        activity.homeFeedFragment.setArguments(activity.getIntent().getExtras());
        return activity.homeFeedFragment;
    }


    /**
     * Updates the tab bar's style, badges and selection, then moves the pager. The camera tab
     * leaves the pager alone and launches CameraActivity instead.
     */
    private void selectTab(MainTab tab)
    {
        TabBarController tabController = tabBarController;
        View tabView = tabController.tabViews.get(tab);
        Preconditions.checkNotNull(tabView);
        // The camera tab view skips all restyling and selection changes, so the bar keeps its
        // previous style and selected tab when camera is tapped.
        if (tabView.getTag() != MainTab.CAMERA)
        {
            TabBarStyle tabBarStyle;
            // Feed uses a transparent status bar and tab bar; every other paged tab uses the light
            // style.
            if (tab == MainTab.FEED)
            {
                TitleBarHelper.setTransparentStatusBar(tabController.window);
                tabBarStyle = TabBarStyle.TRANSPARENT;
            }
            else
            {
                TitleBarHelper.setStatusBarLight(tabController.window, true);
                tabBarStyle = TabBarStyle.LIGHT;
            }

            // The backgrounds and icon tints are redone only when the style actually changes
            // between transparent and light.
            if (tabController.tabStyle != tabBarStyle)
            {
                tabController.tabStyle = tabBarStyle;

                View view1 = tabController.tabBar;
                ViewUtils.setBackground(view1, new ColorDrawable(ColorResolver.resolve(view1.getContext(),
                                                                                       tabBarStyle.getBackgroundColorId())));

                ViewUtils.setBackground(tabController.divider, new ColorDrawable(ColorResolver.resolve(tabController.tabBar.getContext(),
                                                                                                       tabController.tabStyle.getDividerColorId())));
                ImageView tabIcon;
                int buttonColor;
                // Each icon's tint follows its view's selected state. That state still reflects
                // the previous selection, because setTabSelected runs further down. The camera
                // icon is never tinted.
                for (int i = 0; i < tabController.tabBar.getChildCount(); i++)
                {
                    View localView = tabController.tabBar.getChildAt(i);
                    if (localView.getTag() != MainTab.CAMERA)
                    {
                        buttonColor = tabBarStyle.getButtonColorId(localView.isSelected());
                        tabIcon = tabController.tabIcons.get(localView.getTag());
                        if (tabIcon != null)
                        {
                            tabIcon.setColorFilter(ColorResolver.resolve(localView.getContext(), buttonColor));
                        }
                    }
                }
            }

            // Selecting a tab hides its notification badge if one is showing.
            View localView = tabController.notificationBadges.get(tab);
            if ((localView != null) &&
                (localView.getVisibility() != View.GONE))
            {
                localView.setVisibility(View.GONE);
            }

            // The previous selection is cleared before the new view is marked, so only one tab
            // view stays selected.
            View selectedView = tabController.selectedView;
            if (selectedView != null)
            {
                TabBarController.setTabSelected(tabController, selectedView, false);
            }

            TabBarController.setTabSelected(tabController, tabView, true);
            tabController.selectedView = tabView;
        }

        // Returns before the pager moves, so currentTab still names the last paged tab.
        if (tab == MainTab.CAMERA)
        {
            Intent intent = new Intent(this, CameraActivity.class);
            intent.putExtra("extra_camera_source_name", "kttr_camera_source_main_feed_lasso");
            IntentLauncher.launch(intent, this);
            return;
        }

        int pageIndex = getPageIndex(tab);
        // Tabs without a page stop here, leaving both the pager and currentTab unchanged.
        if (pageIndex < 0)
        {
            return;
        }

        // Passing false jumps straight to the page without smooth scrolling.
        viewPager.setCurrentItem(pageIndex, false);
        currentTab = tab;
    }

    /**
     * True only while the gatekeeper flag is on and endOfLassoSeen has not been stored.
     * onEndOfLassoSeen stores that flag, so the sheet keeps appearing until it is acknowledged.
     */
    private boolean shouldShowEndOfLasso() {
        return ((GatekeeperStore3) ServiceLocator2.get(1, 8227, ((ComposerState) ServiceLocator2.get(2, 41660, scopedProvider)).provider)).getBoolean(147, false) && !((FbSharedPreferences) ServiceLocator2.get(9, 8194, scopedProvider)).getBoolean(ProfileKeys.endOfLassoSeen, false);
    }

    @Override
    public final void onActivityDestroy() {
        // The registration is unregistered before super runs. It stays null if onActivityCreate
        // returned early for a forced update.
        BroadcastReceiverRegistration registration = ((SessionState) ServiceLocator2.get(5, 41777, scopedProvider)).registration;
        if (registration != null) {
            registration.unregister();
        }
        super.onActivityDestroy();
        // Removal locks the same SessionListeners object that onActivityCreate locked when adding
        // the listener.
        if (sessionStateListener != null) {
            SessionListeners sessionListeners = (SessionListeners) ServiceLocator2.get(6, 41650, scopedProvider);
            SessionStateListener listener = sessionStateListener;
            synchronized(sessionListeners) {
                sessionListeners.listeners.remove(listener);
            }
        }
        if (tabBarController != null) {
            TabBarController controller = tabBarController;
            // Drops the delayed prompt messages that hold the tab icon view, so none run after
            // destroy. The controller is null when onActivityCreate stopped at the forced-update
            // check.
            if (controller.handler != null) {
                controller.handler.removeCallbacksAndMessages(null);
            }
        }
    }


    @Override
    public final void onPreCreate(Bundle bundle) {
        // Creates the injector-backed scopedProvider, ads logger and context before
        // onActivityCreate needs them. It also starts with a transparent status bar, matching the
        // default feed tab.
        super.onPreCreate(bundle);
        InjectorContext serviceLocator = ServiceLocator2.get(this);
        scopedProvider = new ScopedProvider2(16, serviceLocator);
        adsLogger = AdsLogger2.create(serviceLocator);
        context = ContextProvider2.get(serviceLocator);
        TitleBarHelper.setTransparentStatusBar(getWindow());
    }


    @Override
    public final void onActivityCreate(Bundle bundle)
    {
        super.onActivityCreate(bundle);
        // On a forced update, the activity starts ForceUpdateActivity and finishes before any
        // layout is set. Every later field stays null, which onActivityDestroy checks for.
        if (((ForceUpdateChecker) ServiceLocator2.get(0, 41976, scopedProvider)).isUpdateRequired())
        {
            IntentLauncher.launch(new Intent(this, ForceUpdateActivity.class), this);
            finish();
            return;
        }

        setContentView(R.layout.kototoro_main_activity);

        ((ProfileAvailability) ServiceLocator2.get(11, 41560, scopedProvider)).setAvailable(((ProfileStore) ServiceLocator2.get(4, 41792, scopedProvider)).getProfileId() != null);
        ((StartupLogger) ServiceLocator2.get(10, 35, scopedProvider)).trackSecondaryMarker = getIntent().getBooleanExtra("is_from_login", false);
        // The stored time is refreshed only while the last one is less than a day old.
        boolean dailyPrompt = ((((MillisClock) ServiceLocator2.get(13, 26049, scopedProvider)).now() - ((FbSharedPreferences) ServiceLocator2.get(9, 8194, scopedProvider)).getLong(ProfileKeys.lastDailyPromptTime, 0)) < TimeUnit.DAYS.toMillis(1));
        if (dailyPrompt)
        {
            PrefsEditor edit = ((FbSharedPreferences) ServiceLocator2.get(9, 8194, scopedProvider)).edit();
            edit.putLong(ProfileKeys.lastDailyPromptTime, ((MillisClock) ServiceLocator2.get(13, 26049, scopedProvider)).now());
            edit.commit();
        }

        // For example, with a stored time two hours old the difference is under one day, so the
        // time is rewritten to now and recentlyActive becomes true.
        recentlyActive = dailyPrompt;
        viewPager = (KototoroCustomViewPager) findViewById(R.id.kototoro_main_view_pager);
        MainPagerAdapter mainPagerAdapter = new MainPagerAdapter(this, getSupportFragmentManager());
        pagerAdapter = mainPagerAdapter;
        viewPager.setAdapter(mainPagerAdapter);
        // Page indexes run from 0 to 3, so a limit of 4 keeps every created page attached while
        // the user switches tabs.
        viewPager.setOffscreenPageLimit(4);

        APAProvider apaProvider = (APAProvider) ServiceLocator2.get(14, 42368, scopedProvider);
        ViewGroup viewGroup = (ViewGroup) findViewById(R.id.tab_bar);
        View divider = findViewById(R.id.tab_bar_divider);
        Window window = getWindow();

        // The controller is also the click and long-click listener for every tab view added below.
        TabBarController controller = new TabBarController(apaProvider, viewGroup, divider, window, this);
        tabBarController = controller;
        Context inflaterContext = this.context;
        ArrayList<MainTab> tab = new ArrayList<MainTab>();

        // Insertion order fixes the children of the tab bar. onFeedLoaded relies on child 2 being
        // the camera tab.
        tab.add(MainTab.FEED);
        tab.add(MainTab.EXPLORE);
        tab.add(MainTab.CAMERA);
        tab.add(MainTab.NOTIFICATION);
        tab.add(MainTab.PROFILE);

        for (MainTab tab2 : tab) {
            ViewGroup tabBar = controller.tabBar;

            View view;
            ImageView tabIcon;

            // With the gatekeeper on, the camera tab gets its own layout and a colored icon. A
            // null gatekeeper store counts as disabled, which falls back to the plain button
            // layout.
            if (tab2 == MainTab.CAMERA) {
                GatekeeperStore gatekeeperStore = (GatekeeperStore) ServiceLocator2.get(0, 41690, controller.scopedProvider);
                boolean enabled = gatekeeperStore != null && gatekeeperStore.isEnabled(282673272587813L);
                if (enabled) {
                    view = LayoutInflater.from(inflaterContext).inflate(R.layout.kototoro_navigation_tab_bar_camera_tab, tabBar, false);
                    tabIcon = (ImageView) view.findViewById(R.id.tab_icon);
                    tabIcon.setImageResource(R.drawable.lasso_icons_camera_filled_64_color);
                } else {
                    view = LayoutInflater.from(inflaterContext).inflate(R.layout.kototoro_navigation_tab_button, tabBar, false);
                    tabIcon = (ImageView) view.findViewById(R.id.tab_icon);
                    tabIcon.setImageResource(tab2.getAttributeId());
                }
            } else {
                view = LayoutInflater.from(inflaterContext).inflate(R.layout.kototoro_navigation_tab_button, tabBar, false);
                tabIcon = (ImageView) view.findViewById(R.id.tab_icon);
                tabIcon.setImageResource(tab2.getAttributeId());
            }

            // selectTab reads these per-tab maps and the view tag to find and style each tab.
            controller.tabIcons.put(tab2, tabIcon);
            controller.notificationBadges.put(tab2, view.findViewById(R.id.notification));
            view.setTag(tab2);
            view.setOnClickListener(controller);
            view.setOnLongClickListener(controller);
            controller.tabBar.addView(view);

            controller.tabViews.put(tab2, view);
        }

        // The starting tab comes from saved state first. Otherwise it comes from the intent
        // extras, where explore wins over camera. Feed is the default.
        MainTab tab2 = MainTab.FEED;

        if (bundle != null)
        {
            MainTab savedTab = (MainTab) bundle.getSerializable("savedTabPosition");
            if (savedTab != null)
            {
                tab2 = savedTab;
            }
            Preconditions.checkNotNull(tab2);
        }
        else
        {
            Intent intent = getIntent();
            if (intent != null)
            {
                if (intent.getBooleanExtra("should_launch_explore", false))
                {
                    tab2 = MainTab.EXPLORE;
                }
                else if (intent.getBooleanExtra("should_launch_camera", false))
                {
                    // Selecting camera at launch opens CameraActivity right away, leaving the
                    // pager on item 0 and currentTab null.
                    tab2 = MainTab.CAMERA;
                }
                else
                {
                    tab2 = MainTab.FEED;
                }
            }
        }

        selectTab(tab2);
        // The swipe NUX appears only on arrival from login, only when the end-of-lasso sheet will
        // not show, and only before onSwipeNuxDismissed stores nuxShown.
        if ((getIntent().getBooleanExtra("is_from_login", false) && !shouldShowEndOfLasso()) && !((FbSharedPreferences) ServiceLocator2.get(9, 8194, scopedProvider)).getBoolean(ProfileKeys.nuxShown, false))
        {
            Bundle bundle2 = new Bundle();
            SwipeNuxFragment fragment = new SwipeNuxFragment();
            fragment.setArguments(bundle2);
            fragment.show(getSupportFragmentManager(), "swipe_nux");
        }

        SessionState sessionState = (SessionState) ServiceLocator2.get(5, 41777, scopedProvider);

        BroadcastRegistration broadcastRegistrationBuilder = sessionState.intentSink.getDispatcher();
        // Auth-token-exception broadcasts are routed to a SessionExpiredReceiver holding the
        // session state and this activity.
        broadcastRegistrationBuilder.addActionReceiver("com.facebook.http.protocol.AUTH_TOKEN_EXCEPTION", new SessionExpiredReceiver(sessionState, this));
        // The registration is stored on the shared SessionState so onActivityDestroy can
        // unregister it.
        sessionState.registration = broadcastRegistrationBuilder.build();
        sessionState.registration.register();

        SessionStateListener listener = new SessionStateListener(this);
        sessionStateListener = listener;
        SessionListeners sessionListeners = (SessionListeners) ServiceLocator2.get(6, 41650, scopedProvider);
        synchronized (sessionListeners) {
            sessionListeners.listeners.add(listener);
        }
        // The ready event is posted only if the upload SDK is already initialized at this point;
        // nothing here waits for it.
        if (VideoUploadSdk.initialized.get()) {
            MainEventBus.DEFAULT.post(new NotifyReadyEvent());
        }
        // The sheet is shown last, after the tab bar and session hooks are in place.
        if (shouldShowEndOfLasso()) {
            Bundle bundle3 = new Bundle();
            EndOfLassoFragment endOfLassoFragment = new EndOfLassoFragment();
            endOfLassoFragment.setArguments(bundle3);
            endOfLassoFragment.show(getSupportFragmentManager(), "end_of_lasso");
        }
    }

    /**
     * Stores the flag that makes shouldShowEndOfLasso return false from now on.
     */
    @Override
    public final void onEndOfLassoSeen()
    {
        ((FbSharedPreferences) ServiceLocator2.get(9, 8194, scopedProvider)).edit().putBoolean(ProfileKeys.endOfLassoSeen, true).commit();
    }

    /**
     * Shows the camera-tab prompt at most once. It needs a loaded feed, recentlyActive false, the
     * gatekeeper on and no stored lastFeedPromptTime (a value of 0 or less). Storing the current
     * time afterwards blocks later prompts.
     */
    @Override
    public final void onFeedLoaded(boolean loaded)
    {
        if (loaded && !recentlyActive)
        {
            GatekeeperStore gatekeeperStore = (GatekeeperStore) ServiceLocator2.get(15, 41690, scopedProvider);
            boolean canPromptFeed = (gatekeeperStore != null) && (gatekeeperStore.isEnabled(282673272653350L)) && (((FbSharedPreferences) ServiceLocator2.get(9, 8194, scopedProvider)).getLong(ProfileKeys.lastFeedPromptTime, 0) <= 0);
            if (canPromptFeed)
            {
                TabBarController tabController = tabBarController;
                ViewGroup viewGroup = tabController.tabBar;
                if (viewGroup != null)
                {
                    // Zoom the camera tab icon, then let the handler shrink it back.
                    ImageView view = (ImageView)ViewUtils.requireViewById(viewGroup.getChildAt(2), R.id.tab_icon);
                    Drawable drawable = view.getDrawable();

                    // For example, an intrinsic width of 64 gives 64 × 1.4 = 89.6, which the int
                    // cast truncates to 89.
                    tabController.iconWidth = drawable.getIntrinsicWidth();
                    tabController.enlargedWidth = (int)((double)tabController.iconWidth * 1.4);

                    // The width runs from the original to the enlarged value over 500 ms.
                    // TabAnimationListener receives each step together with the icon view.
                    ValueAnimator zoomAnimator = ValueAnimator.ofInt(tabController.iconWidth, tabController.enlargedWidth);
                    zoomAnimator.setDuration(500);
                    zoomAnimator.addUpdateListener(new TabAnimationListener(tabController, view));
                    zoomAnimator.start();

                    // A new handler is attached on each prompt. onActivityDestroy clears it.
                    tabController.handler = new AutoHideHandler();
                    tabController.handler.attach(tabController);

                    // Message 1 fires at 500 ms, as the zoom ends, and message 2 fires at 4000 ms.
                    // Both carry the icon view.
                    Message message = new Message();
                    message.obj = view;
                    message.what = 1;

                    // Clearing the same message code first leaves at most one pending message of
                    // each kind.
                    tabController.handler.removeMessages(1);
                    tabController.handler.sendMessageDelayed(message, 500);

                    message = new Message();
                    message.obj = view;
                    message.what = 2;

                    tabController.handler.removeMessages(2);
                    tabController.handler.sendMessageDelayed(message, 4000);
                }
                // The time is recorded even when the tab bar is null, so the prompt is not
                // attempted again.
                PrefsEditor editor = ((FbSharedPreferences) ServiceLocator2.get(9, 8194, scopedProvider)).edit();
                editor.putLong(ProfileKeys.lastFeedPromptTime, ((MillisClock) ServiceLocator2.get(13, 26049, scopedProvider)).now());
                editor.commit();
            }
        }
    }

    /**
     * Stores the flag that keeps onActivityCreate from showing the swipe NUX again.
     */
    @Override
    public final void onSwipeNuxDismissed() {
        ((FbSharedPreferences) ServiceLocator2.get(9, 8194, scopedProvider)).edit().putBoolean(ProfileKeys.nuxShown, true).commit();
    }

    /**
     * Re-tapping the current tab does something only for feed. Following switches to For You; For
     * You with forYouEnabled marks its prompt as shown. The tab switch also logs a tap event and,
     * when possible, an ad navigation between page fragments.
     */
    @Override
    public final void onTabTapped(MainTab tab) {
        MainTab currentTab = this.currentTab;
        if (tab == currentTab)
        {
            // Re-taps on explore, notification and profile are ignored.
            if (tab != MainTab.FEED) return;
            HomeFeedFragment homeFeedFragment = getHomeFeedFragment(this);
            FeedTab feedTab = homeFeedFragment.feedTab;
            if (feedTab == FeedTab.FOLLOWING)
            {
                HomeFeedFragment.setTab(homeFeedFragment, FeedTab.FOR_YOU);
                return;
            }

            if ((feedTab == FeedTab.FOR_YOU) && homeFeedFragment.forYouEnabled) {
                if (feedTab == FeedTab.FOR_YOU) {
                    HomeFeedFragment.getTabController(homeFeedFragment, feedTab).setPromptShown(true);
                    return;
                }
                return;
            }
            return;
        }

        // The source and target fragments are found by page index. Camera, a missing current tab,
        // or an index outside 0 to 3 leaves the fragment null.
        int pageIndex = 0;

        Fragment from = null;
        if (currentTab != null && currentTab != MainTab.CAMERA) {
            pageIndex = getPageIndex(currentTab);
            if (!(pageIndex < 0 || pageIndex >= 4)) {
                from = pagerAdapter.getFragment(pageIndex);
            }
        } else {
            from = null;
        }

        Fragment to2 = null;
        if (tab != MainTab.CAMERA) {
            pageIndex = getPageIndex(tab);
            if (!(pageIndex < 0 || pageIndex >= 4)) {
                to2 = pagerAdapter.getFragment(pageIndex);
            }
        } else {
            to2 = null;
        }
        // The source fragment is already resolved from the tab captured on entry, before selectTab
        // changes currentTab.
        selectTab(tab);
        NavigationLogging navigationLogging = (NavigationLogging) ServiceLocator2.get(12, 41978, scopedProvider);
        AnalyticsEvent5 newEvent;
        // The event name follows the tab's ordinal; an ordinal above 4 throws.
        switch (tab.ordinal())
        {
            case 0:
                newEvent = ((AnalyticsLogger6) ServiceLocator2.get(0, 8610, navigationLogging.contextProvider)).newEvent("kttr_tab_bar_feed_tapped");
                break;

            case 1:
                newEvent = ((AnalyticsLogger6) ServiceLocator2.get(0, 8610, navigationLogging.contextProvider)).newEvent("kttr_tab_bar_explore_tapped");
                break;

            case 2:
                newEvent = ((AnalyticsLogger6) ServiceLocator2.get(0, 8610, navigationLogging.contextProvider)).newEvent("kttr_tab_bar_camera_tapped");
                break;

            case 3:
                newEvent = ((AnalyticsLogger6) ServiceLocator2.get(0, 8610, navigationLogging.contextProvider)).newEvent("kttr_tab_bar_profile_tapped");
                break;
            case 4:
                newEvent = ((AnalyticsLogger6) ServiceLocator2.get(0, 8610, navigationLogging.contextProvider)).newEvent("kttr_tab_bar_notif_tapped");
                break;
            default:
                throw new IllegalArgumentException("Unrecognized tab");
        }


        // The event is written only when the builder reports it as sampled.
        AnalyticsEventBuilder builder = new USLEBaseEvent(newEvent);
        if (builder.isSampled())
        {
            builder.log();
        }

        // Camera taps and the first selection after launch leave a fragment null, so they go to
        // the error log instead of the ads logger.
        if ((from != null) && (to2 != null))
        {
            AdsLogger2 logger = adsLogger;
            Context appContext = getApplicationContext();
            String name = null;

            // A fragment that is not AnalyticsNamed leaves its name null when passed to the
            // logger.
            if ((from != null) && (from instanceof AnalyticsNamed)) {
                name = ((AnalyticsNamed) from).getAnalyticsName();
            }

            String name2 = null;
            if ((to2 != null) && (to2 instanceof AnalyticsNamed)) {
                name2 = ((AnalyticsNamed) to2).getAnalyticsName();
            }

            logger.logNavigation(to2, appContext, name, name2);
            return;
        }

        EventLogger2Holder.logError("com.facebook.lasso.main.KototoroMainAppActivity", "Error when logging tab navigation");
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent)
    {
        super.onActivityResult(requestCode, resultCode, intent);
        // A result code of -1 is Activity.RESULT_OK. The home fragment is built again through
        // createHomeFragment, and refresh runs only when the gatekeeper picks BlockUserState.
        if ((requestCode == 4999) && (resultCode == -1))
        {
            Fragment fragment = createHomeFragment((ProfileStore) ServiceLocator2.get(4, 41792, scopedProvider),
                                                   (ComposerState) ServiceLocator2.get(2, 41660, scopedProvider));
            if (fragment instanceof BlockUserState)
            {
                ((BlockUserState) fragment).refresh();
            }
        }
    }

    @Override
    public final void onBackPressed()
    {
        // The fragment on the visible page gets the first chance to consume the press.
        TabPagerAdapter tabPagerAdapter = pagerAdapter;
        int currentItem = viewPager.getCurrentItem();

        Fragment fragment = tabPagerAdapter.getFragment(currentItem);

        if ((fragment instanceof BackPressHandler2) && ((BackPressHandler2) fragment).handleBackPress())
        {
            return;
        }

        // Any paged tab other than feed returns to feed instead of counting toward exit. Camera is
        // never current, so it is not listed.
        if (currentTab == MainTab.EXPLORE || currentTab == MainTab.NOTIFICATION || currentTab == MainTab.PROFILE)
        {
            onTabTapped(MainTab.FEED);
            return;
        }

        // The first press shows a toast, a second one before the reset exits.
        int i = backPressCount + 1 ;
        backPressCount = i;

        if (i == 1)
        {
            if (exitToast == null)
            {
                // Duration 0 is Toast.LENGTH_SHORT.
                exitToast = Toast.makeText(this, getResources().getString(R.string.kototoro_exit_app_confirmation_toast), 0);
                // From API 30 a text toast is drawn by the system and has no view to style.
                if (exitToast.getView() != null)
                {
                    exitToast.getView().setBackgroundResource(R.color.black_80);
                    ((TextView) exitToast.getView().findViewById(android.R.id.message)).setTextColor(-1);
                }
                // Gravity 17 is Gravity.CENTER.
                exitToast.setGravity(17, 0, 0);
            }
            exitToast.show();
            // The handler is bound to the main thread's looper, since onBackPressed runs there.
            new Handler().postDelayed(resetBackPressCount, 1500);

            // On feed, the first press also marks the For You prompt as shown when For You is
            // enabled and active.
            if (currentTab == MainTab.FEED)
            {
                HomeFeedFragment homeFeedFragment = getHomeFeedFragment(this);
                if (homeFeedFragment.forYouEnabled && (homeFeedFragment.feedTab == FeedTab.FOR_YOU))
                {
                    FeedTab feedTab = homeFeedFragment.feedTab;
                    if (feedTab == FeedTab.FOR_YOU)
                    {
                        HomeFeedFragment.getTabController(homeFeedFragment, feedTab).setPromptShown(true);
                        return;
                    }
                }
            }
        }
        else if (i == 2)
        {
            // Presses beyond the second that arrive before the reset match neither branch and do
            // nothing.
            if (exitToast != null)
            {
                exitToast.cancel();
            }
            super.onBackPressed();
        }
    }

    /**
     * Marks the visible page as seen by the user, refreshes it if it is a BlockUserState, then may
     * show one of two blocking dialogs.
     */
    @Override
    public final void onResume()
    {
        Fragment fragment = null;
        super.onResume();

        // Pages outside 0 to 3 are not looked up, leaving the fragment null.
        int currentItem = viewPager.getCurrentItem();
        if (currentItem >= 0)
        {
            if (currentItem < 4)
            {
                fragment = pagerAdapter.getFragment(currentItem);
            }
        }

        if (fragment != null)
        {
            fragment.setUserVisibleHint(true);
        }

        if (fragment instanceof BlockUserState)
        {
            ((BlockUserState) fragment).refresh();
        }

        boolean checkUnavailableUser = false;
        if (context != null)
        {
            UserStore userStore = (UserStore) ServiceLocator2.get(3, 41785, scopedProvider);
            // The preference is read under the lock on the UserStore instance.
            synchronized (userStore)
            {
                checkUnavailableUser = ((FbSharedPreferences) ServiceLocator2.get(1, 8194, userStore.scopedProvider)).getBoolean(ProfileKeys.unavailableInCountry, false);
            }
        }
        // An unavailable country gets a non-cancelable dialog whose only button logs out, and the
        // method returns before the sharesheet dialog.
        if (checkUnavailableUser)
        {
            AlertDialogBuilder2 alret = new AlertDialogBuilder2(context);
            alret.setMessage(R.string.lasso_unavailable_in_country);
            alret.setPositiveButton(R.string.kototoro_user_setting_logout_button_text, new LogoutClickListener(this));
            alret.setCancelable(false);
            alret.create().show();
            return;
        }

        String userId = ((ProfileStore) ServiceLocator2.get(4, 41792, scopedProvider)).getProfileId();
        // The sharesheet dialog needs a signed-in profile, no earlier launch flag, a profile id
        // missing from the seen-users map, and a positive count for that profile.
        boolean showIgDialog = (userId != null) &&
                !((ShareSheetPrefs) ServiceLocator2.get(1, 41794, scopedProvider)).prefs.getBoolean("sharesheet_ig_direct_has_dialog_launched", false) &&
                !UserStore.getSeenUsers((UserStore) ServiceLocator2.get(3, 41785, scopedProvider), true).containsKey(((ProfileStore) ServiceLocator2.get(4, 41792, scopedProvider)).getProfileId()) &&
                (((UserStore) ServiceLocator2.get(3, 41785, scopedProvider)).getCount(((ProfileStore) ServiceLocator2.get(4, 41792, scopedProvider)).getProfileId()) > 0);

        if (showIgDialog)
        {
            AlertDialogBuilder2 dialogBuilder = new AlertDialogBuilder2(context);
            dialogBuilder.setMessage(R.string.lasso_sharesheet_ig_direct_welcoming_dialog);
            dialogBuilder.setPositiveButton(R.string.login_dialog_cta, new ShareDialogCancelListener(this));

            // The positive button and cancelling the dialog both use ShareDialogCancelListener.
            dialogBuilder.params.onCancelListener = new ShareDialogCancelListener(this);
            dialogBuilder.create().show();
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        // onActivityCreate reads this value back. A null, stored before any paged tab was
        // selected, makes the restore fall back to feed.
        bundle.putSerializable("savedTabPosition", this.currentTab);
        super.onSaveInstanceState(bundle);
    }

    @Override
    public final String getAnalyticsName() {
        // A fixed name that identifies this screen to the analytics framework.
        return "lasso_main_activity";
    }
}
