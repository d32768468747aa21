/*
 * A horizontal row holding a left Litho view, the comment composer, a bonus-button view and a star
 * icon backed by ViewStubs, a divider and the streaming reactions input, which resizes the
 * composer to fill the scrolling parent's width. The parent hands over its width through
 * setParentViewWidthSize and a scroll-position query through setListener. onMeasure first runs the
 * normal linear measure, then, only while the query reports scrolled to start, re-measures the
 * composer to the space left after the other visible children and their margins. When the query
 * also reports scrolled to end, the reactions view either fits whole beside the composer or only
 * its visible width is reserved. The final size then follows the incoming measure specs.
 */
package com.facebook.facecast.display.feedback;

import app.feed.DonationEntry;
import app.feed.ScrollPositionQuery;
import app.feed.StyleableAttrs;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import com.facebook.facecast.display.feedback.inlinecomment.LiveEventCommentComposer;
import com.facebook.facecast.display.flexiblebonusbutton.core.FacecastFlexibleBonusButtonView;
import com.facebook.facecast.display.streamingreactions.StreamingReactionsInputView;
import com.facebook.lasso.R;
import com.facebook.litho.LithoView;
import com.facebook.widget.CustomLinearLayout;

public class LiveFeedbackInputViewContainer extends CustomLinearLayout {
    /**
     * Pixel dimension that onMeasure uses as a lower bound on composer width, compared against the
     * width of the comment hint text.
     */
    public final int commentAttachmentMaxHeight;
    public final LithoView leftLithoContainer;
    public final LiveEventCommentComposer commentComposer;
    public final StreamingReactionsInputView streamingReactionsInputView;
    public final DonationEntry starIconAttachment;
    public final View fbbReactionDivider;
    public final DonationEntry flexibleBonusButtonView;
    /**
     * Width handed down by the parent; it stays 0 until setParentViewWidthSize is called.
     */
    public int parentViewWidth;
    public boolean active;
    /**
     * While null, onMeasure keeps the plain linear-layout result.
     */
    public ScrollPositionQuery listener;

    public LiveFeedbackInputViewContainer(Context context) {
        this(context, null);
    }

