/*
 * Loads the avatar editor config while the loading screen is shown, then opens the next screen.
 * onStart starts a perf marker and calls fetchConfig, which prefetches tab icons, resets a
 * one-count latch, and sends a GraphQL query with a 1000 ms timeout. ConfigFetchListener records
 * the result, counts the latch down, and calls launchIfReady. That method goes on only when the
 * fragment is still active: on success it routes by destination to share options, a creation entry
 * screen, a prompt, the editor NUX or the editor; on failure it shows a retry dialog.
 * cancelRequests disposes the pending subscribers.
 */
package app.feed;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;

import com.facebook.graphql.query.GQSQStringShape0S0000000;
import com.facebook.lasso.R;
import com.facebook.quicklog.QuickPerformanceLogger;

import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;

public final class AvatarLoadingController implements AvatarScreenLifecycle {
    /** The editor prompt's feature switch, among the avatar flow's per-user preferences (24929). */
    static final PrefKey EDITOR_PROMPT = new PrefKey("fbavatar/editor_prompt/");

    public final AvatarLoadingFragment fragment;
    /**
     * Result of the last fetch, written by ConfigFetchListener just before it counts the latch
     * down.
     */
    public boolean configFetched;
    /**
     * Replaced with a new latch of count 1 on each fetch; launchIfReady treats a count of 0 as
     * "fetch finished".
     */
    public CountDownLatch configLatch;
    public final String destination;
    public ScopedProvider2 injector;
    /**
     * Cleared once a screen has been launched after a successful fetch, so later back events are
     * no longer logged.
     */
    public boolean backEnabled = true;

