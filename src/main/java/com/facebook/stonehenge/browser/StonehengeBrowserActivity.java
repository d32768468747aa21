/*
 * Hosts a lightweight browser fragment for a URL passed in the intent and, while the activity is
 * started, holds a GraphQL subscription keyed by the current page and logged-in user, with this
 * activity handed to its callback. The account-link overlay popup is built lazily, sized to the
 * screen width, and shown by showOverlayPopup. A small integer status, saved and restored across
 * recreation, lets onResume try to show the popup only once after it is set to 0. The subscription
 * is opened in onStart and released in onStop or finish, whichever runs first; each clears the
 * handle so the other does not unsubscribe twice.
 */
package com.facebook.stonehenge.browser;

import app.feed.InjectorContext;
import app.feed.ScopedProvider2;
import app.feed.ServiceLocator2;
import X.ActivityHelper;
import app.feed.BrowserLiteIntentHandler;
import X.BrowserOverlayListener;
import X.ContinueClickListener;
import app.feed.FeatureGate2;
import app.feed.GraphQLSubscriptionHandle;
import X.ImpressionLogger;
import X.LinkAccountSubscriptionCallback;
import X.OverlayPopup;
import X.OverlayPopupLayoutParams;
import X.OverlayPopupShowRunnable;
import X.OverlayPresenter;
import X.PageInfo;
import X.StonehengeBrowserFragmentListener;
import app.feed.StringUtil;
import app.feed.SubscriptionException;
import X.UserManager;

import android.content.Intent;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;
import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.browser.lite.BrowserLiteFragment;
import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.graphql.calls.GQLCallInputCInputShape2S0000000;
import com.facebook.graphql.subscriptions.api.query.GQSSStringShape1S0000000;
import com.facebook.graphql.subscriptions.core.GraphQLSubscriptionConnectorImpl;
import com.facebook.lasso.R;
import com.facebook.user.model.User;

import java.util.concurrent.atomic.AtomicInteger;

public final class StonehengeBrowserActivity extends FbFragmentActivity implements BrowserOverlayListener {
    public FrameLayout fragmentContainer;
    public BrowserLiteFragment browserFragment;
    public GraphQLSubscriptionConnectorImpl subscriptionConnector;
    public UserManager userManager;
    public ImpressionLogger impressionLogger;
    public OverlayPopup overlayPopup;
    /**
     * Starts at -1 and falls back to -1 when no saved value exists; onResume acts only on 0, then
     * moves it to 1 so the overlay check is not repeated on later resumes.
     */
    public final AtomicInteger overlayPermissionRequestStatus = new AtomicInteger(-1);
    public GraphQLSubscriptionHandle subscriptionHandle;
    public ScopedProvider2 injectionContext;
    public PageInfo pageInfo;

    /**
     * A non-empty url wins over action; close is honoured only when no url is given. Each url adds
     * a new fragment to the container, so a second intent with a url adds another fragment.
     */
    private void handleIntent(Intent intent) {
        String url = intent.getStringExtra("url");
        String action = intent.getStringExtra("action");
        if (!StringUtil.isNullOrEmpty(url)) {
            Intent viewIntent = new Intent("android.intent.action.VIEW", Uri.parse(url));
            ((BrowserLiteIntentHandler) ServiceLocator2.getInstance(0, 34055, this.injectionContext)).handleIntent(viewIntent, this);
            this.browserFragment = new BrowserLiteFragment();
            this.browserFragment.setFragmentListener(new StonehengeBrowserFragmentListener(this));
            // From here on getIntent returns the rebuilt VIEW intent instead of the one that
            // carried the url extra.
            setIntent(viewIntent);
            getFragmentManager().beginTransaction().add(R.id.stonehenge_browser_activity_fragment_container, this.browserFragment).commit();
        } else if ("close".equalsIgnoreCase(action)) {
            finish();
        }
    }

    /**
     * Static helper taking the activity explicitly. The popup and its layout settings are created
     * on the first call only; later calls reuse them but rebind the click listener and recompute
     * the width.
     */
    public static void showOverlayPopup(StonehengeBrowserActivity activity) {
        if (activity.overlayPopup == null) {
            activity.overlayPopup = new OverlayPopup(activity.fragmentContainer);
            activity.overlayPopup.contentView = LayoutInflater.from(activity).inflate(R.layout.link_account_on_client_popup, activity.fragmentContainer, false);
            OverlayPopup popup = activity.overlayPopup;
            popup.overlayListener = activity;
            popup.animationStyle = 0;
            popup.layoutParams.lingerDurationMs = 0L;
            // The same horizontal padding dimension serves as the popup's margin here and is
            // subtracted from both sides when the width is computed.
            int margin = activity.getResources().getDimensionPixelSize(R.dimen.abc_button_padding_horizontal_material);
            OverlayPopupLayoutParams layoutParams = popup.layoutParams;
            // Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL
            layoutParams.gravity = 81;
            layoutParams.margin = margin;
        }
        // Rebound on every call so the listener captures the current browser fragment and page id
        // rather than those from the first call.
        activity.overlayPopup.contentView.findViewById(R.id.continue_text).setOnClickListener(new ContinueClickListener(activity.browserFragment, activity.overlayPopup, activity.impressionLogger, activity.pageInfo.pageId));
        OverlayPopup popup = activity.overlayPopup;
        Display defaultDisplay = activity.getWindowManager().getDefaultDisplay();
        Point point = new Point();
        defaultDisplay.getSize(point);
        // Shifting left by one doubles the margin: on a 1080 px wide display with 16 px padding,
        // maxWidth is 1080 - 32 = 1048.
        int maxWidth = point.x - (activity.getResources().getDimensionPixelSize(R.dimen.abc_button_padding_horizontal_material) << 1);
        popup.maxWidth.set(maxWidth);
        OverlayPresenter presenter = popup.presenter;
        // Showing is posted to the host view, so it runs on a later pass of that view's message
        // queue, not inside this call.
        presenter.hostView.post(new OverlayPopupShowRunnable(presenter, popup, true));
    }

