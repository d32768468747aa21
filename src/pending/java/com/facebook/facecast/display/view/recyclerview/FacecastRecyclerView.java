/*
 * Frame layout that wraps a FacecastClippingRecyclerView with a linear layout manager and a pill
 * inflated on demand from a stub through a PillController. The constructor wires a gated listener
 * when a gatekeeper flag is on, a PillRecyclerListener in all cases, and an AdapterChangeObserver
 * that setAdapter moves from the old adapter to the new one. The gradient and clipping setters
 * forward to the inner list, onSizeChanged moves the pill's bottom margin according to height, and
 * scrollToLastItem retries later through post while the list is busy.
 */
package com.facebook.facecast.display.view.recyclerview;

import com.facebook.inject.APAProviderShape0S0000000;
import app.feed.InjectorContext;
import app.feed.AdapterChangeObserver;
import app.feed.BinderLayoutManager;
import app.feed.ControllerContext;
import app.feed.ControllerScope;
import app.feed.DonationEntry;
import app.feed.FacecastRecyclerListener;
import app.feed.GatedRecyclerListener;
import app.feed.GatekeeperStore;
import app.feed.PillController;
import app.feed.PillInflateListener;
import app.feed.PillRecyclerListener;
import app.feed.RecyclerAdapterBase;
import app.feed.ScopedProvider2;
import app.feed.ScrollToLastItemRunnable;
import app.feed.ServiceLocator2;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.inject.APAProvider;
import com.facebook.lasso.R;
import com.facebook.widget.CustomFrameLayout;

public class FacecastRecyclerView extends CustomFrameLayout {
    public final PillController mPillController;
    public ViewStub mPillStub;
    public ScopedProvider2 mInjector;
    public APAProvider mComponentProvider;
    /**
     * Touch slop in pixels for this display, read once at construction.
     */
    public final int mScaledTouchSlop;
    public final FacecastClippingRecyclerView mRecyclerView;
    public final LinearLayoutManager mLayoutManager;
    public final AdapterChangeObserver mScrollListener;
    public FacecastRecyclerListener mListener;
    public FacecastRecyclerPill mPill;

    public FacecastRecyclerView(Context context) {
        this(context, null);
    }