    /**
     * Does nothing unless the fragment is active and the current fetch has ended; otherwise it
     * closes the load marker and either navigates or shows the failure dialog.
     */
    public static void launchIfReady(final AvatarLoadingController avatarLoadingController) {
        if (AvatarLoadingController.isReadyToLaunch(avatarLoadingController)) {
            ReactionScopeHolderA instance = (ReactionScopeHolderA) ServiceLocator2.getScopedInstance(10, 25402, avatarLoadingController.injector);
            boolean b = avatarLoadingController.configFetched;
            ((QuickPerformanceLogger) ServiceLocator2.getScopedInstance(0, 8690, instance.injector)).markerEnd(27656200, b ? (short) 2 : (short) 3);

            if (b) {
                String s = avatarLoadingController.destination;
                // In the simplified flow the share-options destination is treated as "default", so
                // it opens the editor branch instead.
                if (((AvatarEditorModel) ServiceLocator2.getScopedInstance(6, 25381, avatarLoadingController.injector)).simplifiedFlow && "home_with_share_options".equals(s)) {
                    s = "default";
                }

                // Only home_with_share_options maps to 0; stickers_list, "default" and any unknown
                // value are all nonzero, so they take the same editor branches below.
                int switchResult;
                switch (s) {
                    case "home_with_share_options": {
                        switchResult = 0;
                        break;
                    }
                    case "stickers_list": {
                        switchResult = 1;
                        break;
                    }
                    case "default": {
                        switchResult = 2;
                        break;
                    }
                    default: {
                        switchResult = -1;
                        break;
                    }
                }

                if (switchResult != 0 && ((AvatarEditorModel) ServiceLocator2.getScopedInstance(6, 25381, avatarLoadingController.injector)).entryScreenData != null) {
                    // A viewer with no avatar yet starts on the creation entry screen the config
                    // brought: it opens the editor or the avatar camera.
                    ((FragmentPresenter) ServiceLocator2.getScopedInstance(6, 25370, ((AvatarRefreshController) ServiceLocator2.getScopedInstance(1, 25369, avatarLoadingController.injector)).injector))
                            .show(new AvatarCreationEntryFragment(), 0, false);
                } else if (switchResult != 0) {
                    // Nonzero destination with no entry screen data: a nonzero gatekeeper value
                    // enables the prompt checks below, and zero opens the editor directly.
                    AvatarRefreshController refreshController = (AvatarRefreshController) ServiceLocator2.getScopedInstance(1, 25369, avatarLoadingController.injector);
                    if (((GatekeeperStore) ServiceLocator2.getScopedInstance(11, 41690, refreshController.injector)).getLong(569774657767768L) != 0L) {
                        ScopedProvider2 refreshInjector = refreshController.injector;
                        ConfigSession session = (ConfigSession) ServiceLocator2.getScopedInstance(4, 25411, refreshInjector);
                        boolean useController = ((GatekeeperStore) ServiceLocator2.getScopedInstance(11, 41690, refreshInjector)).getBoolean(288299679751858L);
                        EditorLaunchCallback launchCallback = new EditorLaunchCallback(refreshController);
                        boolean shown;
                        // Controller mode shows prompt "6199" only when its controller exists and
                        // has a pending prompt.
                        if (useController) {
                            PromptController promptController = (PromptController) session.promptManager.findController("6199", PromptController.class);
                            if (promptController != null && promptController.pendingPrompt != null) {
                                promptController.show(session.hostContext, PromptController.TRIGGER, new PromptCallback(session, launchCallback));
                                shown = true;
                            } else {
                                shown = false;
                            }
                        } else {
                            // Presenter mode tries a prompt only in the simplified flow, and only
                            // while the EDITOR_PROMPT preference is false.
                            boolean featureEnabled = ((LocalPrefs) ServiceLocator2.getScopedInstance(0, 24929, session.injector)).getBoolean(EDITOR_PROMPT);
                            if (session.editorModel.simplifiedFlow && !featureEnabled) {
                                shown = session.promptPresenter.maybeShow(session.hostContext, PromptController.TRIGGER, PromptController.class, new PromptCallback(session, launchCallback));
                            } else {
                                shown = false;
                            }
                        }
                        // Opening the editor is the fallback whenever no prompt was shown, in
                        // either prompt mode; until it was finished once, the editor's NUX comes
                        // first when the config brought its pages (its last page opens the editor).
                        if (!shown && !session.models.isEmpty() && !((LocalPrefs) ServiceLocator2.getScopedInstance(0, 24929, session.injector)).getBoolean(ExperimentParam.NUX_FINISHED)) {
                            ((FragmentPresenter) ServiceLocator2.getScopedInstance(6, 25370, refreshInjector)).show(new AvatarEditorNuxPagerFragment(), 0, false);
                        } else if (!shown) {
                            refreshController.openEditor(0);
                        }
                    } else {
                        refreshController.openEditor(0);
                    }
                } else {
                    // Destination 0: opens share options with the argument that makes the options
                    // sheet appear automatically.
                    FragmentPresenter fragmentPresenter = (FragmentPresenter) ServiceLocator2.getScopedInstance(6, 25370, ((AvatarRefreshController) ServiceLocator2.getScopedInstance(1, 25369, avatarLoadingController.injector)).injector);

                    ShareOptionsFragment obj = new ShareOptionsFragment();
                    Bundle bundleForClass = new Bundle();
                    bundleForClass.putBoolean("argument_auto_show_share_options", true);
                    obj.A0V(bundleForClass);

                    fragmentPresenter.show(obj, 0, false);
                }

                // Reached on every successful path, whichever screen was shown.
                avatarLoadingController.backEnabled = false;
            } else {
                // Failure path: without a context there is no dialog to show, so it returns
                // without changing backEnabled.
                Context context = avatarLoadingController.fragment.getContext();
                if (context == null) {
                    return;
                }

                ((ReactionMarkerStarter) ServiceLocator2.getScopedInstance(4, 25401, avatarLoadingController.injector)).startMarker();
                // Closes the launch marker started just above as a failure, annotated launch_fail.
                ReactionMarkerStarter markerStarter = (ReactionMarkerStarter) ServiceLocator2.getScopedInstance(4, 25401, avatarLoadingController.injector);
                ((QuickPerformanceLogger) ServiceLocator2.getScopedInstance(0, 8690, markerStarter.providers))
                        .markerAnnotate(27656194, "editor_view_launch", "launch_fail");
                ((QuickPerformanceLogger) ServiceLocator2.getScopedInstance(0, 8690, markerStarter.providers)).markerEnd(27656194, (short) 3);

                AvatarDialogHelper dialogHelper = (AvatarDialogHelper) ServiceLocator2.getScopedInstance(3, 25367, avatarLoadingController.injector);
                AvatarLoadingCallbacks loadingCallback = new AvatarLoadingCallbacks(avatarLoadingController);

                // Shows a non-cancelable go-back / retry dialog; both listeners route to
                // AvatarLoadingCallbacks.
                AvatarDialogHelper.showAlertDialog(context, R.string.fb_avatar_avatar_loading_failure_dialog_title, R.string.fb_avatar_avatar_loading_failure_dialog_description, R.string.generic_go_back, R.string.generic_retry, new AvatarDialogSecondClickListener(dialogHelper, loadingCallback), new AvatarDialogThirdClickListener(dialogHelper, loadingCallback), false);
            }
        }

    }

