/*
 * Runs a multi-step onboarding flow in a ViewPager, with one page per step from NuxStepAdapter.
 * onActivityCreate builds every collaborator, trims the step list, finds the first step flagged as
 * current, logs the registration funnel and calls startStep for that page; all other methods rely
 * on the fields it sets. When a step is accepted, done or skipped, submitNuxStatus sends an
 * "update_nux_status" service operation and finishCurrentStep moves on. That move is to the next
 * sub-step, the next page, or, on the last page, ending the funnels, storing a completion flag in
 * shared preferences and firing completionHandler. onBackPressed walks back through sub-steps,
 * legal screens or pages. handleNavigationResult reacts to the toolbar handlers and shows
 * confirmation dialogs before skipping contact import or quick friending.
 */
package com.facebook.growth.nux;

import com.facebook.inject.APAProviderShape0S0000000;
import app.feed.AddSchoolState;
import app.feed.AlertDialogBuilder2;
import app.feed.AnalyticsEvent7;
import app.feed.AnalyticsLogger;
import app.feed.AnalyticsNamed;
import app.feed.AnalyticsParams;
import app.feed.BlueServiceOperationFactoryProvider;
import app.feed.BroadcastManagerProvider;
import app.feed.CcuChecker;
import app.feed.ClientEvent;
import app.feed.ColorHelper;
import app.feed.ColorResolver3;
import app.feed.ColorUsage;
import app.feed.CompletionHandler;
import app.feed.Constants;
import app.feed.ContactImporterConfirmListener;
import app.feed.ContactImporterSkipListener;
import app.feed.ContactImporterState;
import app.feed.ContextProvider2;
import app.feed.DirectExecutor;
import app.feed.EventLogger;
import app.feed.ExperimentProvider;
import app.feed.FeatureGate2;
import app.feed.FragmentManagerHolder;
import app.feed.FunnelLogger;
import app.feed.FutureCallbacks;
import app.feed.GatekeeperProvider;
import app.feed.GatekeeperStore;
import app.feed.ImportContactsConfirmListener;
import app.feed.InitGuard;
import app.feed.InjectorContext;
import app.feed.IntentSink;
import app.feed.InterstitialController;
import app.feed.LazyProvider2;
import app.feed.LegalScreenNavigator;
import app.feed.LegalScreenType;
import app.feed.MillisClock;
import app.feed.NavBarConfig;
import app.feed.NavigationBarBase;
import app.feed.NuxEventName;
import app.feed.NuxEventTracker;
import app.feed.NuxListener;
import app.feed.NuxLogger3;
import app.feed.NuxPagerListener;
import app.feed.NuxRegistrationType;
import app.feed.NuxStatusCallback;
import app.feed.NuxStatusKeyProvider;
import app.feed.NuxStepAdapter;
import app.feed.NuxStepEventLogger;
import app.feed.NuxStepHost;
import app.feed.NuxStepListener;
import app.feed.NuxStepSkipHandler;
import app.feed.NuxTracker;
import app.feed.OperationFuture;
import app.feed.PageChangeListener3;
import app.feed.ProfilePhotoHelper;
import app.feed.ProfilePhotoLogger;
import app.feed.ProfileStateProvider;
import app.feed.QuickFriendingFragment;
import app.feed.QuickFriendingSkipListener;
import app.feed.ScopedProvider2;
import app.feed.ServiceLocator2;
import app.feed.SharedPrefsProvider2;
import app.feed.ShowContentListener;
import app.feed.SkipListener;
import app.feed.SkipQuickFriendingCancel;
import app.feed.SkipQuickFriendingListener;
import app.feed.StatusBarStyler;
import app.feed.StatusBarUtil;
import app.feed.StepPolicy;
import app.feed.StringUtil;
import app.feed.SubStepMainFragment;
import app.feed.SubStepTracker;
import app.feed.SubStepType;
import app.feed.SystemClock2;
import app.feed.TermsController;
import app.feed.TitleBar;
import app.feed.TitleBarButtonListener;
import app.feed.TitleBarButtonSpecBuilder;
import app.feed.TitleBarInstaller;
import app.feed.TitleBarProvider;
import app.feed.ToolbarBackListener;
import app.feed.ToolbarButtonsListener;
import app.feed.ToolbarHelper;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.fbservice.ops.BlueServiceOperationFactory;
import com.facebook.ipc.model.NuxStep;
import com.facebook.lasso.R;
import com.facebook.nux.status.UpdateNuxStatusParams;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.ui.legacynavbar.LegacyNavigationBar;
import com.facebook.widget.titlebar.TitleBarButtonSpec;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.util.concurrent.Futures;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * The activity is its own title bar, step listener, toolbar controller and pager host, so
 * fragments and handlers call back into these methods. The static helpers below take the activity
 * explicitly and read its fields directly.
 */
public class UserAccountNUXActivity extends FbFragmentActivity implements TitleBar, NuxStepListener, ShowContentListener, SkipListener, ToolbarButtonsListener, NuxListener, NuxPagerListener, NuxStepHost, AnalyticsNamed {
    public static final Class<?> ACTIVITY_CLASS = UserAccountNUXActivity.class;
    /**
     * Context passed to ServiceLocator2.getService lookups for the nav-bar config, profile-photo
     * logger and NUX status key provider.
     */
    public ScopedProvider2 scopedInjector;
    /**
     * Set in onActivityCreate before titleBarProvider, which is built from it.
     */
    public APAProviderShape0S0000000 injectorProvider;