    @Override
    public final void onActivityCreate(Bundle savedInstanceState) {
        super.onActivityCreate(savedInstanceState);
        InjectorContext serviceLocator = ServiceLocator2.get(this);
        this.injectionContext = new ScopedProvider2(2, serviceLocator);
        this.pageInfo = PageInfo.getInstance(serviceLocator);
        // Services are resolved before any view or intent work, because handleIntent and the
        // lifecycle methods below use them.
        this.subscriptionConnector = (GraphQLSubscriptionConnectorImpl) ServiceLocator2.getService(16615, serviceLocator);
        this.userManager = UserManager.getInstance(serviceLocator);
        this.impressionLogger = ImpressionLogger.getInstance(serviceLocator);
        ActivityHelper.configure(this, 1);
        setContentView(R.layout.stonehenge_browser_activity);
        // The container must be found before handleIntent, which adds the browser fragment to it
        // and which showOverlayPopup uses as the popup's anchor.
        this.fragmentContainer = (FrameLayout) findViewById(R.id.stonehenge_browser_activity_fragment_container);
        int status = -1;
        AtomicInteger atomicInteger = this.overlayPermissionRequestStatus;
        if (savedInstanceState != null) {
            status = savedInstanceState.getInt("OVERLAY_PERMISSION_REQUEST_STATUS", -1);
        }
        // A fresh launch stores -1; a recreated activity resumes with whatever status it had
        // saved.
        atomicInteger.set(status);
        handleIntent(getIntent());
    }

    @Override
    public final void onStart() {
        super.onStart();
        // actor_id is added only when a user is logged in; page_id is always added, even if it is
        // null.
        GraphQlCallInput input = new GQLCallInputCInputShape2S0000000(40);
        User user = this.userManager.getLoggedInUser();
        if (user != null) {
            input.put("actor_id", user.mUserId);
        }
        input.put("page_id", this.pageInfo.pageId);
        GQSSStringShape1S0000000 request = new GQSSStringShape1S0000000(40);
        request.setParam("input", input);
        try {
            // The handle is kept so onStop or finish can unsubscribe it.
            this.subscriptionHandle = this.subscriptionConnector.subscribe(request, new LinkAccountSubscriptionCallback(this));
        } catch (SubscriptionException e) {
            // A failed subscription is ignored
        }
    }

    @Override
    public final void onStop() {
        // Clearing the handle after unsubscribing keeps finish from unsubscribing the same handle
        // again.
        GraphQLSubscriptionHandle handle = this.subscriptionHandle;
        if (handle != null) {
            this.subscriptionConnector.unsubscribe(handle);
            this.subscriptionHandle = null;
        }
        super.onStop();
    }

    @Override
    public final void onOverlayShown() {
        ImpressionLogger logger = this.impressionLogger;
        String pageId = this.pageInfo.pageId;
        // The impression event is built and logged only when the logger samples it; otherwise
        // nothing is recorded.
        USLEBaseShape0S0000000 event = USLEBaseShape0S0000000.createForEventIndex(logger.logger, 45);
        if (event.isSampled()) {
            USLEBaseShape0S0000000 logEvent = event.withString(pageId, 127);
            logEvent.putBoolean("fb_account_linking_v2_impression", true);
            logEvent.log();
        }
    }

    @Override
    public final void finish() {
        // Covers finishing while still started, before onStop has released the subscription.
        GraphQLSubscriptionHandle handle = this.subscriptionHandle;
        if (handle != null) {
            this.subscriptionConnector.unsubscribe(handle);
            this.subscriptionHandle = null;
        }
        super.finish();
    }

    @Override
    public final void onBackPressed() {
        BrowserLiteFragment fragment = this.browserFragment;
        // The browser fragment gets the first chance to consume back, for example to go back in
        // page history; the activity handles it only when there is no fragment or the fragment
        // declines.
        if (fragment == null || !fragment.handleBackPress(false)) {
            super.onBackPressed();
        }
    }

    @Override
    public final void onActivityNewIntent(Intent intent) {
        super.onActivityNewIntent(intent);
        // A new intent goes through the same url or close handling as the launch intent.
        handleIntent(intent);
    }

    @Override
    public final void onRestoreInstanceState(Bundle savedInstanceState) {
        // Reads the same key onSaveInstanceState writes, defaulting to -1 when absent.
        this.overlayPermissionRequestStatus.set(savedInstanceState.getInt("OVERLAY_PERMISSION_REQUEST_STATUS", -1));
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    public final void onOverlayHidden() {
    }

    @Override
    public final void onResume() {
        // Whether or not overlays can be drawn, the status moves to 1, so this branch runs at most
        // once for each time the status is set to 0.
        if (this.overlayPermissionRequestStatus.get() == 0) {
            if (((FeatureGate2) ServiceLocator2.getInstance(1, 8433, this.injectionContext)).canDrawOverlays()) {
                showOverlayPopup(this);
            }
            this.overlayPermissionRequestStatus.set(1);
        }
        super.onResume();
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        // Persisting the status means a recreated activity neither loses nor repeats the pending
        // overlay check.
        bundle.putInt("OVERLAY_PERMISSION_REQUEST_STATUS", this.overlayPermissionRequestStatus.get());
        super.onSaveInstanceState(bundle);
    }
}