    private static boolean isReadyToLaunch(final AvatarLoadingController avatarLoadingController) {
        // Both conditions are needed: a fetch that ends while the fragment is inactive leaves
        // launchIfReady without any effect.
        return avatarLoadingController.fragment.isActive() && avatarLoadingController.configLatch.getCount() <= 0L;
    }

    /**
     * Starts one config fetch. The icon prefetch runs first, then the latch is replaced, then the
     * request is sent, so a retry always waits on the new latch.
     */
    public static void fetchConfig(final AvatarLoadingController avatarLoadingController) {
        CategoryTabsHelper categoryTabsHelper = (CategoryTabsHelper) ServiceLocator2.getScopedInstance(2, 24940, avatarLoadingController.injector);
        IconRegistry iconRegistry = (IconRegistry) ServiceLocator2.getInstance(24845, categoryTabsHelper.holder);
        iconRegistry.prefetch(R.drawable.fb_ic_bug_outline_20, CategoryTabsHelper.callerContext);
        iconRegistry.prefetch(R.drawable.fb_ic_checkmark_filled_20, CategoryTabsHelper.callerContext);
        AvatarItemBinder avatarItemBinder = (AvatarItemBinder) ServiceLocator2.getInstance(9118, categoryTabsHelper.holder);
        Context context = (Context) ServiceLocator2.getInstance(8223, categoryTabsHelper.holder);
        // For each default tab icon, a resolve result of 0 loads the icon and any other result is
        // reported as a resource error.
        for (final IconName obj : (List<IconName>) CategoryTabsHelper.defaultTabs) {
            final int a = AvatarItemBinder.resolveIcon(avatarItemBinder, obj, CategoryTabsHelper.iconStyle, CategoryTabsHelper.iconSize);
            if (a == 0) {
                AvatarItemBinder.loadIcon(avatarItemBinder, context, obj.toString(), CategoryTabsHelper.iconStyle, CategoryTabsHelper.iconSize);
            } else {
                ResourceErrorReporter.report(context.getResources(), a, ResourceErrorReporter.DEFAULT_OPTIONS);
            }
        }
        // Must be replaced before the request is sent, since the listener counts down whichever
        // latch is current when the fetch ends.
        avatarLoadingController.configLatch = new CountDownLatch(1);
        ((QuickPerformanceLogger) ServiceLocator2.getScopedInstance(0, 8690, ((ReactionScopeHolderA) ServiceLocator2.getScopedInstance(10, 25402, avatarLoadingController.injector)).injector))
                .markerPoint(27656200, "editor_config_fetch_started");
        ConfigRequestManager configRequestManager = (ConfigRequestManager) ServiceLocator2.getScopedInstance(0, 25365, avatarLoadingController.injector);
        ConfigFetchListener fetchListener = new ConfigFetchListener(avatarLoadingController);
        GQSQStringShape0S0000000 query = new GQSQStringShape0S0000000(191);
        // Query parameters: whether the activity is active, and the screen height.
        query.A0H(ActivityChecker.isActive((Context) ServiceLocator2.getScopedInstance(7, 8223, configRequestManager.injector)), 0);
        query.A0C(((DelightsFrequencyLimiter) ServiceLocator2.getScopedInstance(6, 8988, configRequestManager.injector)).getScreenHeight(), 122);
        GraphQLRequest2 request = GraphQLRequest2.of(query);
        ConfigFetchSubscriber configFetchSubscriber = new ConfigFetchSubscriber(configRequestManager, fetchListener);
        // Registering the subscriber lets cancelRequests dispose it later.
        configRequestManager.subscribers.add(configFetchSubscriber);
        // The timeout runnable is posted 1000 ms (0x3E8) after the request on a new Handler; per
        // ConfigFetchListener, a timeout ends the fetch as failed.
        new Handler().postDelayed(new ConfigFetchTimeout(configRequestManager, configFetchSubscriber), 0x3E8L);
        // The subscriber receives the query future's result on the executor taken from the
        // injector.
        FutureCallbacks.addCallback(((GraphQLService2) ServiceLocator2.getScopedInstance(3, 8766, configRequestManager.injector)).query(request), configFetchSubscriber, (ExecutorService) ServiceLocator2.getScopedInstance(0, 8293, configRequestManager.injector));
    }

