/*
 * Shows a live video's playback-interruption message in a styled text view. The constructor
 * applies a fixed text style and builds a pulse animator on the view. setLiveText picks one of
 * five strings, and setVideoPlayerViewSize resizes the text for player sizes other than REGULAR.
 */
package com.facebook.facecast.display.livestatus;

import app.feed.PlaybackInterruption;
import app.feed.ViewFadeAnimations;
import app.feed.PlayerConfig2;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;

import com.facebook.lasso.R;
import com.facebook.widget.text.BetterTextView;

public class LiveVideoStatusMessage extends BetterTextView {
    /**
     * Built once in the constructor and exposed through getLiveAnimator; this class never starts
     * it, so callers decide when the text pulses.
     */
    public final ObjectAnimator mLiveAnimator;

    public LiveVideoStatusMessage(Context context) {
        this(context, null, 0);
    }

    public LiveVideoStatusMessage(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public LiveVideoStatusMessage(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        setTextAppearance(context, R.style.LiveLogoLiveInfo);
        this.mLiveAnimator = ViewFadeAnimations.createPulseAnimator(this);
    }

    public ObjectAnimator getLiveAnimator() {
        return this.mLiveAnimator;
    }

    public void setLiveText(PlaybackInterruption playbackInterruption) {
        // Chooses the message by enum ordinal, so reordering the PlaybackInterruption constants
        // changes which string appears; ordinals above 4 leave the current text as it is.
        switch (playbackInterruption.ordinal()) {
            case 0:
                setText(R.string.video_broadcast_weak);
                return;
            case 1:
                setText(R.string.video_broadcast_paused);
                return;
            case 2:
                setText(R.string.video_broadcast_stalled);
                return;
            case 3:
                setText(R.string.video_source_broadcast_paused);
                return;
            case 4:
                setText(R.string.video_broadcast_interrupted);
                return;
            default:
                return;
        }
    }

    public void setVideoPlayerViewSize(PlayerConfig2 playerConfig2) {
        if (playerConfig2 != PlayerConfig2.REGULAR) {
            // The dimension is passed in raw pixels so it is not scaled a second time; REGULAR
            // skips this and keeps any size set earlier.
            setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.admin_emoji_size));
        }
    }
}