    public BlueServiceOperationFactory serviceOperationFactory;
    public NuxLogger3 nuxLogger;
    public IntentSink broadcastManager;
    public FbSharedPreferences prefs;
    public LegalScreenNavigator legalScreenNavigator;
    public ContactImporterState contactImporterState;
    public CompletionHandler completionHandler;
    public NuxTracker nuxTracker;
    public NuxEventTracker nuxEventTracker;
    public NuxStepAdapter stepAdapter;
    public StepPolicy stepPolicy;
    public MillisClock clock;
    public GatekeeperStore gatekeepers;
    public AddSchoolState addSchoolState;
    public ProfilePhotoHelper profilePhotoHelper;
    public CcuChecker ccuChecker;
    public TermsController termsController;
    public ToolbarHelper toolbarHelper;
    public TitleBarProvider titleBarProvider;
    public ProfileStateProvider profileState;
    public SubStepTracker subStepTracker;
    public FeatureGate2 flagStore;
    public LazyProvider2 userIdSupplier;
    /**
     * The pager's current item is where most methods get the active step's name, through
     * stepAdapter.getStepName.
     */
    public ViewPager stepsPager;
    /**
     * Both handlers are NuxStepSkipHandler instances. This one carries DONE, and
     * titleBarClickListener carries SKIPPED and is the one setupSkipButton attaches to the skip
     * button.
     */
    public TitleBarButtonListener backButtonListener;
    public TitleBarButtonListener titleBarClickListener;
    public NavigationBarBase titleBar;
    public DialogInterface.OnClickListener dialogListener;

    /**
     * Set only on the last-step branch of finishCurrentStep, and read in onActivityDestroy to
     * decide whether to broadcast completion.
     */
    public boolean nuxCompleted = false;
    /**
     * Per-activity flag that startStep uses, together with addSchoolState.shown, to tell a first
     * visit to the add_school page from a later one.
     */
    public boolean addSchoolShown = false;
    /**
     * Saved in onSaveInstanceState and restored in onActivityCreate, but onActivityCreate sets it
     * to true at its end in every case.
     */
    public boolean hasSeenFirstStep = false;

    /**
     * No-op; spinner visibility changes need no handling here.
     */
    @Override
    public final void onSpinnerVisibilityChanged(boolean z) {
    }

    @Override
    public final void onStepsReady() {
    }

    /**
     * The completion broadcast goes out only if the flow reached its final step before the
     * activity was destroyed. Leaving early sends nothing.
     */
    @Override
    public final void onActivityDestroy() {
        if (this.nuxCompleted) {
            this.broadcastManager.dispatchAction("com.facebook.growth.constants.nux_completed");
        }
        super.onActivityDestroy();
    }

