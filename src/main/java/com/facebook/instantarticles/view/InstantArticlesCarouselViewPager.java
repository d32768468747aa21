/*
 * A carousel ViewPager for articles that tells registered CarouselPageTracker listeners when a
 * page is shown, and that can decline to take touches. Both setCurrentItem and
 * setCurrentItemInternal call notifyPageSelected, which asks each tracker's PagerSource for the
 * CarouselCardItem at that index and calls onBecomeVisible on it. Layout direction is read once
 * from ArticleLayoutInfo during construction. Two callbacks that hold this pager are registered
 * with the AdsRequestDispatcher. Interception stops while touchLocked is set, or when the page at
 * the pager's count index asks for the event.
 */
package com.facebook.instantarticles.view;

import app.feed.InjectorContext;
import app.feed.ServiceLocator2;
import app.feed.AdsRequestDispatcher;
import app.feed.ArticleLayoutInfo;
import app.feed.CarouselCardItem;
import app.feed.CarouselPageTracker;
import X.PageChangeCallback;
import X.TouchLockHandler;
import X.PageScrollCallback;
import X.PagerScrollHandler;
import app.feed.PagerSource;
import X.TouchGuard;
import X.ViewPagerBase;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.facebook.lasso.R;

import java.util.HashSet;
import java.util.Set;

@CoordinatorLayout.DefaultBehavior(InstantArticlesCollapsingHeader.ScrollingSiblingBehavior.class)
public class InstantArticlesCarouselViewPager extends ViewPagerBase {
    public AdsRequestDispatcher adsDispatcher;
    public PagerSource fragmentPager;
    public ArticleLayoutInfo config;
    public boolean rtlLayout;
    public boolean touchLocked = false;
    /**
     * Built with this pager and registered with the dispatcher in initialize, together with
     * scrollListener.
     */
    public final PageChangeCallback pageChangeListener = new PagerScrollHandler(this);
    public final PageScrollCallback scrollListener = new TouchLockHandler(this);
    /**
     * A raw set that notifyPageSelected iterates as CarouselPageTracker, so anything else added
     * here throws ClassCastException there.
     */
    public final Set childListeners = new HashSet<>();

    public InstantArticlesCarouselViewPager(Context context) {
        super(context);
        initialize();
    }

    public InstantArticlesCarouselViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    private void initialize() {
        InjectorContext locator = ServiceLocator2.get(getContext());
        this.config = ArticleLayoutInfo.getInstance(locator);
        this.adsDispatcher = AdsRequestDispatcher.getInstance(locator);
        // Read once here. isRtl returns this cached value from then on.
        this.rtlLayout = this.config.isRtl();
        setPageMargin(getResources().getDimensionPixelSize(R.dimen.bubble_comment_composer_extra_padding_horizontal));
        // Registration happens during construction, so the dispatcher holds these callbacks for as
        // long as it keeps them.
        this.adsDispatcher.register(this.pageChangeListener);
        this.adsDispatcher.register(this.scrollListener);
    }

    private void notifyPageSelected(int i) {
        // A tracker with no page controller, or with no item at index i, is skipped.
        for (CarouselPageTracker carouselPageTracker : (Set<CarouselPageTracker>) this.childListeners) {
            PagerSource pagerSource = carouselPageTracker.pageController;
            if (pagerSource != null) {
                CarouselCardItem view = pagerSource.getPageInfo(i);
                if (view != null) {
                    view.onBecomeVisible();
                }
            }
        }
    }

    @Override
    public final void setCurrentItemInternal(int i, boolean z) {
        super.setCurrentItemInternal(i, z);
        // Notifies after the base class has moved to item i.
        notifyPageSelected(i);
    }

    @Override
    public final boolean isRtl() {
        return this.rtlLayout;
    }

    public PagerSource getFragmentPager() {
        return this.fragmentPager;
    }

    /**
     * Replaces the behavior on every attach; the parent's layout params must be
     * CoordinatorLayout's or the cast throws ClassCastException.
     */
    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        ((CoordinatorLayout.LayoutParams) getLayoutParams()).setBehavior(new InstantArticlesCollapsingHeader.ScrollingSiblingBehavior(getContext()));
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        PagerSource pager = this.fragmentPager;
        if (pager != null) {
            // While touchLocked is set, the pager never intercepts, so child views get every
            // touch.
            if (this.touchLocked) {
                return false;
            }
            // The fragment at index getPageCount() is cast to TouchGuard. Any other fragment type
            // there throws ClassCastException, and null skips the check.
            TouchGuard touchGuard = (TouchGuard) pager.getPage(pager.getPageCount());
            if (touchGuard != null && touchGuard.shouldIntercept(ev)) {
                return false;
            }
        }
        try {
            // Reached when no pager is set, or when neither check declined the event.
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException ex) {
            // Touch events the pager cannot process are not intercepted.
            return false;
        }
    }

    @Override
    public void setCurrentItem(int item) {
        super.setCurrentItem(item);
        // Trackers hear about the page after the base class has set it.
        notifyPageSelected(item);
    }

    public void setFragmentPager(PagerSource fragmentPager2) {
        this.fragmentPager = fragmentPager2;
    }
}
