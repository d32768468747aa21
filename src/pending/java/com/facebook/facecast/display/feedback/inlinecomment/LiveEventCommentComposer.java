/*
 * A vertical comment composer bar that forces the host activity's soft keyboard hidden while
 * attached and restores the previous mode on detach. The constructor measures the full and short
 * hint strings with the text view's paint. onLayout compares those widths with the laid-out text
 * width and either falls back to the short hint or, when even that does not fit, moves the hint
 * onto the comment button.
 */
package com.facebook.facecast.display.feedback.inlinecomment;

import app.feed.ConnectivityUtils;
import app.feed.ContextUtil;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;

import com.facebook.fbui.widget.glyph.GlyphView;
import com.facebook.lasso.R;
import com.facebook.widget.CustomLinearLayout;
import com.facebook.widget.text.BetterTextView;
import com.google.common.base.Objects;

public class LiveEventCommentComposer extends CustomLinearLayout {
    /**
     * Holds the window's soft input mode captured in onAttachedToWindow; it is meaningful only
     * after an attach, and onDetachedFromWindow writes it back.
     */
    public int savedSoftInputMode;
    public final BetterTextView commentText;
    public final GlyphView stickerButton;
    public final GlyphView gifButton;
    public final GlyphView commentButton;
    public final Activity activity;
    public final String shortHint;
    public final boolean hasShorterHint;
    public final float hintWidth;
    public final float shortHintWidth;

    public LiveEventCommentComposer(Context context) {
        this(context, null);
    }

    public LiveEventCommentComposer(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public LiveEventCommentComposer(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        setContentView(R.layout.live_events_comment_composer);
        setOrientation(1);
        Resources resources = getResources();
        setContentDescription(resources.getString(R.string.facecast_comment_composer_content_description));
        this.stickerButton = (GlyphView) findViewById(R.id.live_event_comment_sticker_button);
        this.gifButton = (GlyphView) findViewById(R.id.live_event_comment_gif_button);
        this.commentButton = (GlyphView) findViewById(R.id.live_event_comment_comment_button);
        this.commentText = (BetterTextView) findViewById(R.id.live_event_comment_edit_text);
        setTag("LiveEventCommentComposer");
        // May be null; the attach and detach hooks check for that before touching the window.
        this.activity = (Activity) ContextUtil.findContextOfType(context, Activity.class);
        String string = resources.getString(R.string.facecast_write_comment_hint);
        this.shortHint = resources.getString(R.string.facecast_write_comment_hint_short);
        // True only when the full hint is longer than the short one as measured by
        // ConnectivityUtils.length; when it is false, onLayout never changes the hint.
        this.hasShorterHint = ConnectivityUtils.length(string) > ConnectivityUtils.length(this.shortHint);
        this.hintWidth = this.commentText.getPaint().measureText(resources.getString(R.string.facecast_write_comment_hint));
        this.shortHintWidth = this.commentText.getPaint().measureText(this.shortHint);
    }

    public BetterTextView getCommentText() {
        return this.commentText;
    }

    public GlyphView getGifButton() {
        return this.gifButton;
    }

    public GlyphView getStickerButton() {
        return this.stickerButton;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (this.activity != null) {
            this.savedSoftInputMode = this.activity.getWindow().getAttributes().softInputMode;
            // Keep the soft keyboard hidden while the composer is attached.
            this.activity.getWindow().setSoftInputMode(3);
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (this.activity != null) {
            this.activity.getWindow().setSoftInputMode(this.savedSoftInputMode);
        }
    }

    // When the full hint does not fit, switch to the short hint, or move the hint to the comment button.
    @Override
    public final void onLayout(boolean z, int i, int i2, int i3, int i4) {
        super.onLayout(z, i, i2, i3, i4);
        int measuredWidth = this.commentText.getMeasuredWidth();
        // The measuredWidth > 0 check skips passes made before the text view has been measured.
        // With a 300px full hint, a 250px text view and a 200px short hint, the short hint is set.
        // With a 260px short hint and the comment button gone, the button is shown instead, takes
        // the current hint as its content description, and the text view's hint is cleared.
        if (this.hintWidth > measuredWidth && measuredWidth > 0 && this.hasShorterHint) {
            if (this.shortHintWidth > measuredWidth && this.commentButton.getVisibility() == 8) {
                this.commentButton.setVisibility(0);
                this.commentButton.setContentDescription(this.commentText.getHint());
                this.commentText.setHint((CharSequence) null);
            } else if (!Objects.equal(this.commentText.getHint(), this.shortHint)) {
                this.commentText.setHint(this.shortHint);
            }
        }
    }
}
