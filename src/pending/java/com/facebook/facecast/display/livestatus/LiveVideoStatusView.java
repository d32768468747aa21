/*
 * Shows a compact status row for a live video: a pulsing live badge, an elapsed-time label, viewer
 * counts, a stars view and a commercial-break label. The constructor inflates the layout and picks
 * backgrounds from the display config. Setters then update shared state (live flag, viewer count,
 * indicator mode, force-hide flags) and call applyIndicatorType, which decides what is visible.
 * Every show or hide of the badge or the main viewer count passes through
 * setLiveIndicatorVisibility or setViewerCountVisibility, so the force-hide flags and
 * showViewerCount can veto it. setVideoPlayerViewSize restyles text sizes, heights, padding and
 * icons in one pass.
 */
package com.facebook.facecast.display.livestatus;

import app.feed.InjectorContext;
import app.feed.DurationFormatter;
import common.LiveVideoDisplayConfig;
import app.feed.LiveVideoStatusFirstRunnable;
import app.feed.LiveVideoStatusSecondRunnable;
import app.feed.LiveVideoStatusClickListener;
import app.feed.CommercialBreakMode;
import common.DrawableUtils;
import app.feed.ViewFinder;
import app.feed.ScopedProvider2;
import app.feed.ServiceLocator2;
import app.feed.PlayerConfig2;
import common.ViewerCountFormatter;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;

import com.facebook.facecast.view.animatablelinearlayout.AnimatableLinearLayout;
import com.facebook.fbui.widget.text.GlyphWithTextView;
import com.facebook.lasso.R;
import com.facebook.resources.ui.FbTextView;
import com.facebook.widget.CustomLinearLayout;
import com.facebook.widget.text.BetterTextView;

public class LiveVideoStatusView extends CustomLinearLayout {
    /**
     * While false, setViewerCountVisibility refuses to make the count visible; the constructor
     * sets it to true as its last step.
     */
    public boolean showViewerCount;
    public final ValueAnimator mLiveAnimator;
    public final AnimatableLinearLayout mLiveIndicatorView;
    public final FbTextView mCommercialBreakIndicator;
    public final Runnable mAutoHideRunnable;
    public final BetterTextView mLogoLiveBreakingIndicator;
    public final Runnable mRefreshRunnable;
    public ScopedProvider2 serviceScope;
    public int viewerCount;
    public final GlyphWithTextView viewerCountCommercial;
    /**
     * The highest value ever passed to setViewerCount; it is never lowered, so counts of 50 then
     * 30 leave it at 50.
     */
    public int maxViewersDisplayed;
    public long timeElapsed;
    public PlayerConfig2 videoPlayerViewSize;
    public final GlyphWithTextView starsStatusView;
    public boolean isLiveNow;
    public final BetterTextView liveVideoStatusTimeText;
    /**
     * Read by applyIndicatorType, which branches on its ordinal; it starts as LIVE.
     */
    public CommercialBreakMode indicatorType;
    public final GlyphWithTextView viewerCountView;
    public final FbTextView logoLiveIndicator;
    public boolean hideStatusView;
    public boolean forceVisibility;
    /**
     * While true, requests to show the live badge are dropped, but hiding it still works.
     */
    public boolean forceHideLiveIndicator;
    /**
     * While true, requests to show the main viewer count are dropped, but hiding it still works.
     */
    public boolean forceHideLiveCvc;
    /**
     * Defaults to false; showTimeText does nothing until it is set to true.
     */
    public boolean timeTextEnabled;

    public LiveVideoStatusView(Context context) {
        this(context, null);
    }

