/*
 * Drives the launcher's content container and its browser page for the scroll transition. Offsets
 * become the container's translationY, clamped between the bounds. Alpha becomes a black
 * foreground dim. Scroll reads and writes go to the page's WebView. The page is looked up afresh
 * on every call, so each method does nothing or returns 0 while the session, its state or the
 * container is missing.
 */
package app.feed;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.webkit.WebView;

/**
 * The watch-and-browse launcher's content container (the in-app browser under the player) as the
 * watch-and-more scroll transition moves it: its translation, kept between the bounds, the dim
 * over it, and the scroll of its page.
 */
public final class TranslationController implements PluginController {
    public final WatchAndBrowseLauncher launcher;
    /**
     * Both bounds start unbounded, so translations are not clamped until a bound is set.
     */
    public float lowerBound = -Float.MAX_VALUE;
    public float upperBound = Float.MAX_VALUE;
    public boolean scrollLocked;

    public TranslationController(WatchAndBrowseLauncher launcher) {
        this.launcher = launcher;
    }

    /**
     * Each link in the chain may be null, and any null makes the result null.
     */
    private WebView page() {
        BrowserSession session = this.launcher.browserSession;
        BrowserState state = session == null ? null : session.getWebView();
        return state == null ? null : state.getWebView();
    }

    @Override
    public boolean isReady() {
        // Ready only when both the container and the page exist.
        return this.launcher.containerView != null && page() != null;
    }

    @Override
    public void setOffset(float offset) {
        setTranslation(offset);
    }

    @Override
    public void setLowerBound(float lowerBound) {
        this.lowerBound = lowerBound;
    }

    @Override
    public void setUpperBound(float upperBound) {
        this.upperBound = upperBound;
    }

    @Override
    public int getContentSize() {
        WebView page = page();
        // The page's content height is scaled by screen density into pixels and truncated. For
        // example, 1000 × 2.5 gives 2500.
        return page == null ? 0 : (int) (page.getContentHeight() * page.getResources().getDisplayMetrics().density);
    }

    @Override
    public int getScrollTop() {
        return getScrollY();
    }

    @Override
    public int getScrollBottom() {
        WebView page = page();
        // The bottom is the scroll offset plus the visible height. For example, a scrollY of 300
        // and a height of 800 give 1100.
        return page == null ? 0 : page.getScrollY() + page.getHeight();
    }

    @Override
    public int getScrollY() {
        WebView page = page();
        return page == null ? 0 : page.getScrollY();
    }

    @Override
    public void setScrollX(int scrollX) {
        WebView page = page();
        if (page != null) {
            // The vertical scroll is kept, so only the horizontal position changes.
            page.scrollTo(scrollX, page.getScrollY());
        }
    }

    @Override
    public void setScrollY(int scrollY) {
        WebView page = page();
        if (page != null) {
            page.scrollTo(page.getScrollX(), scrollY);
        }
    }

    @Override
    public void refreshLayout() {
        if (this.launcher.containerView != null) {
            this.launcher.containerView.requestLayout();
        }
    }

    @Override
    public void setTranslation(float translation) {
        ViewGroup container = this.launcher.containerView;
        if (container != null) {
            // Example with lowerBound -200 and upperBound 0: a translation of -350 gives -200, and
            // 50 gives 0. If lower exceeds upper, lower wins.
            container.setTranslationY(Math.max(this.lowerBound, Math.min(this.upperBound, translation)));
        }
    }

    /** The dim over the content, 0 (none) to 255 (black). */
    @Override
    public void setAlpha(int alpha) {
        ViewGroup container = this.launcher.containerView;
        if (container != null) {
            // An alpha of 0 or less removes the dim. Values above 255 are capped. For example, 128
            // gives a half-opaque black layer.
            container.setForeground(alpha <= 0 ? null : new ColorDrawable(Color.argb(Math.min(alpha, 255), 0, 0, 0)));
        }
    }

    @Override
    public void setScrollLocked(boolean locked) {
        this.scrollLocked = locked;
        WebView page = page();
        if (page != null) {
            // The listener reads scrollLocked on every event, so later toggles apply without
            // reinstalling it. It consumes only move events, so downs and taps still reach the
            // page. Each call replaces any earlier touch listener on the page.
            page.setOnTouchListener((view, event) -> this.scrollLocked && event.getActionMasked() == MotionEvent.ACTION_MOVE);
        }
    }
}