    @Override
    public final void onBackPressed() {
        // Logs the back action, logs the click, and cancels the load marker, but only until a
        // screen has been launched.
        if (this.backEnabled) {
            ((AvatarAnalyticsLogger) ServiceLocator2.getScopedInstance(5, 25392, this.injector)).logAction("avatar_loading_screen", "back_button");
            AnalyticsEventSink3.logClick((AnalyticsEventSink3) ServiceLocator2.getScopedInstance(7, 25394, this.injector), "avatar_loading_screen", "back_button");
            PerfMarkerUtil.cancelMarker((QuickPerformanceLogger) ServiceLocator2.getScopedInstance(0, 8690, ((ReactionScopeHolderA) ServiceLocator2.getScopedInstance(10, 25402, this.injector)).injector), 27656200,
                    "back_pressed");
        }
    }

    @Override
    public final void cancelRequests() {
        Iterator iterator = ((ConfigSession) ServiceLocator2.getScopedInstance(8, 25411, this.injector)).subscribers.iterator();
        if (iterator.hasNext()) {
            iterator.next();
            throw null;
        }
        // Disposes every registered subscriber, then empties the list so the next fetch starts
        // with no stale entries.
        ConfigRequestManager configRequestManager = (ConfigRequestManager) ServiceLocator2.getScopedInstance(0, 25365, this.injector);
        for (FbGraphQLSubscriber fbGraphQLSubscriber : configRequestManager.subscribers) {
            fbGraphQLSubscriber.dispose();
        }
        configRequestManager.subscribers.clear();
    }

    @Override
    public final void onStart() {
        ReactionScopeHolderA instance = (ReactionScopeHolderA) ServiceLocator2.getScopedInstance(10, 25402, this.injector);
        // A marker left running from an earlier start is cancelled first, so the new start is not
        // merged with it.
        if (((QuickPerformanceLogger) ServiceLocator2.getScopedInstance(0, 8690, instance.injector)).isMarkerOn(27656200)) {
            PerfMarkerUtil.cancelMarker((QuickPerformanceLogger) ServiceLocator2.getScopedInstance(0, 8690, instance.injector), 27656200, "clear_prev_marker");
        }
        ((QuickPerformanceLogger) ServiceLocator2.getScopedInstance(0, 8690, instance.injector)).markerStart(27656200);
        // The marker has to be started before fetchConfig, which adds a point to it.
        AvatarLoadingController.fetchConfig(this);
    }

    public AvatarLoadingController(final InjectorContext injectorContext, final AvatarLoadingFragment fragment, final String destination) {
        // The controller keeps its own scoped provider built from the injector context it is
        // given.
        ScopedProvider2 scopedProvider = new ScopedProvider2(11, injectorContext);
        this.injector = scopedProvider;
        this.fragment = fragment;
        this.destination = destination;
    }
}
