/*
 * Couples a collapsing header with a RecyclerView through nested scrolling: scroll deltas change
 * the header's height between its collapsed and expanded values and move the list by the same
 * amount. Views are looked up and the heights cached in onAttachedToWindow, so the scroll
 * callbacks assume the view is attached. onStartNestedScroll decides whether a gesture is taken,
 * onNestedPreScroll and onNestedScroll pass deltas to consumeScroll, and onStopNestedScroll and
 * onNestedPreFling start the height animation. Three listeners are registered with a shared
 * dispatcher and unregistered on detach.
 */
package com.facebook.instantarticles.view;

import common.StateListener;
import common.StateChangeListener;
import common.VisibilityListener;
import common.InsetsListener;
import app.feed.AdsRequestDispatcher;
import app.feed.PrefetchCallback;
import common.InsetsSubscriber;
import common.VisibilitySubscriber;
import common.HeightUpdateListener;
import common.SettleUpdateListener;
import common.HeaderLayoutListener;
import common.CollapsingHeader;
import common.NestedScrollHelper;
import app.feed.ViewUtils;
import app.feed.ServiceLocator2;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.lasso.R;
import com.facebook.widget.CustomFrameLayout;

public class RichDocumentCollapsingHeaderAndRecyclerViewLayout extends CustomFrameLayout {
    public int collapsedHeight;
    /**
     * True once the current gesture has shrunk the header; onStartNestedScroll resets it for each
     * gesture.
     */
    public boolean collapsing;
    public final ValueAnimator heightAnimator;
    public LinearLayoutManager layoutManager;
    /**
     * Java's default leaves this false, so no nested scroll is accepted until something sets it.
     */
    public boolean nestedScrollEnabled;
    public final NestedScrollHelper nestedScrollHelper;
    public InstantArticlesFooter footer;
    public boolean dirty;
    public final InsetsSubscriber insetsListener;
    public RecyclerView recyclerView;
    /**
     * 1 for upward scrolling (dy <= 0) and 0 for downward; onStopNestedScroll settles toward
     * expanded or collapsed from it.
     */
    public int scrollDirection;
    /**
     * While set, nested scrolls are refused and flings don't expand the header; if
     * scrollLockPending is also set, the next onStartNestedScroll clears both and goes on.
     */
    public boolean scrollLocked;
    public boolean scrollLockPending;
    public final ValueAnimator settleAnimator;
    public CollapsingHeader collapsingHeader;
    public int expandedHeight;
    public int pendingHeight;
    public StateListener stateListener;
    public final PrefetchCallback stateChangeListener;
    public AdsRequestDispatcher updateCoordinator;
    public final VisibilitySubscriber visibilityListener;

    public RichDocumentCollapsingHeaderAndRecyclerViewLayout(Context context) {
        this(context, null);
    }

