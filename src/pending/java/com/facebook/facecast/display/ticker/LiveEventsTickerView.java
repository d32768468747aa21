/*
 * Container for the live comment ticker. The constructor sets the content layout, looks up the
 * gradient views, the quick comment views and many view stubs, wraps several stubs in
 * DonationEntry objects, and inflates the comment list stub into a FacecastRecyclerView with
 * change animations turned off. The two presence bar stubs get their layout resources before being
 * wrapped. applyVerticalPadding sets the list's top padding and grows the top gradient, and the
 * gradient visibility setters do nothing while mStubsLocked is set.
 */
package com.facebook.facecast.display.ticker;

import app.feed.ChangeAnimationSupport;
import app.feed.DonationEntry;
import app.feed.ExperimentConfig5;
import app.feed.ItemAnimatorBase;
import app.feed.LiveCommentPinningBubbleHost;
import app.feed.ScopedProvider2;
import app.feed.ServiceLocator2;
import app.feed.TickerTouchInterceptor;
import app.feed.ViewFinder;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewStub;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.facecast.display.quickcomment.LiveQuickCommentWrapperView;
import com.facebook.facecast.display.view.recyclerview.FacecastRecyclerView;
import com.facebook.lasso.R;
import com.facebook.litho.LithoView;
import com.facebook.resources.ui.FbLinearLayout;
import com.facebook.widget.CustomRelativeLayout;

public class LiveEventsTickerView extends CustomRelativeLayout {
    public FbLinearLayout mContentLayout;
    public final DonationEntry mLinkPromotionStub;
    public final FacecastRecyclerView mRecycler;
    public TickerTouchInterceptor mTickerTouchInterceptor;
    public LiveCommentPinningBubbleHost mTickerPresenter;
    public ScopedProvider2 mInjector;
    /**
     * While true, both gradient visibility setters leave the gradients as they are; this class
     * only reads it.
     */
    public boolean mStubsLocked;
    public final View mTopGradient;
    public final View mBottomGradient;
    public final DonationEntry mDonationEntryStub;
    public final ViewStub mCommentNuxViewStub;
    public final DonationEntry mNullStateStub;
    public final ViewStub mConversationTabContextStub;
    public final ViewStub mLiveQaCommentsStub;
    public final DonationEntry mPresenceBarFullscreenPortraitStub;
    public final DonationEntry mPresenceBarNormalStub;
    public final LithoView mQuickSendView;
    public final LiveQuickCommentWrapperView mQuickCommentWrapper;
    public final DonationEntry mSellerMessageNotificationStub;
    public final View mBottomStubs;
    public final ViewStub mCommentPinningStub;

    public LiveEventsTickerView(Context context) {
        this(context, null);
    }

    public LiveEventsTickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LiveEventsTickerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        Context context2 = getContext();
        // mInjector is what getActivePartyVerticalPadding uses to look up the experiment config.
        this.mInjector = new ScopedProvider2(1, ServiceLocator2.get(context2));
        // The content layout must be in place before any of the lookups below can find their
        // views.
        setContentView(R.layout.live_events_ticker_content);
        this.mBottomGradient = ViewFinder.findView(this, R.id.live_events_bottom_gradient);
        this.mTopGradient = ViewFinder.findView(this, R.id.live_events_top_gradient);
        this.mCommentNuxViewStub = (ViewStub) findViewById(R.id.live_events_comment_nux_view_stub);
        this.mNullStateStub = new DonationEntry((ViewStub) findViewById(R.id.living_room_null_state_view_stub));
        this.mDonationEntryStub = new DonationEntry((ViewStub) ViewFinder.findView(this, R.id.live_donation_entry_view));
        this.mLinkPromotionStub = new DonationEntry((ViewStub) ViewFinder.findView(this, R.id.link_promotion_view));
        this.mSellerMessageNotificationStub = new DonationEntry((ViewStub) ViewFinder.findView(this, R.id.live_shopping_seller_message_notification_view));
        this.mCommentPinningStub = (ViewStub) ViewFinder.findView(this, R.id.live_comment_pinning_entry_view);
        this.mBottomStubs = ViewFinder.findView(this, R.id.live_bottom_stubs);
        this.mQuickCommentWrapper = (LiveQuickCommentWrapperView) ViewFinder.findView(this, R.id.live_quick_comment_wrapper_layout);
        this.mQuickSendView = (LithoView) ViewFinder.findView(this, R.id.live_quick_send);
        this.mConversationTabContextStub = (ViewStub) ViewFinder.findView(this, R.id.living_room_conversation_tab_context_view_stub);
        this.mLiveQaCommentsStub = (ViewStub) findViewById(R.id.living_room_live_qa_comments_stub);
        ViewStub viewStub = (ViewStub) ViewFinder.findView(this, R.id.live_events_view_stub);
        // The layout resource must be set before inflate; inflate replaces the stub with the new
        // view and returns it, so that layout's root must be a FacecastRecyclerView.
        viewStub.setLayoutResource(R.layout.live_events_view_stub_recycler_view);
        this.mRecycler = (FacecastRecyclerView) viewStub.inflate();
        this.mRecycler.getRecyclerView().setContentDescription(context2.getString(R.string.facecast_comment_section_desctiption));
        ItemAnimatorBase itemAnimatorBase = ((RecyclerView) this.mRecycler.getRecyclerView()).A0L;
        // The animator is read from the inner list's A0L field, and change animations are switched
        // off only when it is a ChangeAnimationSupport.
        if (itemAnimatorBase instanceof ChangeAnimationSupport) {
            ((ChangeAnimationSupport) itemAnimatorBase).supportsChangeAnimations = false;
        }

