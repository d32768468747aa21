/*
 * A CoordinatorLayout that decides when to take touch events away from its carousel pager, and
 * mirrors x when the pager is right-to-left. shouldInterceptTouchEvent keeps a small state machine
 * in touchState: DEFAULT until a down event, PENDING after it, and DRAGGING once horizontal travel
 * passes touchSlop; up and cancel reset it. While dragging, it intercepts if the pager can still
 * move in the drag direction or EdgeSwipeDetector reports an edge swipe. A gesture that starts
 * within edgeWidth of the leading edge sets edgeSwipe and is not intercepted until it ends. Every
 * pager-based decision needs setViewPager first.
 */
package com.facebook.instantarticles.view;

import app.feed.Constants;
import X.EdgeSwipeDetector;
import X.FlingEvent;
import X.TouchInterceptor;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.PagerAdapter;

import com.facebook.lasso.R;

public class InstantArticlesCarouselCoordinatorLayout extends CoordinatorLayout implements TouchInterceptor {
    public int edgeWidth;
    public InstantArticlesCarouselViewPager mViewPager;
    /**
     * Raw x of the down event, not mirrored, so dx below is in screen direction.
     */
    public int mDownX;
    public int touchSlop;
    /**
     * Holds one of Constants.DEFAULT, PENDING or DRAGGING. The constructors start it at DEFAULT.
     */
    public Integer touchState;
    /**
     * True for the whole gesture when its down event landed inside the edge strip. Up and cancel
     * clear it.
     */
    public boolean edgeSwipe;

    public InstantArticlesCarouselCoordinatorLayout(Context context) {
        super(context);
        this.touchState = Constants.DEFAULT;
        this.edgeSwipe = false;
        initDimens();
    }

    public InstantArticlesCarouselCoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.touchState = Constants.DEFAULT;
        this.edgeSwipe = false;
        initDimens();
    }

    public InstantArticlesCarouselCoordinatorLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.touchState = Constants.DEFAULT;
        this.edgeSwipe = false;
        initDimens();
    }

    private final void initDimens() {
        Resources res = getResources();
        // The slop is the dimension minus 10 px. For example, a 30 px dimension would give 20 px.
        this.touchSlop = res.getDimensionPixelSize(R.dimen.abc_edit_text_inset_top_material) - 10;
        this.edgeWidth = res.getDimensionPixelSize(R.dimen.abc_floating_window_z);
    }

    @Override
    public final boolean shouldInterceptTouchEvent(MotionEvent ev) {
        float x;
        // Without a pager, or in left-to-right layout, x is the raw position. Otherwise it is
        // measured from the right edge.
        if (this.mViewPager == null || !this.mViewPager.isRtl()) {
            x = ev.getX();
        } else {
            x = ((float) getMeasuredWidth()) - ev.getX();
        }
        // Compared in the mirrored coordinates, so the strip sits on the right in right-to-left
        // layout.
        boolean isInitialEdgeSwipe = x < ((float) this.edgeWidth);
        // Away from the first page, touches that did not start at the edge are intercepted.
        if (this.mViewPager != null) {
            int currentItem = this.mViewPager.getCurrentItem();
            // In right-to-left layout the first page is the last adapter index. For example, 5
            // pages give firstPage 4. Without an adapter it stays 0.
            int firstPage = (this.mViewPager.rtlLayout && this.mViewPager.getAdapter() != null) ? this.mViewPager.getAdapter().getCount() - 1 : 0;
            // Returns before the switch, so a down event taken here does not update mDownX,
            // touchState or edgeSwipe.
            if (!this.edgeSwipe && !isInitialEdgeSwipe && currentItem != firstPage) {
                return true;
            }
        }
        switch (ev.getActionMasked()) {
            // 0, 1, 2 and 3 are MotionEvent ACTION_DOWN, ACTION_UP, ACTION_MOVE and ACTION_CANCEL.
            case 0:
                this.mDownX = (int) ev.getX();
                this.touchState = Constants.PENDING;
                // Decided once per gesture at the down event and kept until up or cancel.
                this.edgeSwipe = isInitialEdgeSwipe;
                return false;
            case 1:
            case 3:
                this.touchState = Constants.DEFAULT;
                this.edgeSwipe = false;
                return false;
            case 2:
                // Edge swipes skip all drag handling and return false.
                if (!this.edgeSwipe) {
                    int x2 = (int) ev.getX();
                    int y = (int) ev.getY();
                    int dx = x2 - this.mDownX;
                    // PENDING turns into DRAGGING only once. After that, later moves stay DRAGGING
                    // whatever dx is.
                    if (this.touchState == Constants.PENDING && Math.abs(dx) > this.touchSlop) {
                        this.touchState = Constants.DRAGGING;
                    }
                    if (this.touchState == Constants.DRAGGING) {
                        boolean viewPagerCanScroll = false;
                        InstantArticlesCarouselViewPager viewPager = this.mViewPager;
                        if (viewPager != null) {
                            // Negative dx, with the finger moving left, requests LEFT. Zero or
                            // positive requests RIGHT.
                            FlingEvent requestedFlingEvent = dx < 0 ? FlingEvent.LEFT : FlingEvent.RIGHT;
                            PagerAdapter adapter = viewPager.getAdapter();
                            if (adapter != null) {
                                int startPage = viewPager.rtlLayout ? viewPager.getAdapter().getCount() - 1 : 0;
                                int endPage = viewPager.rtlLayout ? 0 : viewPager.getAdapter().getCount() - 1;
                                int currentItem = viewPager.getCurrentItem();
                                // For example, with 5 pages in left-to-right layout, startPage is
                                // 0 and endPage is 4. At item 2, RIGHT needs item > 0 and LEFT
                                // needs item < 4, so both scroll. In right-to-left layout the two
                                // bounds swap and the comparisons flip.
                                if (requestedFlingEvent == FlingEvent.RIGHT
                                        ? (viewPager.rtlLayout ? currentItem < startPage : currentItem > startPage)
                                        : (viewPager.rtlLayout ? currentItem > endPage : currentItem < endPage)) {
                                    viewPagerCanScroll = true;
                                }
                            }
                        }
                        boolean childCanScroll = false;
                        if (this.mViewPager != null) {
                            // The detector gets this layout, the drag direction and the current
                            // raw point.
                            childCanScroll = EdgeSwipeDetector.isEdgeSwipe(this, false, dx > 0 ? FlingEvent.RIGHT : FlingEvent.LEFT, x2, y);
                        }
                        // Intercepts if either the pager can move in that direction or the
                        // detector reports an edge swipe.
                        return viewPagerCanScroll || childCanScroll;
                    }
                }
                return false;
            default:
                return false;
        }
    }

    public void setViewPager(InstantArticlesCarouselViewPager viewPager) {
        this.mViewPager = viewPager;
    }
}