    public LiveFeedbackInputViewContainer(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public LiveFeedbackInputViewContainer(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Resources.Theme theme = context.getTheme();
        int[] attrs = StyleableAttrs.INPUT_VIEW_ATTRS;
        int toolbarStyle = R.attr.facecastBottomBarToolbarStyle;
        TypedArray toolbarAttributes = theme.obtainStyledAttributes(attributeSet, attrs, toolbarStyle, defStyleAttr);
        toolbarAttributes.getColor(0, 0);
        // Each TypedArray is recycled right after use, as the framework requires.
        toolbarAttributes.recycle();
        TypedArray viewerAttributes = context.getTheme().obtainStyledAttributes(R.style.FacecastBottomBarToolbar_Regular_Viewer, attrs);
        viewerAttributes.getColor(0, 0);
        viewerAttributes.recycle();
        setContentView(R.layout.live_feedback_input_view_container);
        // Orientation 0 is horizontal and gravity 3 is left.
        setOrientation(0);
        setGravity(3);
        this.leftLithoContainer = (LithoView) findViewById(R.id.live_feedback_left_litho_container);
        // Only the ViewStub is wrapped here; onMeasure checks isInflated before using the real
        // view.
        this.starIconAttachment = new DonationEntry((ViewStub) findViewById(R.id.live_star_icon_attachment));
        this.commentComposer = (LiveEventCommentComposer) findViewById(R.id.live_events_comment_composer);
        this.streamingReactionsInputView = (StreamingReactionsInputView) findViewById(R.id.streaming_reactions_input_view);
        this.flexibleBonusButtonView = new DonationEntry((ViewStub) findViewById(R.id.flexible_bonus_buttons_container_stub));
        this.fbbReactionDivider = findViewById(R.id.fbb_reaction_divider);
        this.commentAttachmentMaxHeight = context.getResources().getDimensionPixelSize(R.dimen.comment_attachment_max_height);
    }

    public LiveEventCommentComposer getCommentComposer() {
        return this.commentComposer;
    }

    public View getFbbReactionDivider() {
        return this.fbbReactionDivider;
    }

    public DonationEntry getFlexibleBonusButtonView() {
        return this.flexibleBonusButtonView;
    }

    public DonationEntry getStarIconAttachment() {
        return this.starIconAttachment;
    }

    public StreamingReactionsInputView getStreamingReactionsInputView() {
        return this.streamingReactionsInputView;
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Runs first so every child has a measured width for the sums below, and so
        // getMeasuredHeight holds the content height used later.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Unless there is a listener and it reports scrolled to start, the dimensions from super
        // stand.
        if (this.listener != null && this.listener.isScrolledToStart()) {
            View bonusButtonView;
            ViewGroup.MarginLayoutParams leftParams;
            View leftView = this.leftLithoContainer;
            if (this.flexibleBonusButtonView.isInflated()) {
                bonusButtonView = (FacecastFlexibleBonusButtonView) this.flexibleBonusButtonView.getInflatedView();
            } else {
                // A bonus-button stub that has not been inflated is treated like a GONE view in
                // both sums below.
                bonusButtonView = null;
            }
            if (leftView == null) {
                leftParams = null;
            } else {
                leftParams = (ViewGroup.MarginLayoutParams) leftView.getLayoutParams();
            }
            ViewGroup.MarginLayoutParams composerParams = (ViewGroup.MarginLayoutParams) this.commentComposer.getLayoutParams();
            ViewGroup.MarginLayoutParams reactionsParams = (ViewGroup.MarginLayoutParams) this.streamingReactionsInputView.getLayoutParams();
            ViewGroup.MarginLayoutParams dividerParams = (ViewGroup.MarginLayoutParams) this.fbbReactionDivider.getLayoutParams();
            // Horizontal bounds available to the comment composer within the parent's width
            int composerStart = composerParams.getMarginStart() + getPaddingStart();
            // Visibility 8 is GONE; leftParams is non-null whenever leftView is, so this branch
            // can use it.
            if (!(leftView == null || leftView.getVisibility() == 8)) {
                composerStart += (leftParams.getMarginStart() + leftParams.getMarginEnd()) + leftView.getMeasuredWidth();
            }
            // The right bound comes from the parent's width, not this view's own, so the composer
            // is sized to the visible viewport rather than the full scrolled row.
            int composerEnd = (this.parentViewWidth - getPaddingEnd()) - composerParams.getMarginEnd();
            if (!(bonusButtonView == null || bonusButtonView.getVisibility() == 8)) {
                ViewGroup.MarginLayoutParams bonusButtonParams = (ViewGroup.MarginLayoutParams) bonusButtonView.getLayoutParams();
                composerEnd -= (bonusButtonView.getMeasuredWidth() + bonusButtonParams.getMarginStart()) + bonusButtonParams.getMarginEnd();
            }
            if (this.fbbReactionDivider.getVisibility() != 8) {
                composerEnd -= (this.fbbReactionDivider.getMeasuredWidth() + dividerParams.getMarginStart()) + dividerParams.getMarginEnd();
            }
            if (this.listener.isScrolledToEnd()) {
                // The end bound if the full reactions view and its margins sit after the composer.
                int endBeforeReactions = ((composerEnd - this.streamingReactionsInputView.getMeasuredWidth()) - reactionsParams.getMarginStart()) - reactionsParams.getMarginEnd();
                float measureText = this.commentComposer.commentText.getPaint().measureText(getResources().getString(R.string.facecast_write_comment_hint));
                // Keep the full reactions view only if the composer still has room for its hint
                if (((float) (endBeforeReactions - composerStart)) > Math.max((float) this.commentAttachmentMaxHeight, measureText)) {
                    composerEnd = endBeforeReactions;
                } else {
                    // Otherwise only the visible part of the reactions view is reserved, adjusted
                    // by its start margin less the end padding.
                    composerEnd -= this.streamingReactionsInputView.getVisibleWidth() + (reactionsParams.getMarginStart() - getPaddingEnd());
                }
            }
            // The width is forced exactly (1073741824 is EXACTLY), and height 0 with mode 0 is
            // UNSPECIFIED so the composer picks its own height.
            int composerWidthSpec = MeasureSpec.makeMeasureSpec(composerEnd - composerStart, 1073741824);
            int composerHeightSpec = MeasureSpec.makeMeasureSpec(0, 0);
            this.commentComposer.measure(composerWidthSpec, composerHeightSpec);
            // Adds back the same pieces that were subtracted above, plus the full reactions width
            // when scrolled to end, so this view's width matches the laid-out children.
            int measuredWidth = ((this.commentComposer.getMeasuredWidth() + (composerParams.getMarginStart() + composerParams.getMarginEnd())) + getPaddingStart()) + getPaddingEnd();
            if (!(leftView == null || leftView.getVisibility() == 8)) {
                measuredWidth += (leftParams.getMarginStart() + leftParams.getMarginEnd()) + leftView.getMeasuredWidth();
            }
            if (!(bonusButtonView == null || bonusButtonView.getVisibility() == 8)) {
                ViewGroup.MarginLayoutParams bonusButtonParams = (ViewGroup.MarginLayoutParams) bonusButtonView.getLayoutParams();
                measuredWidth += (bonusButtonView.getMeasuredWidth() + bonusButtonParams.getMarginStart()) + bonusButtonParams.getMarginEnd();
            }
            if (this.fbbReactionDivider.getVisibility() != 8) {
                measuredWidth += (this.fbbReactionDivider.getMeasuredWidth() + dividerParams.getMarginStart()) + dividerParams.getMarginEnd();
            }
            if (this.listener.isScrolledToEnd()) {
                measuredWidth += (this.streamingReactionsInputView.getMeasuredWidth() + reactionsParams.getMarginStart()) + reactionsParams.getMarginEnd();
            }
            int mode = MeasureSpec.getMode(widthMeasureSpec);
            int size = MeasureSpec.getSize(widthMeasureSpec);
            // AT_MOST (Integer.MIN_VALUE) clamps the sum, EXACTLY replaces it, and UNSPECIFIED
            // keeps it as is.
            switch (mode) {
                case Integer.MIN_VALUE:
                    measuredWidth = Math.min(size, measuredWidth);
                    break;
                case 1073741824:
                    measuredWidth = size;
                    break;
            }
            int heightMode = MeasureSpec.getMode(heightMeasureSpec);
            int heightSize = MeasureSpec.getSize(heightMeasureSpec);
            // The composer may have grown taller in its re-measure, so the larger of the two
            // heights is used.
            int contentHeight = Math.max(getMeasuredHeight(), this.commentComposer.getMeasuredHeight());
            int measuredHeight;
            switch (heightMode) {
                case Integer.MIN_VALUE:
                    measuredHeight = Math.min(heightSize, contentHeight);
                    break;
                case 1073741824:
                    measuredHeight = heightSize;
                    break;
                default:
                    measuredHeight = contentHeight;
                    break;
            }
            setMeasuredDimension(measuredWidth, measuredHeight);
        }
    }

    public void setListener(ScrollPositionQuery scrollPositionQuery) {
        this.listener = scrollPositionQuery;
    }

    public void setParentViewWidthSize(int width) {
        // Read only in onMeasure, so it should be set before each measure pass, as
        // LiveFeedbackInputView.onMeasure does.
        this.parentViewWidth = width;
    }
}