        ViewStub viewStub2;

        viewStub2 = (ViewStub) ViewFinder.findView(this, R.id.living_room_presence_bar_normal);

        // A missing stub is not given a layout, but a DonationEntry is still built around the
        // null.
        if (viewStub2 != null) {
            viewStub2.setLayoutResource(R.layout.living_room_presence_bar_normal_stub);
        }
        this.mPresenceBarNormalStub = new DonationEntry(viewStub2);

        viewStub2 = (ViewStub) ViewFinder.findView(this, R.id.living_room_presence_bar_fullscreen_portrait);

        if (viewStub2 != null) {
            viewStub2.setLayoutResource(R.layout.living_room_presence_bar_fullscreen_portrait_stub);
        }
        this.mPresenceBarFullscreenPortraitStub = new DonationEntry(viewStub2);
    }

    /**
     * The padding is 0 when noPadding is set, otherwise the chosen dimension; the top gradient is
     * set to full width (-1) and its current height plus the padding, so height 48 and padding 56
     * give 104, and getHeight is 0 before layout.
     */
    public final void applyVerticalPadding(Context context, boolean noPadding, boolean useTitleBarHeight) {
        int i;
        int i2;
        if (useTitleBarHeight) {
            i2 = R.dimen.cmpsr_title_bar_height;
        } else {
            // i2 holds a dimension resource id, turned into pixels only when padding is wanted.
            i2 = getActivePartyVerticalPadding();
        }

        if (!noPadding) {
            i = context.getResources().getDimensionPixelSize(i2);
        } else {
            i = 0;
        }

        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-1, i + this.mTopGradient.getHeight());
        this.mTopGradient.setLayoutParams(layoutParams);
        this.mRecycler.setPadding(0, i, 0, 0);
    }

    private int getActivePartyVerticalPadding() {
        // Returns a resource id: one dimension when the experiment is enabled, the title bar
        // height otherwise.
        return ((ExperimentConfig5) ServiceLocator2.getInstance(0, 16582, this.mInjector)).isEnabled() ? R.dimen.cl_titled_buttons_width : R.dimen.cmpsr_title_bar_height;
    }

    public int getBottomGradientVisibility() {
        return this.mBottomGradient.getVisibility();
    }

    public FacecastRecyclerView getRecycler() {
        return this.mRecycler;
    }

    public int getTopGradientVisibility() {
        return this.mTopGradient.getVisibility();
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        // Passes the event to the parent behaviour unchanged.
        return super.onInterceptTouchEvent(ev);
    }

    public void setBottomGradientVisibility(int gradientVisibility) {
        // Ignored while stubs are locked, so the current visibility stays.
        if (!this.mStubsLocked) {
            this.mBottomGradient.setVisibility(gradientVisibility);
        }
    }

    public void setTickerTouchInterceptor(TickerTouchInterceptor tickerTouchInterceptor) {
        // Only stores the interceptor; this class does not call it.
        this.mTickerTouchInterceptor = tickerTouchInterceptor;
    }

    public void setTopGradientVisibility(int gradientVisibility) {
        if (!this.mStubsLocked) {
            this.mTopGradient.setVisibility(gradientVisibility);
        }
    }
}
