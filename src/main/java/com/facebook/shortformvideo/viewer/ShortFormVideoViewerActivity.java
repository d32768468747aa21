/*
 * Hosts the short-form video viewer as one fragment filling the content view, with its own enter
 * and exit animations. Creation passes the launching intent's extras to a new
 * ShortFormVideoViewerFragment; activity results and back presses later find that fragment again
 * by the content container id. A back press ends open performance markers, logs the session end
 * for the current item and, when this is the last activity on the stack, launches the feed tab
 * before the default back handling runs.
 */
package com.facebook.shortformvideo.viewer;

import app.feed.AdActivityInterface;
import app.feed.ActivityLauncher3;
import app.feed.ActivityWindowHelper;
import androidx.fragment.app.FragmentTransaction;
import app.feed.ScrollAttemptState;
import app.feed.ScrollLogState;
import app.feed.ScrollSource;
import app.feed.ServiceLocator2;
import app.feed.ShortFormVideoViewerFragment;
import app.feed.LoggingExtrasBuilder;
import app.feed.TabSwitchIntentFactory;
import app.feed.VerifiedCallerIntentHelper;
import app.feed.ViewerTriggerListener;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.common.activitycleaner.ActivityStackManager;
import com.facebook.feed.tab.FeedTab;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.lasso.R;
import com.facebook.quicklog.QuickPerformanceLogger;

import java.util.Arrays;

public class ShortFormVideoViewerActivity extends FbFragmentActivity implements AdActivityInterface {
    @Override // com.facebook.base.activity.FbFragmentActivity
    public final void onBeforeActivityCreate(Bundle bundle) {
        super.onBeforeActivityCreate(bundle);
        // Set before creation so this launch uses the viewer's incoming animation.
        overridePendingTransition(R.anim.push_transition_incoming, R.anim.generic_presentation_outgoing);
    }

    @Override // com.facebook.base.activity.FbFragmentActivity
    public final void onActivityCreate(Bundle bundle) {
        super.onActivityCreate(bundle);
        ActivityWindowHelper.apply(this, 1);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        ShortFormVideoViewerFragment viewerFragment = new ShortFormVideoViewerFragment();
        // The intent's extras become the fragment's arguments unchanged.
        viewerFragment.setArguments(getIntent().getExtras());
        // replace keeps a single fragment in the content container, which the lookups in
        // onActivityResult and onBackPressed depend on.
        transaction.replace(android.R.id.content, viewerFragment);
        transaction.commit();
    }

    @Override // android.app.Activity
    public final void finish() {
        super.finish();
        // Placed after super.finish so the dismissal animation applies to this closing transition.
        overridePendingTransition(R.anim.generic_dismissal_incoming, R.anim.pop_transition_outgoing);
    }

    @Override // android.app.Activity
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        boolean handled;
        Fragment fragment = getSupportFragmentManager().findFragmentById(android.R.id.content);
        if (fragment instanceof ShortFormVideoViewerFragment) {
            ShortFormVideoViewerFragment viewerFragment = (ShortFormVideoViewerFragment) fragment;
            // The interstitial handler gets first claim on each result, tagged with the
            // creation-button source string, and returns whether it consumed it.
            handled = ShortFormVideoViewerFragment.getInterstitialHandler(viewerFragment).onActivityResult(viewerFragment, requestCode, resultCode, intent, "tap_creation_button_in_short_form_video_feed");
        } else {
            handled = false;
        }
        // Unconsumed results, or any result when the viewer fragment is absent, fall through to
        // default handling.
        if (!handled) {
            super.onActivityResult(requestCode, resultCode, intent);
        }
    }

    @Override // app.feed.AdActivityInterface
    public final String getAnalyticsName() {
        return "fb_shorts_viewer_activity";
    }

    @Override // android.app.Activity
    public final void onBackPressed() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(android.R.id.content);
        if (fragment != null && (fragment instanceof ShortFormVideoViewerFragment)) {
            ShortFormVideoViewerFragment viewerFragment = (ShortFormVideoViewerFragment) fragment;
            // Leaving closes the viewer-open marker, annotated with an exit_chaining fail reason,
            // and a marker held by the scroll log state, each with its own end status.
            ScrollAttemptState attemptState = (ScrollAttemptState) ServiceLocator2.get(3, 8912, viewerFragment.injector);
            ((QuickPerformanceLogger) ServiceLocator2.get(0, 8690, attemptState.injector)).markerAnnotate(ViewerTriggerListener.VIEWER_OPEN_MARKER, "fail_reason", "exit_chaining");
            ((QuickPerformanceLogger) ServiceLocator2.get(0, 8690, attemptState.injector)).markerEnd(ViewerTriggerListener.VIEWER_OPEN_MARKER, (short) 3);
            ((QuickPerformanceLogger) ServiceLocator2.get(0, 8690, ((ScrollLogState) ServiceLocator2.get(4, 8916, viewerFragment.injector)).injector)).markerEnd(56623106, (short) 2);
            // With no current model, session logging is skipped but the rest of back handling
            // still runs.
            GSTModelShape1S0000000 model = viewerFragment.pagerController.getCurrentModel();
            if (model != null) {
                // The model's boolean flag picks the session-end call: one passes the default id
                // list, an empty string, zero and null extras; the other fills those slots from
                // the model's own fields and builds extras from it.
                if (model.getBooleanValue(160)) {
                    viewerFragment.videoSession.logSessionEnd(viewerFragment.pager.getCurrentDataIndex(), viewerFragment.exitReason, ScrollSource.DEFAULT_IDS, model.getModel(1658).getModel(1994).getString(199), "", 0L, null);
                } else {
                    viewerFragment.videoSession.logSessionEnd(viewerFragment.pager.getCurrentDataIndex(), viewerFragment.exitReason, Arrays.asList(new String[]{model.getString(481)}), model.getModel(1658).getModel(1994).getString(199), model.getModel(1658).getModel(2038).getString(199), model.getModel(1658).getModel(1369).getLongValue(69), LoggingExtrasBuilder.build(model));
                }
            }
            // When this is the only activity left, go back to the feed tab instead of leaving the app
            if (viewerFragment.getHostActivity() != null && ((ActivityStackManager) ServiceLocator2.get(22, 16675, viewerFragment.injector)).getStackSize() == 1) {
                Activity activity = viewerFragment.getHostActivity();
                Intent intent = ((TabSwitchIntentFactory) ServiceLocator2.get(19, 40999, viewerFragment.injector)).createTabIntent(activity, FeedTab.INSTANCE);
                if (intent != null) {
                    ((VerifiedCallerIntentHelper) ServiceLocator2.get(20, 41001, viewerFragment.injector)).addVerifiedCallerExtra(intent);
                    // The host is finished only when the launch returns true; otherwise it stays
                    // open.
                    if (((ActivityLauncher3) ServiceLocator2.get(21, 8439, viewerFragment.injector)).launcher.launch(intent, activity)) {
                        activity.finish();
                    }
                }
            }
        }
        // Runs on every path, even after the feed tab was launched.
        super.onBackPressed();
    }
}