    public RichDocumentCollapsingHeaderAndRecyclerViewLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RichDocumentCollapsingHeaderAndRecyclerViewLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.nestedScrollHelper = new NestedScrollHelper();
        this.insetsListener = new InsetsListener(this);
        this.visibilityListener = new VisibilityListener(this);
        this.stateChangeListener = new StateChangeListener(this);
        this.heightAnimator = new ValueAnimator();
        this.settleAnimator = new ValueAnimator();
        this.dirty = false;
        this.updateCoordinator = AdsRequestDispatcher.getInstance(ServiceLocator2.get(getContext()));
        this.heightAnimator.setInterpolator(new DecelerateInterpolator());
        this.heightAnimator.addUpdateListener(new HeightUpdateListener(this));
        // A factor of 2 makes the settle animation ease out more sharply than the height
        // animation.
        this.settleAnimator.setInterpolator(new DecelerateInterpolator(2.0f));
        this.settleAnimator.addUpdateListener(new SettleUpdateListener(this));
        getResources().getDimensionPixelSize(R.dimen.abc_edit_text_inset_top_material);
        this.updateCoordinator.register(this.stateChangeListener);
        this.updateCoordinator.register(this.insetsListener);
        this.updateCoordinator.register(this.visibilityListener);
    }

    // Resizes the header by the scroll delta and returns how much of it was consumed.
    private int consumeScroll(int dy) {
        boolean scrollingUp;
        // Positive dy collapses the header, zero or negative expands it; neither caller passes
        // zero.
        if (dy > 0) {
            scrollingUp = false;
        } else {
            scrollingUp = true;
        }
        int height = this.collapsingHeader.getCurrentHeight();
        // Nothing is consumed when the header already sits at its limit in this direction.
        if ((scrollingUp && height == this.expandedHeight) || (!scrollingUp && height == this.collapsedHeight)) {
            return 0;
        }
        // A collapsed header re-expands only when the list is back at its top or this same gesture
        // had been collapsing it.
        if (this.collapsingHeader.getCurrentHeight() == this.collapsedHeight && this.recyclerView.computeVerticalScrollOffset() != 0 && !this.collapsing) {
            return 0;
        }
        int delta;
        this.scrollDirection = scrollingUp ? 1 : 0;
        int cf = this.collapsingHeader.getCurrentHeight();
        if (scrollingUp) {
            // Example: expanded 300, collapsed 100, height 250, dy -80 gives delta min(50, 80) =
            // 50 and a new height of 300; height 150 with dy 80 gives delta 50 and a new height of
            // 100, leaving 30 for the list.
            delta = Math.min(this.expandedHeight - height, -dy);
            cf += delta;
        } else {
            delta = Math.min(height - this.collapsedHeight, dy);
            this.collapsing = true;
            cf -= delta;
        }
        setHeaderHeight(this, cf);
        // The list moves by the height change, for example -50 when the header shrinks by 50.
        ViewUtils.offsetTopAndBottom(this.recyclerView, cf - height);
        if (scrollingUp) {
            // The sign follows dy, as the consumed array of onNestedPreScroll expects.
            return -delta;
        }
        return delta;
    }

    /**
     * Does nothing without a header; otherwise it sets the header view's layout height and passes
     * the same value to applyHeight.
     */
    public static void setHeaderHeight(RichDocumentCollapsingHeaderAndRecyclerViewLayout layout, int height) {
        if (layout.collapsingHeader != null) {
            ViewGroup.LayoutParams params = layout.collapsingHeader.getHeaderView().getLayoutParams();
            params.height = height;
            layout.collapsingHeader.getHeaderView().setLayoutParams(params);
            layout.collapsingHeader.applyHeight(height);
        }
    }

    // Duration scales with the distance in dp.
    public static void animateHeight(RichDocumentCollapsingHeaderAndRecyclerViewLayout layout, int current, int target) {
        if (current == target) {
            // Equal values cancel any running animation instead of starting a zero-length one.
            if (layout.heightAnimator.isRunning()) {
                layout.heightAnimator.cancel();
            }
            return;
        }
        // The duration is 10 ms per dp: 200 px at density 2.0 is 100 dp, so round(1000 * 100) /
        // 100 gives 1000 ms.
        layout.heightAnimator.setDuration(Math.round(1000.0f * (((float) Math.abs(target - current)) / layout.getContext().getResources().getDisplayMetrics().density)) / 100);
        layout.heightAnimator.setIntValues(new int[]{current, target});
        layout.heightAnimator.start();
    }

    public CollapsingHeader getCollapsingHeader() {
        return (CollapsingHeader) findViewById(R.id.black_header);
    }

    public InstantArticlesFooter getFooter() {
        return (InstantArticlesFooter) findViewById(R.id.ia_footer);
    }

    @Override
    public int getNestedScrollAxes() {
        NestedScrollHelper nestedScrollHelper = this.nestedScrollHelper;
        // Combines the axes accepted for the current nested scroll with extraAxes.
        return nestedScrollHelper.axes | nestedScrollHelper.extraAxes;
    }

    public RecyclerView getRecyclerView() {
        return (RecyclerView) findViewById(R.id.recycler_view);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        this.recyclerView = getRecyclerView();
        if (this.recyclerView != null) {
            RecyclerView.LayoutManager layoutManager = this.recyclerView.getLayoutManager();
            if (layoutManager instanceof LinearLayoutManager) {
                // Only a LinearLayoutManager is cached; the fling check treats a null manager as
                // not being at the last item.
                this.layoutManager = (LinearLayoutManager) layoutManager;
            }
        }
        this.footer = getFooter();
        this.collapsingHeader = getCollapsingHeader();
        if (this.collapsingHeader != null) {
            this.collapsedHeight = this.collapsingHeader.getCollapsedHeight();
            this.expandedHeight = this.collapsingHeader.getExpandedHeight();
            View shareBar = this.collapsingHeader.getHeaderView().findViewById(R.id.share_bar);
            // The share bar inside the header starts fully transparent and gets a layout-change
            // listener.
            shareBar.setAlpha(0.0f);
            shareBar.addOnLayoutChangeListener(new HeaderLayoutListener(this, shareBar));
        }
        this.updateCoordinator.register(this.stateChangeListener);
        this.updateCoordinator.register(this.insetsListener);
        this.updateCoordinator.register(this.visibilityListener);
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        this.updateCoordinator.unregister(this.stateChangeListener);
        this.updateCoordinator.unregister(this.insetsListener);
        this.updateCoordinator.unregister(this.visibilityListener);
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (this.recyclerView != null) {
            // A header is required whenever the list exists; on each layout the list is shifted by
            // its top plus the header's current bottom.
            ViewUtils.offsetTopAndBottom(this.recyclerView, this.recyclerView.getTop() + this.collapsingHeader.getCurrentBottom());
        }
    }

    @Override
    public final boolean onNestedFling(View target, float velocityX, float velocityY, boolean consumed) {
        return false;
    }

    @Override
    public final boolean onNestedPreFling(View target, float velocityX, float velocityY) {
        if (this.collapsingHeader.getCurrentHeight() == this.collapsedHeight && !this.scrollLocked) {
            // A downward fling counts as being at the end when layoutManager.A1R() equals A0C() -
            // 1.
            boolean atLastItem = velocityY > 0.0f && this.layoutManager != null && this.layoutManager.A1R() == this.layoutManager.A0C() - 1;
            // A velocityY below -2500 px/s is a fast upward fling; either case expands the header,
            // and returning false leaves the fling to the list.
            if (atLastItem || velocityY < -2500.0f) {
                animateHeight(this, this.collapsingHeader.getCurrentHeight(), this.expandedHeight);
            }
        }
        return false;
    }

    @Override
    public final void onNestedPreScroll(View target, int dx, int dy, int[] consumed) {
        consumed[0] = 0;
        consumed[1] = 0;
        if (dy != 0) {
            // Set even when consumeScroll consumes nothing, so onStopNestedScroll settles in the
            // last direction scrolled.
            this.scrollDirection = dy <= 0 ? 1 : 0;
            consumed[1] = consumeScroll(dy);
        }
    }

    @Override
    public final void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        // Only leftover upward scroll that the list could not use expands the header; leftover
        // downward scroll is ignored.
        if (dyUnconsumed < 0) {
            consumeScroll(dyUnconsumed);
        }
    }

    @Override
    public final void onNestedScrollAccepted(View child, View target, int axes) {
        this.nestedScrollHelper.axes = axes;
    }

    @Override
    public final boolean onStartNestedScroll(View child, View target, int axes) {
        boolean vertical;
        this.collapsing = false;
        // Bit 2 is View.SCROLL_AXIS_VERTICAL, so horizontal-only scrolls are refused.
        if ((axes & 2) != 0) {
            vertical = true;
        } else {
            vertical = false;
        }
        if (this.scrollLocked && this.scrollLockPending) {
            this.scrollLocked = false;
            this.scrollLockPending = false;
        }
        if (!this.nestedScrollEnabled || !vertical || this.scrollLocked) {
            return false;
        }
        return true;
    }

    @Override
    public final void onStopNestedScroll(View target) {
        this.nestedScrollHelper.axes = 0;
        int currentHeight = this.collapsingHeader.getCurrentHeight();
        int collapsedHeight = this.collapsingHeader.getCollapsedHeight();
        if (currentHeight != collapsedHeight) {
            int expandedHeight = this.collapsingHeader.getExpandedHeight();
            if (currentHeight != expandedHeight) {
                // Example: with collapsed 100 and expanded 300, stopping at 180 animates to 100
                // after a downward move and to 300 after an upward one.
                animateHeight(this, currentHeight, this.scrollDirection == 0 ? collapsedHeight : expandedHeight);
            }
        }
    }
}
