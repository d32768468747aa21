/*
 * An article page inside a carousel pager that times how long it is visible and logs sessions.
 * onCreate injects the logger, the time tracker and the session tracker before super.onCreate,
 * then creates a view timer. readArguments takes the source article and open action from the
 * argument bundle. The visibility callbacks hide or show the share bar anchor, run the view timer
 * and stamp TimeTracker times. hasStarted becomes true only in pauseSession, and from then on
 * visibility changes drive pageLogger through log and resume calls. setDelegate supplies the
 * header and share bar that onProgress and the visibility callbacks use.
 */
package app.feed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import X.ArticleHeader;
import X.ProgressTimer;
import X.ProgressTimerListener;
import X.TouchGuard;

import com.facebook.instantarticles.view.ShareBar;
import com.facebook.lasso.R;
import com.facebook.richdocument.logging.RichDocumentSessionTracker;

import java.util.Map;

public final class AthensSurfacePageableFragment extends AthensSurfaceFragment
        implements CarouselCardItem, ProgressTimerListener, TouchGuard {

    public static final String __redex_internal_original_name =
            "com.facebook.instantarticles.athens.AthensSurfacePageableFragment";

    public RichDocumentSessionTracker sessionTracker;
    public TimeTracker timeTracker;
    public ArticleHeader ctaHost;
    public boolean hasStarted;
    public boolean isVisible;
    public String openAction;
    public PagerSource listener;
    public String sourceArticleId;
    public ShareBar shareBar;
    public SessionLogger pageLogger;
    public ProgressTimer viewTimer;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                                   Bundle savedInstanceState) {
        // The pixel size is stored in surfaceType before super.onCreateView runs, so the
        // superclass sees it while it builds the view.
        int margin = getResources().getDimensionPixelSize(R.dimen.change_pin_margin_top);
        super.surfaceType = margin;
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // These services are resolved before super.onCreate, so they are already in place while it
        // runs.
        InjectorContext locator = ServiceLocator2.get(getContext());
        pageLogger = SessionLogger.getInstance(locator);
        timeTracker = TimeTracker.getInstance(locator);
        sessionTracker = RichDocumentSessionTracker.getInstance(locator);
        super.onCreate(savedInstanceState);
        // viewTimer is created only here, and pauseSession and both visibility callbacks call it,
        // so none of them may run before onCreate.
        viewTimer = new ProgressTimer(this, 4000L);
    }

    @Override
    public final Map getSurfaceParams() {
        Map params = super.getSurfaceParams();
        // sourceArticleId stays null until readArguments finds an argument bundle.
        params.put("article_id", sourceArticleId);
        return params;
    }

    @Override
    public final void pauseSession() {
        // Only the first call does any work; hasStarted stays true afterwards, so every later call
        // returns here.
        if (hasStarted) {
            return;
        }
        hasStarted = true;
        // The duration is recorded only while the page is visible; for example, a sessionStart of
        // 1000 and a clock of 5000 store 4000.
        if (isVisible) {
            TimeTracker timer = timeTracker;
            long elapsed = timer.clock.now() - timer.sessionStart;
            timer.timings.sessionDuration = elapsed;
        }
        viewTimer.stop();
        // hasStarted is already true here, so logSession logs if the page is visible.
        logSession();
    }

    @Override
    public final void markStart() {
        TimeTracker timer = timeTracker;
        timer.renderStart = timer.clock.now();
    }

    @Override
    public final void initLogging() {
        super.initLogging();
        logParams.put("athens_source_article_id", sourceArticleId);
        logParams.put("open_action", openAction);
        logParams.put("click_source", getReferrer());
    }

    @Override
    public final void readArguments() {
        super.readArguments();
        Bundle args = ((BaseFragment) this).A0A;
        // Without an argument bundle, both fields keep their current values.
        if (args != null) {
            sourceArticleId = args.getString("athens_source_article_id");
            openAction = args.getString("open_action");
        }
        // entryPoint and parentSessionId are set on every call, with or without arguments, and the
        // parent ID is whatever the tracker holds at this moment.
        entryPoint = "instant_articles_carousel";
        parentSessionId = sessionTracker.currentSessionId;
    }

    @Override
    public final void resumeSession() {
        if (hasStarted && isVisible) {
            timeTracker.resume();
            pageLogger.resume(logParams);
        }
    }

    @Override
    public final void logSession() {
        if (hasStarted && isVisible) {
            pageLogger.log(logParams);
            TimeTracker timer = timeTracker;
            timer.resumeTime.set(timer.clock.now());
        }
    }

    public final String getReferrer() {
        Bundle args = ((BaseFragment) this).A0A;
        if (args != null) {
            return args.getString("extra_instant_articles_referrer");
        }
        return null;
    }

    @Override
    public final String getTrackingId() {
        SessionLogger logger = pageLogger;
        // Before onCreate injects the logger there is no tracking ID.
        if (logger == null) {
            return null;
        }
        return logger.sessionId;
    }

    @Override
    public final Fragment asFragment() {
        return this;
    }

    @Override
    public final boolean shouldIntercept(MotionEvent event) {
        return false;
    }

    @Override
    public final void configureNavBar() {
    }

    @Override
    public final void onProgress(float progress) {
        ArticleHeader host = ctaHost;
        if (host != null) {
            // Only exact 0 and 1 collapse or expand. Every other value, including any outside that
            // range, goes to onProgressUpdate.
            if (progress == 0.0F) {
                host.onProgressStart();
            } else if (progress == 1.0F) {
                host.onProgressEnd();
            } else {
                host.onProgressUpdate(progress);
            }
        }
    }

    public final void onSwipeEnd() {
    }

    @Override
    public final void onSwipeCancel() {
    }

    @Override
    public final void onBecomeVisible() {
        isVisible = true;
        ShareBar bar = shareBar;
        if (bar != null) {
            View anchorView = bar.getAnchorView();
            if (anchorView != null) {
                // The share bar anchor is hidden while this page is visible.
                anchorView.setVisibility(View.GONE);
            }
        }
        // Before the first pause, starts the timer if it is idle and stamps sessionStart, which
        // pauseSession subtracts from.
        if (!hasStarted) {
            ProgressTimer visibleTimer = viewTimer;
            if (!visibleTimer.isRunning()) {
                visibleTimer.start();
            }
            TimeTracker timer = timeTracker;
            timer.sessionStart = timer.clock.now();
        }
        // After the first pause, becoming visible logs a pause and stamps resumeTime, the same as
        // logSession.
        if (hasStarted) {
            pageLogger.log(logParams);
            TimeTracker timer = timeTracker;
            timer.resumeTime.set(timer.clock.now());
        }
    }

    @Override
    public final void onBecomeHidden() {
        isVisible = false;
        ShareBar bar = shareBar;
        if (bar != null) {
            View anchorView = bar.getAnchorView();
            if (anchorView != null) {
                // The anchor returns when the page is hidden.
                anchorView.setVisibility(View.VISIBLE);
            }
        }
        // The view timer stops on every hide, whether or not a session has started.
        viewTimer.stop();
        // After the first pause, hiding resumes timing and the logger; resumeSession would skip
        // this because isVisible is now false.
        if (hasStarted) {
            timeTracker.resume();
            pageLogger.resume(logParams);
        }
    }

    @Override
    public final void setDelegate(PagerSource delegate) {
        this.listener = delegate;
        // Any other delegate type leaves ctaHost and shareBar as they were, which is why the code
        // that uses them checks for null.
        if (delegate instanceof CarouselPagerBridge) {
            ctaHost = ((CarouselPagerBridge) delegate).dialogFragment.header;
            // The share bar is looked up inside the header view and may be absent.
            shareBar = (ShareBar) ((View) ctaHost).findViewById(R.id.share_bar);
        }
    }
}