    /**
     * Order matters: services are resolved first, then the layout is inflated so the title bar and
     * pager can be looked up, then the step list is trimmed before the adapter is attached and the
     * first step started.
     */
    @Override
    public final void onActivityCreate(Bundle bundle) {
        super.onActivityCreate(bundle);
        InjectorContext serviceLocator2 = ServiceLocator2.get(this);
        this.scopedInjector = new ScopedProvider2(3, serviceLocator2);
        this.serviceOperationFactory = BlueServiceOperationFactoryProvider.create(serviceLocator2);
        this.nuxLogger = NuxLogger3.create(serviceLocator2);
        this.broadcastManager = BroadcastManagerProvider.create(serviceLocator2);
        this.prefs = SharedPrefsProvider2.create(serviceLocator2);
        this.legalScreenNavigator = LegalScreenNavigator.create(serviceLocator2);
        this.contactImporterState = new ContactImporterState(serviceLocator2, ExperimentProvider.create(serviceLocator2));
        this.completionHandler = new CompletionHandler();
        // The onboarding interstitial is complete once the last step is done: the screen closes.
        this.completionHandler.listener = this::finish;
        this.nuxTracker = NuxTracker.create(serviceLocator2);
        // The event tracker is a process-wide singleton, created once under a lock
        if (NuxEventTracker.instance == null) {
            synchronized (NuxEventTracker.class) {
                // The guard's exit is in a finally block, so the lock-scoped guard is released
                // even if the tracker's constructor throws.
                InitGuard initGuard = InitGuard.enter(NuxEventTracker.instance, serviceLocator2);
                if (initGuard != null) {
                    try {
                        InjectorContext applicationInjector = serviceLocator2.getApplicationInjector();
                        NuxEventTracker.instance = new NuxEventTracker(applicationInjector);
                    } finally {
                        initGuard.exit();
                    }
                }
            }
        }
        this.nuxEventTracker = NuxEventTracker.instance;
        // The adapter receives its own StepPolicy. The stepPolicy field set next is a separate
        // instance, used by submitNuxStatus to decide whether a step is reported.
        this.stepAdapter = new NuxStepAdapter(serviceLocator2, ContextProvider2.create(serviceLocator2), InterstitialController.create(serviceLocator2), new StepPolicy(serviceLocator2));
        this.stepPolicy = new StepPolicy(serviceLocator2);
        this.clock = SystemClock2.INSTANCE;
        this.gatekeepers = GatekeeperProvider.create(serviceLocator2);
        this.addSchoolState = AddSchoolState.create(serviceLocator2);
        this.profilePhotoHelper = new ProfilePhotoHelper(serviceLocator2);
        this.ccuChecker = new CcuChecker(serviceLocator2);
        this.termsController = new TermsController(serviceLocator2);
        this.toolbarHelper = new ToolbarHelper(serviceLocator2);
        this.injectorProvider = TitleBarProvider.getProvider(serviceLocator2);
        this.profileState = ProfileStateProvider.create(serviceLocator2);
        this.subStepTracker = SubStepTracker.create(serviceLocator2);
        this.flagStore = FeatureGate2.create(serviceLocator2);
        this.userIdSupplier = ExperimentProvider.create(serviceLocator2);
        // A null bundle means a fresh start; on recreation the saved flag is read back.
        if (bundle != null) {
            this.hasSeenFirstStep = bundle.getBoolean("has_seen_first_step");
        }
        // Requires injectorProvider, assigned a few lines above.
        this.titleBarProvider = this.injectorProvider.createTitleBarProvider(this);
        // The layout must be set before getViewOrThrow can find the title bar and the pager.
        setContentView(R.layout.user_account_nux);
        TitleBarInstaller.install(this);
        this.titleBar = (NavigationBarBase) getViewOrThrow(R.id.titlebar);
        // With the nav-bar config disabled, the bar gets the accent colour as its background. When
        // it is enabled, the bar is treated as a LegacyNavigationBar, which tints the status bar,
        // and the status bar is then set to the accent colour at 0.8 alpha.
        if (!((NavBarConfig) ServiceLocator2.getService(0, 16433, this.scopedInjector)).isEnabled()) {
            this.titleBar.setBackgroundColor(ColorResolver3.resolve(this, ColorUsage.ACCENT));
        } else {
            ((LegacyNavigationBar) this.titleBar).tintStatusBar(getWindow(), ColorResolver3.resolve(this, ColorUsage.ACCENT));
            StatusBarUtil.setStatusBarColor(getWindow(), ColorHelper.withAlpha(ColorResolver3.resolve(this, ColorUsage.ACCENT), 0.8f));
        }
        ToolbarHelper toolbarHelper2 = this.toolbarHelper;
        NavigationBarBase navigationBar = this.titleBar;
        // Runs after the colouring above, so when this gate is on for a legacy bar, its surface
        // background, divider and primary-text title replace the accent styling.
        if (navigationBar instanceof LegacyNavigationBar && toolbarHelper2.gatekeepers.isEnabled(285559490614010L)) {
            navigationBar.setBackgroundColor(ColorResolver3.resolve(this, ColorUsage.SURFACE_BACKGROUND));
            navigationBar.setBottomDividerVisibility(true);
            ((LegacyNavigationBar) navigationBar).setTitleColor(ColorResolver3.resolve(this, ColorUsage.PRIMARY_TEXT));
            StatusBarStyler.apply(this, getWindow());
        }
        this.dialogListener = new ToolbarBackListener(this);
        this.stepsPager = (ViewPager) getViewOrThrow(R.id.nux_steps_viewpager);
        NuxEventTracker nuxEventTracker2 = this.nuxEventTracker;
        // The primary and secondary funnels get a start marker, and the tertiary funnel is opened,
        // before any step is shown. finishCurrentStep later marks and ends all three.
        nuxEventTracker2.logger.markPoint(AnalyticsEvent7.NUX_FUNNEL_PRIMARY, NuxEventName.NUX_START.getEventName());
        nuxEventTracker2.logger.markPoint(AnalyticsEvent7.NUX_FUNNEL_SECONDARY, NuxEventName.NUX_START.getEventName());
        nuxEventTracker2.logger.startPoint(AnalyticsEvent7.NUX_FUNNEL_TERTIARY);
        this.clock.now();
        // When the intent names a single step, the adapter's list is replaced by just that step,
        // passed through the adapter's policy filter. The add_school and start-index logic below
        // then runs on that reduced list.
        String stringExtra = getIntent().getStringExtra("show_single_step");
        if (!StringUtil.isNullOrEmpty(stringExtra)) {
            // Only the requested step is shown, marked as the current one
            NuxStepAdapter singleStepAdapter = this.stepAdapter;
            ArrayList list = new ArrayList<>();
            list.add(new NuxStep(stringExtra, true));
            singleStepAdapter.steps = singleStepAdapter.policy.filterSteps(list);
        }
        // First pass only detects whether an add_school step exists, so the gatekeeper is
        // consulted only when it matters.
        boolean hasAddSchool = false;
        Iterator iterator = this.stepAdapter.steps.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                break;
            } else if (((NuxStep) iterator.next()).name.equals("add_school")) {
                hasAddSchool = true;
                break;
            }
        }
        // When the gate is off, the first step named add_school is removed. Breaking right after
        // remove keeps the iterator from advancing over a list it no longer matches, which
        // standard Java lists reject with ConcurrentModificationException.
        if (hasAddSchool && !this.gatekeepers.isEnabled(287243118057935L)) {
            Iterator stepIterator = this.stepAdapter.steps.iterator();
            while (stepIterator.hasNext()) {
                NuxStep step = (NuxStep) stepIterator.next();
                if (step.name.compareTo("add_school") == 0) {
                    this.stepAdapter.steps.remove(step);
                    break;
                }
            }
        }
        // A pending notification opt-in is reported as ACCEPTED at startup, before any page is
        // shown.
        if (this.stepAdapter.policy.turnOnNotificationPending) {
            submitNuxStatus(this, "turn_on_notification", Constants.ACCEPTED);
        }
        // With no steps, finishCurrentStep takes its completion branch, because the pager's item 0
        // satisfies 0 >= 0 - 1. That ends the funnels and fires the completion handler at once.
        if (this.stepAdapter.getStepCount() == 0) {
            finishCurrentStep(this);
        }
        // Picks the first step whose isCurrent is positive, or 0 if none is. For example,
        // isCurrent values [0, 1, 1] give index 1, and [0, 0] give 0.
        int currentIndex = 0;
        while (true) {
            if (currentIndex >= this.stepAdapter.steps.size()) {
                currentIndex = 0;
                break;
            } else if (this.stepAdapter.steps.get(currentIndex).isCurrent > 0) {
                break;
            } else {
                currentIndex++;
            }
        }
        // The registration funnel is started and tagged with the CCU type and reg_with_ccu or
        // reg_without_ccu. The matching registration event is then logged with the same CCU type.
        boolean isCcuRegistration = this.ccuChecker.isCcuRegistration();
        NuxLogger3 nuxLogger3 = this.nuxLogger;
        nuxLogger3.funnelLogger.startPoint(AnalyticsEvent7.NUX_LOG_FUNNEL);
        AnalyticsParams create = AnalyticsParams.create();
        String str = isCcuRegistration ? "reg_with_ccu" : "reg_without_ccu";
        create.put("ccu_type", String.valueOf(NuxLogger3.getCcuType(nuxLogger3)));
        create.put("reg_type", str);
        nuxLogger3.funnelLogger.logEventWithParams(AnalyticsEvent7.NUX_LOG_FUNNEL, create);
        if (isCcuRegistration) {
            NuxLogger3 nuxLogger32 = this.nuxLogger;
            nuxLogger32.logRegistration(NuxRegistrationType.REG_WITH_CCU, NuxLogger3.getCcuType(nuxLogger32));
        } else {
            NuxLogger3 nuxLogger33 = this.nuxLogger;
            nuxLogger33.logRegistration(NuxRegistrationType.REG_WITHOUT_CCU, NuxLogger3.getCcuType(nuxLogger33));
        }
        // The adapter must be attached before setCurrentItem. The page-change listener is added
        // only afterwards, so it does not observe this initial jump; startStep is called directly
        // for the first page instead.
        this.stepsPager.setAdapter(this.stepAdapter);
        this.stepsPager.setCurrentItem(currentIndex);
        this.stepsPager.setOnPageChangeListener(new PageChangeListener3(this));
        this.titleBarClickListener = new NuxStepSkipHandler(this, Constants.SKIPPED);
        this.backButtonListener = new NuxStepSkipHandler(this, Constants.DONE);
        startStep(this, currentIndex);
        this.hasSeenFirstStep = true;
    }

    /**
     * Hiding replaces the buttons with an empty list; showing restores the standard skip button
     * and its SKIPPED handler.
     */
    @Override
    public final void setToolbarButtonsHidden(boolean z) {
        if (z) {
            this.titleBar.setButtonSpecs(new ArrayList());
            this.toolbarHelper.refresh(this.titleBar);
            return;
        }
        setupSkipButton();
    }

    @Override
    public final void onFinishRequested() {
        finishCurrentStep(this);
    }

    @Override
    public final void onQuickFriendingResult(Integer num) {
        if (num == Constants.SKIPPED || num == Constants.DONE) {
            submitNuxStatus(this, "quick_friending", num);
        }
    }

    @Override
    public final void onAddSchoolClicked() {
        onStepDone("add_school");
    }

    /**
     * Each "Skipped" callback reports SKIPPED and advances; each "Clicked" callback goes through
     * onStepDone, which reports DONE and advances.
     */
    @Override
    public final void onAddSchoolSkipped() {
        submitNuxStatus(this, "add_school", Constants.SKIPPED);
        finishCurrentStep(this);
    }

    @Override
    public final void onContactImporterClicked() {
        onStepDone("contact_importer");
    }

    @Override
    public final void onFriendInviteClicked() {
        onStepDone("friend_invite");
    }

    @Override
    public final void onFriendInviteSkipped() {
        submitNuxStatus(this, "friend_invite", Constants.SKIPPED);
        finishCurrentStep(this);
    }

    @Override
    public final void onQuickFriendingClicked() {
        onStepDone("quick_friending");
    }

    @Override
    public final void onQuickFriendingSkipped() {
        submitNuxStatus(this, "quick_friending", Constants.SKIPPED);
        finishCurrentStep(this);
    }

    /**
     * Reports DONE for the named step and then advances from whatever page the pager shows. The
     * name passed in is not checked against the current page.
     */
    @Override
    public final void onStepDone(String str) {
        submitNuxStatus(this, str, Constants.DONE);
        finishCurrentStep(this);
    }

    @Override
    public final void onTurnOnNotificationClicked() {
        onStepDone("turn_on_notification");
    }

    @Override
    public final void setToolbarButtonListener(TitleBarButtonListener titleBarButtonListener) {
        this.titleBar.setOnToolbarButtonListener(titleBarButtonListener);
    }

    /**
     * A null spec clears the buttons; otherwise exactly one button is shown. refresh is called
     * after each change so the helper can reapply its styling.
     */
    @Override
    public final void setToolbarButton(TitleBarButtonSpec titleBarButtonSpec) {
        this.titleBar.setButtonSpecs(titleBarButtonSpec == null ? null : ImmutableList.of(titleBarButtonSpec));
        this.toolbarHelper.refresh(this.titleBar);
    }

    @Override
    public final void setTitleRes(int i) {
        this.titleBar.setTitle(i);
    }

    @Override
    public final void setTitleText(CharSequence charSequence) {
        this.titleBar.setTitle(charSequence);
    }

    /**
     * No-op; custom title views go through setCustomTitleView instead.
     */
    @Override
    public void setCustomTitle(View view) {
    }

    // The title bar the steps set (TitleBar) is the navigation bar.
    @Override
    public void setTitle(CharSequence title) { this.titleBar.setTitle(title); }
    @Override
    public void setTitle(int titleRes) { this.titleBar.setTitle(titleRes); }
    @Override
    public void setHasBackButton(boolean hasBackButton) { this.titleBar.setHasBackButton(hasBackButton); }
    @Override
    public void setOnBackPressedListener(View.OnClickListener listener) { this.titleBar.setOnBackPressedListener(listener); }
    @Override
    public void setButtonSpecs(java.util.List<TitleBarButtonSpec> specs) { this.titleBar.setButtonSpecs(specs); }
    @Override
    public void setOnToolbarButtonListener(TitleBarButtonListener listener) { this.titleBar.setOnToolbarButtonListener(listener); }
    @Override
    public void setCustomTitleView(View view) { this.titleBar.setCustomTitleView(view); }
    @Override
    public void setCustomTitleVisible(boolean visible) { this.titleBar.setCustomTitleVisible(visible); }

    /**
     * A result for request code 0 with RESULT_OK is treated as the contact importer finishing,
     * which reports DONE for contact_importer and advances.
     */
    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        if (i == 0 && i2 == Activity.RESULT_OK) {
            onContactImporterClicked();
        }
    }

    /**
     * Back is handled in priority order: quick-friending sub-steps, then contact-importer legal
     * screens, then the previous pager page. super.onBackPressed is never called, so back on the
     * first page does nothing.
     */
    @Override
    public final void onBackPressed() {
        int currentItem = this.stepsPager.getCurrentItem();
        String stepName = this.stepAdapter.getStepName(currentItem);
        if ("quick_friending".equals(stepName)) {
            Fragment fragment = this.stepAdapter.fragments.get(stepName);
            // The check uses the activity's SubStepTracker, but the pop uses the fragment's own
            // tracker. Once the activity tracker reports a previous sub-step, the method returns
            // without touching the pager, even if the fragment's tracker has nothing to pop.
            if (this.subStepTracker.hasPreviousSubStep()) {
                SubStepMainFragment subStepMainFragment = (SubStepMainFragment) fragment;
                // The current sub-step is marked not visible before the pop and marked visible
                // again afterwards for the sub-step it lands on.
                SubStepMainFragment.setCurrentStepVisibleHint(subStepMainFragment, false);
                if (subStepMainFragment.subStepTracker.hasPreviousSubStep()) {
                    SubStepTracker subStepTracker2 = subStepMainFragment.subStepTracker;
                    FragmentManagerHolder fragmentManagerHolder = subStepTracker2.fragmentManagerHolder;
                    if (fragmentManagerHolder != null) {
                        fragmentManagerHolder.popBackStack();
                        // The index is decremented only when a back-stack pop actually happened,
                        // keeping it in step with the fragment back stack.
                        subStepTracker2.currentIndex--;
                    }
                    ToolbarButtonsListener toolbarButtonsListener = subStepMainFragment.getListener(ToolbarButtonsListener.class);
                    if (toolbarButtonsListener != null) {
                        // Toolbar buttons may have been hidden by the sub-step being left, so they
                        // are shown again.
                        toolbarButtonsListener.setToolbarButtonsHidden(false);
                    }
                    SubStepMainFragment.showCurrentStep(subStepMainFragment, true);
                    SubStepMainFragment.setCurrentStepVisibleHint(subStepMainFragment, true);
                }
                return;
            }
        }
        // Only with this gate on, which defaults to false, does back walk the legal-screen stack
        // inside the contact importer.
        if ("contact_importer".equals(stepName) && this.gatekeepers.isEnabled(282527243699620L, false)) {
            LegalScreenNavigator legalScreenNavigator2 = this.legalScreenNavigator;
            // A pop needs both a position above 0 and a non-empty back stack. Otherwise control
            // falls through to the pager.
            if (legalScreenNavigator2.position > 0 && legalScreenNavigator2.holder != null && legalScreenNavigator2.holder.getBackStackEntryCount() > 0) {
                LegalScreenNavigator legalScreenNavigator3 = this.legalScreenNavigator;
                legalScreenNavigator3.holder.popBackStack();
                legalScreenNavigator3.position--;
                LegalScreenNavigator legalScreenNavigator4 = this.legalScreenNavigator;
                // After the pop, landing on a LEGAL_SCREEN puts the skip button back. Either way
                // the pager stays on the same page.
                if (legalScreenNavigator4.screens.get(legalScreenNavigator4.position) == LegalScreenType.LEGAL_SCREEN) {
                    setupSkipButton();
                    return;
                }
                return;
            }
        }
        // Smoothly scrolls one page back when the current item is in range. At item 0 nothing
        // happens.
        if (currentItem > 0 && currentItem < this.stepAdapter.getStepCount()) {
            this.stepsPager.setCurrentItem(currentItem - 1, true);
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        bundle.putBoolean("has_seen_first_step", this.hasSeenFirstStep);
    }

    /**
     * The same localized "skip" string serves as the button label and its accessibility
     * description. Attaching titleBarClickListener makes a tap report SKIPPED through
     * handleNavigationResult.
     */
    private void setupSkipButton() {
        String string = getResources().getString(R.string.user_account_nux_button_skip);
        TitleBarButtonSpecBuilder builder = TitleBarButtonSpec.newBuilder();
        builder.title = string;
        builder.contentDescription = string;
        TitleBarButtonSpec spec = builder.build();
        this.titleBar.setButtonSpecs(ImmutableList.of(spec));
        this.toolbarHelper.refresh(this.titleBar);
        this.titleBar.setOnToolbarButtonListener(this.titleBarClickListener);
    }

    /**
     * Called when a page becomes active: sets the step's title, installs the skip button where it
     * applies, tracks add_school visits and logs the enter, start, view and tracking events for
     * the step.
     */
    public static void startStep(UserAccountNUXActivity userAccountNUXActivity, int i) {
        int titleCase = -1;
        String stepName = userAccountNUXActivity.stepAdapter.getStepName(i);
        // Switching on hashCode and then confirming with equals maps each step name to a title
        // case. Names outside the seven listed, such as add_school, leave titleCase at -1, and the
        // title is left as it was.
        switch (stepName.hashCode()) {
            case -2066553975:
                if (stepName.equals("turn_on_notification")) {
                    titleCase = 5;
                    break;
                }
                break;
            case -1940483126:
                if (stepName.equals("friend_invite")) {
                    titleCase = 4;
                    break;
                }
                break;
            case -429203274:
                if (stepName.equals("upload_profile_pic")) {
                    titleCase = 0;
                    break;
                }
                break;
            case 1326349490:
                if (stepName.equals("quick_friending")) {
                    titleCase = 3;
                    break;
                }
                break;
            case 1468405873:
                if (stepName.equals("current_city")) {
                    titleCase = 6;
                    break;
                }
                break;
            case 1750948275:
                if (stepName.equals("native_name")) {
                    titleCase = 2;
                    break;
                }
                break;
            case 1853348945:
                if (stepName.equals("contact_importer")) {
                    titleCase = 1;
                    break;
                }
                break;
        }
        switch (titleCase) {
            case 0:
                userAccountNUXActivity.titleBar.setTitle(R.string.user_account_nux_step_profile_photo_title);
                break;
            case 1:
                // The contact-importer title is set only when import is available. Otherwise the
                // previous title stays.
                if (userAccountNUXActivity.contactImporterState.isImportAvailable()) {
                    userAccountNUXActivity.titleBar.setTitle(R.string.user_account_nux_step_contact_importer_title);
                    break;
                }
                break;
            case 2:
                userAccountNUXActivity.titleBar.setTitle(R.string.user_account_nux_step_native_name_title);
                break;
            // quick_friending leaves the title untouched.
            case 3:
                break;
            case 4:
                userAccountNUXActivity.titleBar.setTitle(R.string.find_friends_send_invitations);
                break;
            case 5:
                userAccountNUXActivity.titleBar.setTitle(R.string.turn_on_notification_nux_step_header);
                break;
            case 6:
                userAccountNUXActivity.titleBar.setTitle(R.string.npx_nux_set_up_profile_title);
                break;
        }
        // The skip button is installed for every step except add_school, quick_friending, and
        // contact_importer without import available. For those, the buttons already on the bar are
        // left alone.
        if ((!"contact_importer".equals(stepName) || userAccountNUXActivity.contactImporterState.isImportAvailable()) && !"add_school".equals(stepName) && !"quick_friending".equals(stepName)) {
            userAccountNUXActivity.setupSkipButton();
        }
        // First add_school visit sets addSchoolShown. The next visit, with addSchoolState.shown
        // still false, sets that shared flag. For example, visits 1, 2 and 3 give activity flag
        // true, then state flag true, then no further change.
        if ("add_school".equals(stepName)) {
            if (userAccountNUXActivity.addSchoolShown && !userAccountNUXActivity.addSchoolState.shown) {
                userAccountNUXActivity.addSchoolState.shown = true;
            } else {
                userAccountNUXActivity.addSchoolShown = true;
            }
        }
        // Page entry is logged as enter_<step> on the log funnel and start_<step> on all three
        // tracker funnels, all before the step-view event.
        NuxLogger3 nuxLogger3 = userAccountNUXActivity.nuxLogger;
        nuxLogger3.funnelLogger.logEvent(AnalyticsEvent7.NUX_LOG_FUNNEL, "enter_" + stepName, String.valueOf(NuxLogger3.getCcuType(nuxLogger3)));
        NuxEventTracker nuxEventTracker2 = userAccountNUXActivity.nuxEventTracker;
        nuxEventTracker2.logger.markPoint(AnalyticsEvent7.NUX_FUNNEL_PRIMARY, "start_" + stepName);
        nuxEventTracker2.logger.markPoint(AnalyticsEvent7.NUX_FUNNEL_SECONDARY, "start_" + stepName);
        nuxEventTracker2.logger.markPoint(AnalyticsEvent7.NUX_FUNNEL_TERTIARY, "start_" + stepName);
        AnalyticsLogger analyticsLogger = (AnalyticsLogger) ServiceLocator2.getService(0, 8195, nuxEventTracker2.injector);
        // The step event logger is created lazily on first use from the tracker's analytics
        // logger, without a lock.
        if (NuxStepEventLogger.instance == null) {
            NuxStepEventLogger.instance = new NuxStepEventLogger(analyticsLogger);
        }
        EventLogger eventLogger = NuxStepEventLogger.instance;
        // The step-view event carries the step name and fixed module, event, platform and type
        // fields.
        ClientEvent stepViewEvent = new ClientEvent(NuxEventName.NUX_STEP_VIEW.getEventName());
        stepViewEvent.addParameter("pigeon_reserved_keyword_module", "account_nux");
        stepViewEvent.addParameter("step", stepName);
        stepViewEvent.addParameter("event", "saw_step");
        stepViewEvent.addParameter("platform", "android");
        stepViewEvent.addParameter("event_type", "step");
        eventLogger.log(stepViewEvent);
        userAccountNUXActivity.nuxTracker.trackStep("nux_" + stepName);
    }

    /**
     * Completes the step on the current page. A step with remaining sub-steps only advances its
     * sub-step; otherwise the step's leave and finish events are logged and the pager either moves
     * on or the whole flow completes.
     */
    public static void finishCurrentStep(UserAccountNUXActivity userAccountNUXActivity) {
        String stepName = userAccountNUXActivity.stepAdapter.getStepName(userAccountNUXActivity.stepsPager.getCurrentItem());
        Fragment fragment = userAccountNUXActivity.stepAdapter.fragments.get(stepName);
        if (fragment instanceof SubStepMainFragment) {
            SubStepTracker subStepTracker2 = userAccountNUXActivity.subStepTracker;
            // Whether another sub-step follows is computed before advanceToNextStep moves the
            // index. For example, with 3 sub-steps at index 1, 1 < 2 means advance and return; at
            // index 2 the fragment advances and the pager step also finishes.
            boolean hasNextSubStep = subStepTracker2.currentIndex < subStepTracker2.steps.size() - 1;
            ((SubStepMainFragment) fragment).advanceToNextStep();
            if (hasNextSubStep) {
                return;
            }
        }

        int currentItem = userAccountNUXActivity.stepsPager.getCurrentItem();
        NuxLogger3 logger = userAccountNUXActivity.nuxLogger;
        logger.funnelLogger.logEvent(AnalyticsEvent7.NUX_LOG_FUNNEL, "leave_" + userAccountNUXActivity.stepAdapter.getStepName(currentItem), String.valueOf(NuxLogger3.getCcuType(logger)));
        NuxEventTracker sf1 = userAccountNUXActivity.nuxEventTracker;
        String finishedStepName = userAccountNUXActivity.stepAdapter.getStepName(currentItem);
        sf1.logger.markPoint(AnalyticsEvent7.NUX_FUNNEL_PRIMARY, "finish_" + finishedStepName);
        sf1.logger.markPoint(AnalyticsEvent7.NUX_FUNNEL_SECONDARY, "finish_" + finishedStepName);
        sf1.logger.markPoint(AnalyticsEvent7.NUX_FUNNEL_TERTIARY, "finish_" + finishedStepName);
        // The profile-photo funnel gets a step_finished marker only when the finished page is the
        // photo step.
        if ("upload_profile_pic".equals(stepName)) {
            ((FunnelLogger) ServiceLocator2.getService(0, 8752, ((ProfilePhotoLogger) ServiceLocator2.getService(1, 25742, userAccountNUXActivity.scopedInjector)).injector)).markPoint(ProfilePhotoLogger.PROFILE_PHOTO_EVENT, "step_finished");
        }
        // The last page, or any out-of-range index, ends the flow. For example, with 4 steps, item
        // 3 gives 3 >= 3 and completes, while item 2 scrolls to page 3.
        if (currentItem < 0 || currentItem >= userAccountNUXActivity.stepAdapter.getStepCount() - 1) {
            userAccountNUXActivity.nuxLogger.funnelLogger.endPoint(AnalyticsEvent7.NUX_LOG_FUNNEL);
            NuxEventTracker sf4 = userAccountNUXActivity.nuxEventTracker;
            sf4.logger.markPoint(AnalyticsEvent7.NUX_FUNNEL_PRIMARY, NuxEventName.NUX_FINISH.getEventName());
            sf4.logger.endPoint(AnalyticsEvent7.NUX_FUNNEL_PRIMARY);
            sf4.logger.markPoint(AnalyticsEvent7.NUX_FUNNEL_SECONDARY, NuxEventName.NUX_FINISH.getEventName());
            sf4.logger.endPoint(AnalyticsEvent7.NUX_FUNNEL_SECONDARY);
            sf4.logger.markPoint(AnalyticsEvent7.NUX_FUNNEL_TERTIARY, NuxEventName.NUX_FINISH.getEventName());
            sf4.logger.endPoint(AnalyticsEvent7.NUX_FUNNEL_TERTIARY);
            ((FunnelLogger) ServiceLocator2.getService(0, 8752, ((ProfilePhotoLogger) ServiceLocator2.getService(1, 25742, userAccountNUXActivity.scopedInjector)).injector)).endPoint(ProfilePhotoLogger.PROFILE_PHOTO_EVENT);
            NuxStatusKeyProvider nuxStatusKeyProvider = (NuxStatusKeyProvider) ServiceLocator2.getService(2, 17416, userAccountNUXActivity.scopedInjector);
            LazyProvider2 userIdProvider = userAccountNUXActivity.userIdSupplier;
            // The completion flag is written under a key derived from the current user id, or from
            // null when there is no supplier. commit writes it synchronously before the handler
            // runs.
            userAccountNUXActivity.prefs.edit().putBoolean(nuxStatusKeyProvider.getStatusKey(userIdProvider != null ? (String) userIdProvider.get() : null), true).commit();
            // nuxCompleted is set before complete() because the completion handler finishes the
            // activity, and onActivityDestroy reads this flag to send the broadcast.
            userAccountNUXActivity.nuxCompleted = true;
            userAccountNUXActivity.completionHandler.complete();
            return;
        }
        // Smooth scroll to the next page. The pager's page-change listener sees this change.
        userAccountNUXActivity.stepsPager.setCurrentItem(currentItem + 1, true);
    }

    /**
     * Receives SKIPPED or DONE from the toolbar handlers. Calls that arrive before the pager and
     * adapter exist do nothing.
     */
    public static void handleNavigationResult(UserAccountNUXActivity userAccountNUXActivity, Integer num) {
        if (userAccountNUXActivity.stepsPager != null && userAccountNUXActivity.stepAdapter != null) {
            String stepName = userAccountNUXActivity.stepAdapter.getStepName(userAccountNUXActivity.stepsPager.getCurrentItem());
            boolean equals = num.equals(Constants.SKIPPED);
            // Any result other than SKIPPED on contact_importer or quick_friending is reported and
            // advances straight away.
            if (!stepName.equals("contact_importer") || !equals) {
                if (!stepName.equals("quick_friending") || !equals) {
                    submitNuxStatus(userAccountNUXActivity, stepName, num);
                    finishCurrentStep(userAccountNUXActivity);
                    return;
                }
                String stepName2 = userAccountNUXActivity.stepAdapter.getStepName(userAccountNUXActivity.stepsPager.getCurrentItem());
                // A quick_friending page without a SubStepMainFragment ignores the skip entirely.
                if (!(userAccountNUXActivity.stepAdapter.fragments.get(stepName2) instanceof SubStepMainFragment)) {
                    return;
                }
                if (userAccountNUXActivity.subStepTracker.getCurrentStepKey().equals(SubStepType.SUB_STEP_QUICK_FRIENDING.name())) {
                    String stepName3 = userAccountNUXActivity.stepAdapter.getStepName(userAccountNUXActivity.stepsPager.getCurrentItem());
                    Fragment fragment2 = userAccountNUXActivity.stepAdapter.fragments.get(stepName3);
                    if (fragment2 != null) {
                        FragmentManagerHolder childFragments = ((SubStepMainFragment) fragment2).fragmentManagerHolder;
                        if (childFragments != null) {
                            QuickFriendingFragment quickFriendingFragment = (QuickFriendingFragment) childFragments.findFragmentByTag(SubStepType.SUB_STEP_QUICK_FRIENDING.name());
                            boolean z = false;
                            // The friend list counts as non-empty only when its adapter exists and
                            // has at least one item. An empty list shows the empty state and stays
                            // on the sub-step.
                            if (quickFriendingFragment.adapter != null && quickFriendingFragment.adapter.getCount() > 0) {
                                z = true;
                            }
                            if (z) {
                                String stepName4 = userAccountNUXActivity.stepAdapter.getStepName(userAccountNUXActivity.stepsPager.getCurrentItem());
                                Fragment fragment3 = userAccountNUXActivity.stepAdapter.fragments.get(stepName4);
                                String stepName5 = userAccountNUXActivity.stepAdapter.getStepName(userAccountNUXActivity.stepsPager.getCurrentItem());
                                if ((userAccountNUXActivity.stepAdapter.fragments.get(stepName5) instanceof SubStepMainFragment) && userAccountNUXActivity.subStepTracker.getCurrentStepKey().equals(SubStepType.SUB_STEP_QUICK_FRIENDING.name())) {
                                    Fragment quickFriendingSubStep = ((SubStepMainFragment) fragment3).fragmentManagerHolder.findFragmentByTag(SubStepType.SUB_STEP_QUICK_FRIENDING.name());
                                    int size = ((QuickFriendingFragment) quickFriendingSubStep).adapter.selectedFriends.size();
                                    // The dialog text and confirm listener depend on how many
                                    // friends are selected. For example, 0 uses the fixed "without
                                    // number" strings and QuickFriendingSkipListener, while 3 uses
                                    // the plural strings with quantity 3 and
                                    // SkipQuickFriendingListener for that fragment.
                                    DialogInterface.OnClickListener skipQuickFriendingListener = size <= 0 ? new QuickFriendingSkipListener(userAccountNUXActivity) : new SkipQuickFriendingListener(userAccountNUXActivity, quickFriendingSubStep);
                                    Resources resources = userAccountNUXActivity.getResources();
                                    String string2 = size <= 0 ? userAccountNUXActivity.getString(R.string.quick_friending_skip_dialog_title_without_number) : resources.getQuantityString(R.plurals.quick_friending_skip_dialog_title, size, Integer.valueOf(size));
                                    String string3 = size <= 0 ? userAccountNUXActivity.getString(R.string.quick_friending_continue_add_friends_without_number) : userAccountNUXActivity.getResources().getQuantityString(R.plurals.quick_friending_continue_add_friends, size, Integer.valueOf(size));
                                    SkipQuickFriendingCancel skipQuickFriendingCancel = new SkipQuickFriendingCancel(userAccountNUXActivity, quickFriendingSubStep);
                                    AlertDialogBuilder2 builder = new AlertDialogBuilder2(userAccountNUXActivity);
                                    builder.setTitle((CharSequence) string2);
                                    builder.setMessage((CharSequence) userAccountNUXActivity.getString(R.string.quick_friending_skip_dialog_message));
                                    builder.setPositiveButton((CharSequence) string3, skipQuickFriendingListener);
                                    // The negative button carries the skip label but uses the
                                    // cancel listener. Back or an outside tap can also dismiss the
                                    // dialog, since it is cancelable.
                                    builder.setNegativeButton((CharSequence) userAccountNUXActivity.getString(R.string.user_account_nux_button_skip), (DialogInterface.OnClickListener) skipQuickFriendingCancel);
                                    builder.setCancelable(true);
                                    builder.create().show();
                                }
                                return;
                            }
                            quickFriendingFragment.showEmptyState();
                            return;
                        }
                    }
                    // When the fragment or its child manager is missing, the step finishes without
                    // reporting a status.
                    finishCurrentStep(userAccountNUXActivity);
                    return;
                }
                // Any other sub-step simply finishes; the terms sub-step instead hands a "skip"
                // action to the terms controller.
                if (!userAccountNUXActivity.subStepTracker.getCurrentStepKey().equals(SubStepType.SUB_STEP_TERMS.name())) {
                    finishCurrentStep(userAccountNUXActivity);
                    return;
                }
                userAccountNUXActivity.termsController.handleAction(null, null, false, "skip");
                return;
            }
            // Skipping contact import always asks first. With the gate off, the dialog offers the
            // importer; with it on, an import confirmation is offered. Both dialogs are
            // non-cancelable, so one of the two buttons must be chosen.
            if (!userAccountNUXActivity.gatekeepers.isEnabled(2306130080532797770L)) {
                ContactImporterConfirmListener confirmListener = new ContactImporterConfirmListener(userAccountNUXActivity);
                ContactImporterSkipListener skipListener = new ContactImporterSkipListener(userAccountNUXActivity);
                AlertDialogBuilder2 builder = new AlertDialogBuilder2(userAccountNUXActivity);
                builder.setTitle(R.string.user_account_nux_step_contact_importer_title);
                builder.setMessage((CharSequence) userAccountNUXActivity.getString(R.string.find_friends_skip_dialog_message));
                builder.setPositiveButton((CharSequence) userAccountNUXActivity.getString(R.string.user_account_nux_step_contact_importer_title), confirmListener);
                builder.setNegativeButton((CharSequence) userAccountNUXActivity.getString(R.string.user_account_nux_button_skip), skipListener);
                builder.setCancelable(false);
                builder.create().show();
                return;
            }
            ImportContactsConfirmListener importListener = new ImportContactsConfirmListener(userAccountNUXActivity);
            ContactImporterSkipListener skipListener = new ContactImporterSkipListener(userAccountNUXActivity);
            AlertDialogBuilder2 builder = new AlertDialogBuilder2(userAccountNUXActivity);
            builder.setTitle(R.string.user_account_nux_step_contact_importer_confirmation_dialog_title);
            builder.setMessage((CharSequence) userAccountNUXActivity.getString(R.string.import_contacts_skip_dialog_message_new));
            builder.setPositiveButton((CharSequence) userAccountNUXActivity.getString(R.string.user_account_nux_step_contact_importer_confirmation_dialog_action), importListener);
            builder.setNegativeButton((CharSequence) userAccountNUXActivity.getString(R.string.user_account_nux_button_skip), skipListener);
            builder.setCancelable(false);
            builder.create().show();
        }
    }

    /**
     * Reports a step's result through the "update_nux_status" service operation.
     * turn_on_notification bypasses the step policy; other steps must be allowed by it.
     */
    public static void submitNuxStatus(UserAccountNUXActivity userAccountNUXActivity, String str, Integer num) {
        boolean equals = str.equals("turn_on_notification");
        Boolean result = false;
        if (equals || userAccountNUXActivity.stepPolicy.isAllowed(str)) {
            // A step with sub-steps is only reported once its last sub-step is reached
            boolean isLastSubStep;
            // Steps whose fragment is not a SubStepMainFragment, including steps with no fragment
            // yet, count as on their last sub-step and are reported right away.
            if (userAccountNUXActivity.stepAdapter.fragments.get(str) instanceof SubStepMainFragment) {
                SubStepTracker subStepTracker2 = userAccountNUXActivity.subStepTracker;
                isLastSubStep = subStepTracker2.currentIndex >= subStepTracker2.steps.size() - 1;
            } else {
                isLastSubStep = true;
            }
            if (isLastSubStep) {
                // The step name, result and an empty extra map travel to the service in a Bundle
                // under the "updateNuxStatusParams" key.
                UpdateNuxStatusParams updateNuxStatusParams = new UpdateNuxStatusParams(str, num, ImmutableMap.of());
                Bundle bundle = new Bundle();
                bundle.putParcelable("updateNuxStatusParams", updateNuxStatusParams);
                OperationFuture start = userAccountNUXActivity.serviceOperationFactory.newInstance("update_nux_status", bundle).start();
                // A skipped profile-photo step additionally logs the skip through the photo helper
                // and marks skip_click on the profile-photo funnel.
                if (num == Constants.SKIPPED && str.equals("upload_profile_pic")) {
                    userAccountNUXActivity.profilePhotoHelper.logStep("skipped_nux_profile_photo_step");
                    ((FunnelLogger) ServiceLocator2.getService(0, 8752, ((ProfilePhotoLogger) ServiceLocator2.getService(1, 25742, userAccountNUXActivity.scopedInjector)).injector)).markPoint(ProfilePhotoLogger.PROFILE_PHOTO_EVENT, "skip_click");
                }
                // The callback runs on DirectExecutor, that is, on whichever thread completes the
                // operation.
                FutureCallbacks.addCallback(start, new NuxStatusCallback(userAccountNUXActivity, str), DirectExecutor.INSTANCE);
                return;
            }
        }
        // No operation is started when the policy rejects the step or later sub-steps remain.
        Futures.immediateFuture(result);
    }

    @Override
    public final String getAnalyticsName() {
        return "nux";
    }
}