    public FacecastRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FacecastRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        Context context2 = getContext();
        InjectorContext locator = ServiceLocator2.get(context2);
        this.mInjector = new ScopedProvider2(2, locator);
        this.mComponentProvider = new APAProviderShape0S0000000(locator, 178);
        setContentView(R.layout.facecast_recycler_view_content);
        this.mRecyclerView = (FacecastClippingRecyclerView) findViewById(R.id.facecast_recycler_view);
        this.mLayoutManager = new LinearLayoutManager(context);
        // setStackFromEnd also calls A1d, so the list starts out stacked from the end.
        this.mLayoutManager.A1d(true);
        this.mRecyclerView.setLayoutManager(this.mLayoutManager);
        // Tells the RecyclerView that adapter changes do not change its own size.
        this.mRecyclerView.setHasFixedSize(true);
        if (((GatekeeperStore) ServiceLocator2.getInstance(0, 41690, this.mInjector)).getBoolean(284348319338059L)) {
            this.mRecyclerView.A0u(new GatedRecyclerListener(this));
        }
        this.mScrollListener = new AdapterChangeObserver(this);
        this.mPillStub = (ViewStub) findViewById(R.id.facecast_recycler_pill);
        // The stub is wrapped with a PillInflateListener, so the pill controller works through the
        // stub rather than a view that already exists.
        this.mPillController = new PillController(this.mComponentProvider, new DonationEntry(this.mPillStub, new PillInflateListener(this)), ControllerContext.get(this.mComponentProvider), ControllerScope.get(this.mComponentProvider));
        this.mRecyclerView.A0u(new PillRecyclerListener(this));
        this.mScaledTouchSlop = ViewConfiguration.get(context2).getScaledTouchSlop();
    }

    public static void scrollToLastItem(FacecastRecyclerView recyclerView) {
        RecyclerView recyclerView2 = (RecyclerView) recyclerView.mRecyclerView;
        // Scrolling is not allowed while a layout pass is running, so retry later
        if (recyclerView2.A12()) {
            recyclerView.post(new ScrollToLastItemRunnable(recyclerView));
        } else {
            BinderLayoutManager layoutManager = recyclerView.mLayoutManager;
            // Targets the last index: 20 items scroll to position 19, while an empty adapter gives
            // -1.
            layoutManager.smoothScrollToPosition((RecyclerView) recyclerView.mRecyclerView, null, layoutManager.getItemCount() - 1);
        }
    }

    public int getFirstCompletelyVisiblePosition() {
        return this.mLayoutManager.A1Q();
    }

    public int getFirstVisiblePosition() {
        return this.mLayoutManager.AbY();
    }

    public int getLastCompletelyVisiblePosition() {
        return this.mLayoutManager.A1R();
    }

    public int getLastVisiblePosition() {
        return this.mLayoutManager.Abb();
    }

    public LinearLayoutManager getLinearLayoutManager() {
        return this.mLayoutManager;
    }

    public FacecastClippingRecyclerView getRecyclerView() {
        return this.mRecyclerView;
    }

    @Override
    public final void onSizeChanged(int newWidth, int newHeight, int oldWidth, int oldHeight) {
        super.onSizeChanged(newWidth, newHeight, oldWidth, oldHeight);
        Resources resources = getResources();
        int dimension = (int) resources.getDimension(R.dimen.above_keyboard_scroll_view_fading_edge_length);
        // Until the pill is inflated the margin goes on the stub, whose layout params ViewStub
        // hands to the inflated view.
        View pillOrStub = this.mPill != null ? this.mPill : this.mPillStub;
        if (pillOrStub != null) {
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) pillOrStub.getLayoutParams();
            // Heights under the fading edge length put the pill flush at the bottom; otherwise a
            // fixed inset applies, so a height of 30 against an edge of 50 gives a margin of 0.
            if (newHeight < dimension) {
                newHeight = 0;
            } else {
                newHeight = (int) resources.getDimension(R.dimen.abc_edit_text_inset_top_material);
            }

            // newHeight now holds the margin value, not the height.
            layoutParams.bottomMargin = newHeight;
            pillOrStub.setLayoutParams(layoutParams);
        }
    }

    public void setAdapter(RecyclerAdapterBase recyclerAdapterBase) {
        // Setting the current adapter again does nothing, so the observer is never registered
        // twice.
        if (((RecyclerView) this.mRecyclerView).A0K != recyclerAdapterBase) {
            // The old adapter is unregistered first so the observer stops getting its change
            // events.
            if (((RecyclerView) this.mRecyclerView).A0K != null) {
                ((RecyclerView) this.mRecyclerView).A0K.unregisterObserver(this.mScrollListener);
            }

            if (recyclerAdapterBase == null) {
                // With no adapter the layout manager is detached as well, and it is put back when
                // an adapter is set.
                this.mRecyclerView.setLayoutManager(null);
            } else {
                this.mRecyclerView.setLayoutManager(this.mLayoutManager);
            }

            ((RecyclerView) this.mRecyclerView).setAdapter(recyclerAdapterBase);
            if (recyclerAdapterBase != null) {
                // Registered after the swap, so the observer follows only the current adapter.
                recyclerAdapterBase.registerObserver(this.mScrollListener);
            }
        }
    }

    public void setBottomGradient(float gradientSize) {
        this.mRecyclerView.setBottomGradient(gradientSize);
    }

    public void setDrawBottomGradient(boolean drawBottomGradient) {
        // Writes the field directly with no redraw; the change shows at the next draw.
        this.mRecyclerView.mDrawBottomGradient = drawBottomGradient;
    }

    public void setDrawLeftGradient(boolean drawLeftGradient) {
        this.mRecyclerView.mDrawLeftGradient = drawLeftGradient;
    }

    public void setDrawRightGradient(boolean drawRightGradient) {
        this.mRecyclerView.mDrawRightGradient = drawRightGradient;
    }

    public void setDrawTopGradient(boolean drawTopGradient) {
        this.mRecyclerView.mDrawTopGradient = drawTopGradient;
    }

    public void setIsClipping(boolean z) {
        // Turning clipping on or off also switches the inner list's hardware layer.
        this.mRecyclerView.setClipping(z);
    }

    public void setLeftGradient(float gradientSize) {
        this.mRecyclerView.setLeftGradient(gradientSize);
    }

    public void setListener(FacecastRecyclerListener listener) {
        this.mListener = listener;
    }

    public void setRightGradient(float gradientSize) {
        this.mRecyclerView.setRightGradient(gradientSize);
    }

    public void setStackFromEnd(boolean stackFromEnd) {
        // Changes the stacking that the constructor turned on.
        this.mLayoutManager.A1d(stackFromEnd);
    }

    public void setTopGradient(float gradientSize) {
        this.mRecyclerView.setTopGradient(gradientSize);
    }
}
