/*
 * Fragment that shows a two-tab pager with a tab indicator. onFragmentCreate gets its
 * collaborators from the service locator, builds the tab list (reversed in right-to-left layouts)
 * and picks the start tab from the "fc_tab" argument. It then builds the tab and pager adapters
 * and logs an opened event. onViewCreated runs later and wires the pager and indicator to those
 * adapters and to the selected tab, so it relies on the fields set in onFragmentCreate.
 * onDestroyView releases the data controller, and getAnalyticsName reports the selected tab's tag.
 */
package com.facebook.friending.center;

import app.feed.InjectorContext;
import app.feed.ScopedProvider2;
import app.feed.ServiceLocator2;
import app.feed.SingletonHolder;
import app.feed.AnalyticsEvent5;
import X.AnalyticsNameProvider;
import X.DefaultConstants;
import X.FbFragment;
import X.FriendsCenterAnalyticsLogger;
import X.FriendsCenterConfig;
import X.FriendsCenterEventLogger;
import X.FriendsCenterEvents;
import X.FriendsCenterPagerAdapter;
import X.FriendsCenterPagerAdapterImpl;
import X.FriendsCenterPrefKeys;
import X.FriendsCenterSettings;
import X.FriendsCenterTab;
import X.FriendsCenterTabAdapter;
import X.FriendsDataController;
import X.ObservableAdapter;
import X.FriendsCenterPageChangeListener;
import app.feed.PrefKey;
import X.RtlHelper;
import app.feed.StringUtil;
import X.TabClickListener;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ForkedViewPager;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.CallerContextable;
import com.facebook.common.util.TriState;
import com.facebook.fbui.widget.pagerindicator.TabbedViewPagerIndicator;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.lasso.R;
import com.google.common.collect.ImmutableList;

public final class FriendsCenterHomeFragment extends FbFragment implements AnalyticsNameProvider, CallerContextable {
    public FriendsCenterPagerAdapter pagerAdapter;
    public FriendsCenterTabAdapter tabAdapter;
    public FriendsCenterTab selectedTab;
    public FriendsCenterAnalyticsLogger analyticsLogger;
    public FriendsCenterEventLogger eventLogger;
    public APAProviderShape0S0000000 adapterProvider;
    public ScopedProvider2 injectionContext;
    public FriendsDataController dataController;
    public ImmutableList<FriendsCenterTab> tabs;
    private TabbedViewPagerIndicator tabIndicator;

