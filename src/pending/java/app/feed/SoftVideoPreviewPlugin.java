/*
 * A video plugin that fades in a soft preview overlay, records its analytics tag as shown and
 * announces the preview on the event channel.
 */
package app.feed;

import android.animation.AnimatorSet;
import android.content.Context;

import com.facebook.lasso.R;

public final class SoftVideoPreviewPlugin extends SoftPreviewBase {
    public ScopedProvider2 trackerProvider;

    public SoftVideoPreviewPlugin(Context context) {
        super(context);
        trackerProvider = new ScopedProvider2(1, ServiceLocator2.get(getContext()));
    }

    @Override
    public final void show() {
        // Resets whenever isReset reports false, before deciding whether to animate.
        if (!isReset()) {
            reset();
        }
        if (!isShowing()) {
            // Visibility 0 is View.VISIBLE; starting at zero alpha lets the fadeTarget animation
            // bring the view in, and the fade only runs when the preview is not already showing.
            previewView.setAlpha(0.0f);
            previewView.setVisibility(0);
            animator = new AnimatorSet();
            animator.play(fadeTarget);
            animator.start();
            ImpressionTracker impressionTracker = (ImpressionTracker) ServiceLocator2.getService(0, 33800, trackerProvider);
            String tag = analyticsTag;
            // Without an analytics tag, nothing is added to the tracker's shown tags.
            if (tag != null) {
                impressionTracker.shownTags.add(tag);
            }
        }
        // The preview is brought to the front and announced on every call, even when it is already
        // showing.
        bringToFront();
        ChannelInfo eventChannel = ((BasePlugin) this).eventChannel;
        if (!(eventChannel == null)) {
            eventChannel.post(new PreviewShownEvent());
        }
    }

    @Override
    public final void hideIfAllowed(int i) {
        if (isAllowedFor(i)) {
            hide();
        }
    }

    @Override
    public void setupPreview(RichVideoPlayerParams richVideoPlayerParams) {
        ctaText.setText(R.string.soft_preview_cta_label_text);
        // Only a hidden preview is made transparent, so setup during display does not blank a
        // visible one.
        if (!isShowing()) {
            previewView.setAlpha(0.0f);
        }
    }

    @Override
    public String getLogContextTag() {
        return "SoftVideoPreviewPlugin";
    }
}