    public LiveVideoStatusView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public LiveVideoStatusView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        InjectorContext serviceLocator = ServiceLocator2.get(getContext());
        // The scoped provider must exist before the first getService call below.
        this.serviceScope = new ScopedProvider2(6, serviceLocator);
        this.videoPlayerViewSize = PlayerConfig2.REGULAR;
        this.indicatorType = CommercialBreakMode.LIVE;
        // Must come before the findView calls, because they look up children of this inflated
        // layout.
        setContentView(R.layout.live_video_status_view);
        this.mLiveIndicatorView = (AnimatableLinearLayout) ViewFinder.findView(this, R.id.live_indicator);
        if (((LiveVideoDisplayConfig) ServiceLocator2.getService(5, 34095, this.serviceScope)).useSquareBackground()) {
            this.mLiveIndicatorView.setBackgroundResource(R.drawable.facecast_live_indicator_bg_square);
        } else {
            this.mLiveIndicatorView.setBackgroundResource(R.drawable.facecast_live_indicator_bg);
        }
        this.mCommercialBreakIndicator = (FbTextView) ViewFinder.findView(this, R.id.live_commercial_break_indicator);
        Drawable background = this.mLiveIndicatorView.getBackground();
        // Alpha is forced to full first because the animator has only an end value and reads its
        // start value from the drawable. The badge therefore fades from 255 to 0 over 700 ms and
        // back again without end (repeat count -1 means infinite, and mode 2 means reverse).
        background.setAlpha(255);
        ObjectAnimator ofPropertyValuesHolder = ObjectAnimator.ofPropertyValuesHolder(background, new PropertyValuesHolder[]{PropertyValuesHolder.ofInt("alpha", new int[]{0})});
        ofPropertyValuesHolder.setDuration(700);
        ofPropertyValuesHolder.setInterpolator(new AccelerateInterpolator());
        ofPropertyValuesHolder.setRepeatCount(-1);
        ofPropertyValuesHolder.setRepeatMode(2);
        this.mLiveAnimator = ofPropertyValuesHolder;
        this.mLogoLiveBreakingIndicator = (BetterTextView) ViewFinder.findView(this, R.id.logo_live_breaking_indicator);
        this.liveVideoStatusTimeText = (BetterTextView) ViewFinder.findView(this, R.id.live_video_status_time_text);
        this.viewerCountView = (GlyphWithTextView) ViewFinder.findView(this, R.id.video_view_count);
        // The three branches cover cornerless only, opaque only, and both; when neither flag is
        // set, the layout's own background stays.
        if (((LiveVideoDisplayConfig) ServiceLocator2.getService(5, 34095, this.serviceScope)).isCornerless() && !((LiveVideoDisplayConfig) ServiceLocator2.getService(5, 34095, this.serviceScope)).isOpaque()) {
            this.viewerCountView.setBackgroundResource(R.drawable.live_info_bg_cornerless);
        } else if (!((LiveVideoDisplayConfig) ServiceLocator2.getService(5, 34095, this.serviceScope)).isCornerless() && ((LiveVideoDisplayConfig) ServiceLocator2.getService(5, 34095, this.serviceScope)).isOpaque()) {
            this.viewerCountView.setBackgroundResource(R.drawable.live_info_bg_opaque);
        } else if (((LiveVideoDisplayConfig) ServiceLocator2.getService(5, 34095, this.serviceScope)).isCornerless() && ((LiveVideoDisplayConfig) ServiceLocator2.getService(5, 34095, this.serviceScope)).isOpaque()) {
            this.viewerCountView.setBackgroundResource(R.drawable.live_info_bg_cornerless_opaque);
        }
        this.viewerCountCommercial = (GlyphWithTextView) ViewFinder.findView(this, R.id.video_view_count_commercial);
        this.starsStatusView = (GlyphWithTextView) ViewFinder.findView(this, R.id.live_stars_status);
        this.logoLiveIndicator = (FbTextView) ViewFinder.findView(this, R.id.logo_live_indicator);
        // Both runnables receive this view; showTimeText posts mAutoHideRunnable on the time
        // label.
        this.mAutoHideRunnable = new LiveVideoStatusFirstRunnable(this);
        this.mRefreshRunnable = new LiveVideoStatusSecondRunnable(this);
        this.viewerCountView.setOnClickListener(new LiveVideoStatusClickListener(this));
        this.showViewerCount = true;
    }

    public int getCurrentViewCount() {
        return this.viewerCount;
    }

    public boolean getForceVisibility() {
        return this.forceVisibility;
    }

    public boolean getHideStatusView() {
        return this.hideStatusView;
    }

    public ValueAnimator getLiveAnimator() {
        return this.mLiveAnimator;
    }

    public AnimatableLinearLayout getLiveIndicatorView() {
        return this.mLiveIndicatorView;
    }

    public int getMaxViewersDisplayed() {
        return this.maxViewersDisplayed;
    }

    public View getStarsStatusView() {
        return this.starsStatusView;
    }

    public View getViewerCountView() {
        return this.viewerCountView;
    }

    private void updateTimeText() {
        // Formats timeElapsed with the injected duration formatter and calls setText only when the
        // string differs, so repeated calls with the same result cause no text update.
        String formatLocalizedDuration = ((DurationFormatter) ServiceLocator2.getService(2, 33082, this.serviceScope)).formatLocalizedDuration(this.timeElapsed);
        if (!TextUtils.equals(formatLocalizedDuration, this.liveVideoStatusTimeText.getText())) {
            this.liveVideoStatusTimeText.setText(formatLocalizedDuration);
        }
    }

    public void setForceHideLiveCvc(boolean z) {
        // Acts only on a change. Turning it on hides the count at once, but turning it off does
        // not show it again; that waits for the next setViewerCount or applyIndicatorType pass.
        if (this.forceHideLiveCvc != z) {
            this.forceHideLiveCvc = z;
            if (z) {
                setViewerCountVisibility(8);
            }
        }
    }

    public void setForceHideLiveIndicator(boolean z) {
        // Same pattern as setForceHideLiveCvc: enabling it hides the badge now, and disabling it
        // leaves the badge hidden until applyIndicatorType shows it.
        if (this.forceHideLiveIndicator != z) {
            this.forceHideLiveIndicator = z;
            if (z) {
                setLiveIndicatorVisibility(8);
            }
        }
    }

    public void setForceVisibility(boolean z) {
        this.forceVisibility = z;
    }

    public void setHideStatusView(boolean z) {
        this.hideStatusView = z;
    }

    public void setIndicatorType(CommercialBreakMode commercialBreakMode) {
        this.indicatorType = commercialBreakMode;
        // Passing true makes the commercial-break branch fade its views in; setIsLiveNow and
        // setViewerCount pass false and switch without animation.
        applyIndicatorType(true);
    }

    private void applyIndicatorType(boolean z) {
        // Branches by enum ordinal, so the order of the CommercialBreakMode constants matters;
        // ordinals above 4 change nothing.
        switch (this.indicatorType.ordinal()) {
            case 0:
                // The badge shows only while isLiveNow is set. The count is made visible when it
                // is positive; otherwise its visibility is left as it was, and setViewerCount has
                // already hidden it.
                setLiveIndicatorVisibility(this.isLiveNow ? 0 : 8);
                this.mCommercialBreakIndicator.setVisibility(8);
                this.viewerCountCommercial.setVisibility(8);
                if (this.viewerCount > 0) {
                    setViewerCountVisibility(0);
                    return;
                }
                return;
            case 1:
                // Swaps the live badge and main count for the commercial-break label; the separate
                // commercial count appears only when the count is positive.
                setLiveIndicatorVisibility(8);
                setViewerCountVisibility(8);
                this.mCommercialBreakIndicator.setVisibility(0);
                if (this.viewerCount > 0) {
                    this.viewerCountCommercial.setVisibility(0);
                    if (z) {
                        // Alpha is reset to 0 before animating so that both views fade in over 300
                        // ms even if they were already opaque.
                        this.viewerCountCommercial.setAlpha(0.0f);
                        this.viewerCountCommercial.animate().alpha(1.0f).setDuration(300);
                        this.mCommercialBreakIndicator.setAlpha(0.0f);
                        this.mCommercialBreakIndicator.animate().alpha(1.0f).setDuration(300);
                        return;
                    }
                    return;
                }
                return;
            case 2:
                // Like the branch above but without the commercial count; viewerCountCommercial
                // keeps whatever visibility it already had.
                setLiveIndicatorVisibility(8);
                setViewerCountVisibility(8);
                this.mCommercialBreakIndicator.setVisibility(0);
                return;
            case 3:
                // Hides only the count; the badge and both commercial views keep their current
                // state.
                setViewerCountVisibility(8);
                return;
            case 4:
                setLiveIndicatorVisibility(8);
                setViewerCountVisibility(8);
                return;
            default:
                return;
        }
    }

    public final void applyThemeColors() {
        Drawable drawable;
        Drawable drawable2;
        // Loads two separate background drawables, one for the badge and one for the time label,
        // and tints each with fbui_grey_15; the text colours are set to fbui_black_90.
        if (((LiveVideoDisplayConfig) ServiceLocator2.getService(5, 34095, this.serviceScope)).useSquareBackground()) {
            drawable = getContext().getDrawable(R.drawable.facecast_live_indicator_bg_square);
        } else {
            drawable = getContext().getDrawable(R.drawable.facecast_live_indicator_bg);
        }
        if (((LiveVideoDisplayConfig) ServiceLocator2.getService(5, 34095, this.serviceScope)).useSquareBackground()) {
            drawable2 = getContext().getDrawable(R.drawable.facecast_live_indicator_bg_square);
        } else {
            drawable2 = getContext().getDrawable(R.drawable.facecast_live_indicator_bg);
        }
        Context context = getContext();
        DrawableUtils.tint(drawable, context.getResources().getColor(R.color.fbui_grey_15));
        DrawableUtils.tint(drawable2, context.getResources().getColor(R.color.fbui_grey_15));
        this.mLiveIndicatorView.setBackground(drawable);
        this.liveVideoStatusTimeText.setBackground(drawable2);
        this.liveVideoStatusTimeText.setTextColor(context.getResources().getColor(R.color.fbui_black_90));
        this.logoLiveIndicator.setBackgroundColor(context.getResources().getColor(R.color.fbui_grey_15));
        this.logoLiveIndicator.setTextColor(context.getResources().getColor(R.color.fbui_black_90));
    }

    // Refreshes the elapsed time text and optionally schedules the auto-hide runnable.
    public final void showTimeText(boolean autoHide) {
        if (this.timeTextEnabled) {
            updateTimeText();
            this.mLiveIndicatorView.animateToState(true, 2);
            // Removing the callback before posting keeps at most one auto-hide pending, so each
            // call restarts the 3000 ms delay; passing false cancels any pending hide.
            this.liveVideoStatusTimeText.removeCallbacks(this.mAutoHideRunnable);
            if (autoHide) {
                this.liveVideoStatusTimeText.postDelayed(this.mAutoHideRunnable, 3000L);
            }
        }
    }

    public void setIsAudioLive(boolean z) {
        // Audio-only streams get a headphones icon beside the count, and others get an eye.
        this.viewerCountView.setImageDrawable(getContext().getDrawable(z ? R.drawable.fb_ic_headphones_filled_16 : R.drawable.fb_ic_eye_filled_16));
    }

    public void setIsLiveNow(boolean z) {
        this.isLiveNow = z;
        // Re-applies the current indicator mode without animation, so the badge follows the new
        // flag at once.
        applyIndicatorType(false);
    }

    public void setIsPremiere(boolean z) {
        // The same string resource is used for both the badge text and its accessibility
        // description.
        int i = z ? R.string.facecast_live_premiere_badge_text : R.string.facecast_live_badge_text;
        this.logoLiveIndicator.setText(i);
        this.logoLiveIndicator.setContentDescription(getContext().getResources().getString(i));
    }

    public void setIsRewound(boolean z) {
        AnimatableLinearLayout animatableLinearLayout;
        int i;
        // Picks the rewound or normal background within the square or rounded family; for example,
        // square and rewound gives facecast_live_rewound_indicator_bg_square.
        if (((LiveVideoDisplayConfig) ServiceLocator2.getService(5, 34095, this.serviceScope)).useSquareBackground()) {
            animatableLinearLayout = this.mLiveIndicatorView;
            i = R.drawable.facecast_live_indicator_bg_square;
            if (z) {
                i = R.drawable.facecast_live_rewound_indicator_bg_square;
            }
        } else {
            animatableLinearLayout = this.mLiveIndicatorView;
            i = R.drawable.facecast_live_indicator_bg;
            if (z) {
                i = R.drawable.facecast_live_rewound_indicator_bg;
            }
        }
        animatableLinearLayout.setBackgroundResource(i);
    }

    public void setLiveBadgeText(String str) {
        this.logoLiveIndicator.setText(str);
    }

    public void setLiveIndicatorClickable(boolean z) {
        // Affects both the badge and the viewer count, which carries the click listener set in the
        // constructor.
        this.mLiveIndicatorView.setClickable(z);
        this.viewerCountView.setClickable(z);
    }

    public void setShowViewerCount(boolean z) {
        // Re-enabling runs setViewerCount with the stored count so the usual rules decide
        // visibility; disabling hides the count at once.
        if (this.showViewerCount != z) {
            this.showViewerCount = z;
            if (z) {
                setViewerCount(this.viewerCount);
            } else {
                setViewerCountVisibility(8);
            }
        }
    }

    private void setLiveIndicatorVisibility(int i) {
        // A request to show is dropped while forceHideLiveIndicator is set; GONE and INVISIBLE are
        // always applied.
        if (!this.forceHideLiveIndicator || i != 0) {
            this.mLiveIndicatorView.setVisibility(i);
        }
    }

    public void setTimeElapsed(long j) {
        this.timeElapsed = j;
        // While the label is GONE its text is not refreshed; showTimeText calls updateTimeText
        // before showing it, so the value is current when it appears.
        if (this.liveVideoStatusTimeText.getVisibility() != 8) {
            updateTimeText();
        }
    }

    public void setVideoPlayerViewSize(PlayerConfig2 playerConfig2) {
        // Returns early when the size is unchanged. The new value is stored before the switch, so
        // an ordinal outside 0 to 2 records the size but leaves the layout untouched.
        if (this.videoPlayerViewSize != playerConfig2) {
            this.videoPlayerViewSize = playerConfig2;
            int i;
            int i2;
            int i3;
            int i4;
            int i5;
            int i6;
            int i7;
            switch (playerConfig2.ordinal()) {
                case 0:
                case 1:
                    // Ordinals 0 and 1 share one set of dimensions and icons; ordinal 2 uses
                    // another set and passes resource 0 for both icons.
                    i = R.dimen.abc_text_size_menu_header_material;
                    i2 = R.dimen.abc_dialog_padding_material;
                    i3 = R.dimen.abc_edit_text_inset_bottom_material;
                    i4 = R.dimen.action_button_optional_padding_right;
                    i5 = R.dimen.abc_button_inset_vertical_material;
                    i6 = R.drawable.fb_ic_eye_20;
                    i7 = R.drawable.fb_ic_star_tip_filled_20;
                    break;
                case 2:
                    i = R.dimen.fbui_text_size_micro_tiny;
                    i2 = R.dimen.audio_message_bubble_padding_horizontal;
                    i3 = R.dimen.bubble_comment_composer_extra_padding_horizontal;
                    i4 = R.dimen.action_text_margin_top;
                    i5 = R.dimen.abc_control_corner_material;
                    i6 = 0;
                    i7 = 0;
                    break;
                default:
                    return;
            }
            Resources resources = getResources();
            float dimension = resources.getDimension(i);
            // Unit 0 means pixels, so the already converted dimension is not scaled again; all
            // four text views get the same size.
            this.logoLiveIndicator.setTextSize(0, dimension);
            this.liveVideoStatusTimeText.setTextSize(0, dimension);
            this.viewerCountView.setTextSize(0, dimension);
            this.starsStatusView.setTextSize(0, dimension);
            // The badge, the viewer count and the stars view share one height, rounded to whole
            // pixels by getDimensionPixelSize.
            int dimensionPixelSize = resources.getDimensionPixelSize(i2);
            ViewGroup.LayoutParams layoutParams = this.mLiveIndicatorView.getLayoutParams();
            layoutParams.height = dimensionPixelSize;
            this.mLiveIndicatorView.setLayoutParams(layoutParams);
            layoutParams = this.viewerCountView.getLayoutParams();
            layoutParams.height = dimensionPixelSize;
            this.viewerCountView.setLayoutParams(layoutParams);
            layoutParams = this.starsStatusView.getLayoutParams();
            layoutParams.height = dimensionPixelSize;
            this.starsStatusView.setLayoutParams(layoutParams);
            dimensionPixelSize = resources.getDimensionPixelOffset(i3);
            this.viewerCountView.setPadding(dimensionPixelSize, 0, dimensionPixelSize, 0);
            this.starsStatusView.setPadding(dimensionPixelSize, 0, dimensionPixelSize, 0);
            // The badge, its logo text and the time label get half the count padding on each side;
            // for example, an offset of 12 px gives 6 px.
            int i10 = dimensionPixelSize >> 1;
            this.logoLiveIndicator.setPadding(i10, 0, i10, 0);
            this.mLiveIndicatorView.setPadding(i10, 0, i10, 0);
            this.liveVideoStatusTimeText.setPadding(i10, 0, i10, 0);
            dimensionPixelSize = resources.getDimensionPixelOffset(i4);
            // This applies to the row itself, with the same offset on all four sides.
            setPadding(dimensionPixelSize, dimensionPixelSize, dimensionPixelSize, dimensionPixelSize);
            i3 = resources.getDimensionPixelOffset(i5);
            ((ViewGroup.MarginLayoutParams) this.viewerCountView.getLayoutParams()).setMargins(i3, 0, 0, 0);
            this.viewerCountView.setImageResource(i6);
            this.starsStatusView.setImageResource(i7);
        }
    }

    public void setViewerCount(int i) {
        this.viewerCount = i;
        // Keeps the peak: after counts of 80 and then 20, viewerCount is 20 and
        // maxViewersDisplayed stays 80.
        this.maxViewersDisplayed = Math.max(i, this.maxViewersDisplayed);
        if (i > 0) {
            // A positive count is formatted once and shared by both count views. The accessibility
            // text uses the plural resource with the raw number, and applyIndicatorType then
            // chooses which count shows.
            String format = ((ViewerCountFormatter) ServiceLocator2.getService(0, 16677, this.serviceScope)).format(i);
            this.viewerCountView.setText(format);
            this.viewerCountView.setContentDescription(getContext().getResources().getQuantityString(R.plurals.video_broadcast_live_only_viewer_count, i, new Object[]{Integer.valueOf(i)}));
            this.viewerCountCommercial.setText(format);
            applyIndicatorType(false);
            return;
        }
        // A zero or negative count hides both count views whatever the indicator mode, and
        // maxViewersDisplayed is unaffected.
        setViewerCountVisibility(8);
        this.viewerCountCommercial.setVisibility(8);
    }

    private void setViewerCountVisibility(int i) {
        // VISIBLE is refused while forceHideLiveCvc is set or showViewerCount is false; any hiding
        // value is always applied.
        if (this.forceHideLiveCvc || !this.showViewerCount) {
            if (i == 0) {
                return;
            }
        }
        this.viewerCountView.setVisibility(i);
    }
}