    static {
        // The CallerContext built for this class is thrown away; the call runs once, when the
        // class loads.
        CallerContext.fromClass(FriendsCenterHomeFragment.class);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.friends_center_home_fragment, viewGroup, false);
    }

    @Override
    public final void onDestroyView() {
        // Releases the data controller obtained in onFragmentCreate and drops the indicator
        // reference, so a destroyed view is no longer held.
        this.dataController.release();
        this.tabIndicator = null;
        super.onDestroyView();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        ForkedViewPager forkedViewPager = (ForkedViewPager) view(R.id.friends_center_view_pager);
        // On a fresh start (no saved state) only the pages right next to the current one are
        // created at once; on a restore the bundle is non-null, so this is turned off.
        forkedViewPager.setOnlyCreatePagesImmediatelyOffscreen(bundle == null);
        // A limit of count minus one keeps every page alive. With the two tabs built in
        // onFragmentCreate the limit is 1.
        forkedViewPager.setOffscreenPageLimit(this.pagerAdapter.getCount() - 1);
        forkedViewPager.setAdapter(this.pagerAdapter);
        // selectedTab is always an element of tabs (see the fallback in onFragmentCreate), so
        // indexOf never returns -1 here. It returns 0 or 1.
        forkedViewPager.setCurrentItem(this.tabs.indexOf(this.selectedTab));
        TabbedViewPagerIndicator tabbedViewPagerIndicator = (TabbedViewPagerIndicator) view(R.id.friends_center_tab_slider);
        this.tabIndicator = tabbedViewPagerIndicator;
        tabbedViewPagerIndicator.setViewPager(forkedViewPager);
        // The indicator is given the same index as the pager, so both start on the same tab.
        this.tabIndicator.setSelectedTab(this.tabs.indexOf(this.selectedTab));
        TabbedViewPagerIndicator indicator = this.tabIndicator;
        indicator.setOnTabClickListener(new TabClickListener(this));
        indicator.addOnPageChangeListener(new FriendsCenterPageChangeListener(this));
        // Logged only after the pager and indicator are fully wired.
        this.eventLogger.log(FriendsCenterEvents.eventFor(DefaultConstants.LOAD_COMPLETE));
    }

    @Override
    public final void onFragmentCreate(Bundle bundle) {
        super.onFragmentCreate(bundle);
        InjectorContext serviceLocator = ServiceLocator2.get(getContext());
        this.injectionContext = new ScopedProvider2(1, serviceLocator);
        this.adapterProvider = new APAProviderShape0S0000000(serviceLocator, 362);
        FriendsCenterAnalyticsLogger logger;
        // Locking on the class keeps one thread's obtain, beginScope and endScope sequence from
        // interleaving with another thread's use of the shared scopedHolder.
        synchronized (FriendsCenterAnalyticsLogger.class) {
            FriendsCenterAnalyticsLogger.scopedHolder = SingletonHolder.obtain(FriendsCenterAnalyticsLogger.scopedHolder);
            try {
                // When beginScope returns true, a new logger is built from the scoped injector and
                // stored in A00. In both cases A00 is read back.
                if (FriendsCenterAnalyticsLogger.scopedHolder.beginScope(serviceLocator)) {
                    InjectorContext injector = (InjectorContext) FriendsCenterAnalyticsLogger.scopedHolder.getScopedInjector();
                    FriendsCenterAnalyticsLogger.scopedHolder.A00 = new FriendsCenterAnalyticsLogger(injector);
                }
                logger = (FriendsCenterAnalyticsLogger) FriendsCenterAnalyticsLogger.scopedHolder.A00;
            } finally {
                // Runs even if the logger constructor throws, so the scope is always closed.
                FriendsCenterAnalyticsLogger.scopedHolder.endScope();
            }
        }
        this.analyticsLogger = logger;
        // The provider built here is not stored.
        new APAProviderShape0S0000000(serviceLocator, 363);
        this.dataController = FriendsDataController.getInstance(serviceLocator);
        this.eventLogger = FriendsCenterEventLogger.getInstance(serviceLocator);
        // The results of these two lookups are discarded.
        ServiceLocator2.getInstance(25234, this.injectionContext);
        ServiceLocator2.getInstance(8433, this.injectionContext);
        FriendsCenterConfig config = (FriendsCenterConfig) ServiceLocator2.getInstance(33645, this.injectionContext);
        FriendsCenterSettings settings = (FriendsCenterSettings) ServiceLocator2.getInstance(33644, this.injectionContext);
        ImmutableList.Builder<FriendsCenterTab> builder = ImmutableList.builder();
        builder.add(FriendsCenterTab.CONTACTS);
        builder.add(FriendsCenterTab.FRIENDS);
        ImmutableList<FriendsCenterTab> tabList = builder.build();
        // The right-to-left check reverses the order. Left-to-right gives [CONTACTS, FRIENDS];
        // right-to-left gives [FRIENDS, CONTACTS].
        this.tabs = ((RtlHelper) ServiceLocator2.getInstance(8496, settings.injectionContext)).isRtl() ? tabList.reverse() : tabList;
        // The arguments bundle must be set before this runs. A missing "fc_tab" key gives null.
        String string = this.mArguments.getString("fc_tab");
        ImmutableList<FriendsCenterTab> immutableList = this.tabs;
        FriendsCenterTab fromString = FriendsCenterTab.fromString(string);
        // An unknown or absent tab name falls back to the first tab. That is CONTACTS in
        // left-to-right layouts and FRIENDS in right-to-left ones.
        if (fromString == null || !immutableList.contains(fromString)) {
            fromString = immutableList.get(0);
        }
        this.selectedTab = fromString;
        this.tabAdapter = new FriendsCenterTabAdapter(this.adapterProvider, getContext(), this.tabs);
        // The last argument is a mobile config boolean that defaults to false.
        this.pagerAdapter = new FriendsCenterPagerAdapterImpl(getContext(), getBaseFragmentManager(), this.tabAdapter, this.tabs, false, config.mobileConfig.getBoolean(536, false));
        final FriendsCenterTabAdapter friendsCenterTabAdapter = this.tabAdapter;
        if (TriState.UNSET == TriState.NO) {
            boolean shouldNotify = false;
            String str = friendsCenterTabAdapter.userIdProvider.get();
            if (str != null) {
                // With no stored visit time the default is 0, so the elapsed time is the whole
                // clock value. That exceeds the one-year threshold.
                long now = friendsCenterTabAdapter.clock.now() - friendsCenterTabAdapter.preferences.getLong((PrefKey) FriendsCenterPrefKeys.VISIT_TIME.extend(str), 0L);
                int visitCount = friendsCenterTabAdapter.preferences.getInt((PrefKey) FriendsCenterPrefKeys.VISIT_COUNT.extend(str), 0);
                // Last visit over a year ago or fewer than five visits, and no prompt in the last 28 days
                if ((now > 31536000000L || visitCount < 5)
                        && (visitCount == 0 || friendsCenterTabAdapter.clock.now() - friendsCenterTabAdapter.preferences.getLong((PrefKey) FriendsCenterPrefKeys.LAST_PROMPT.extend(str), 0L) > 2419200000L)) {
                    shouldNotify = true;
                }
            }
            if (shouldNotify) {
                // The notified flag makes notifyChanged fire at most once per adapter.
                if (!friendsCenterTabAdapter.notified) {
                    friendsCenterTabAdapter.notified = true;
                    ((ObservableAdapter) friendsCenterTabAdapter).dataSetObservable.notifyChanged();
                }
            }
        }
        FriendsCenterAnalyticsLogger openedLogger = this.analyticsLogger;
        String tabName = this.selectedTab.name();
        String sourceRef = this.mArguments.getString("source_ref");
        // A null or empty source_ref is logged as "unknown".
        if (StringUtil.isEmptyOrNull(sourceRef)) {
            sourceRef = "unknown";
        }
        AnalyticsEvent5 event = openedLogger.logger.createEvent("friends_center_opened");
        USLEBaseShape0S0000000 openedEvent = new USLEBaseShape0S0000000(event, 241);
        // Fields are set and the event is logged only when it is sampled; otherwise nothing is
        // sent.
        if (openedEvent.isSampled()) {
            openedEvent.setString(tabName, 149);
            openedEvent.setString(sourceRef, 298);
            openedEvent.setString("friends_center", 217);
            openedEvent.setString(openedLogger.sessionId, 220);
            openedEvent.log();
        }
    }

    @Override
    public final String getAnalyticsName() {
        FriendsCenterTab friendsCenterTab = this.selectedTab;
        // Before onFragmentCreate sets selectedTab, the generic name is returned.
        if (friendsCenterTab == null) {
            return "friends_center";
        }
        return friendsCenterTab.analyticsTag;
    }
}
