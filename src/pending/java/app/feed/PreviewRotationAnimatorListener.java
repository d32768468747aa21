/*
 * Hides the preview's volume button during a rotation animation. When the animation ends, it shows
 * the button again, rotates the seeking overlay by the raw angle and reports a normalized angle to
 * the listener.
 */
package app.feed;

import android.animation.Animator;

import com.facebook.video.creativeediting.VideoEditGalleryVideoPreviewView;

public final class PreviewRotationAnimatorListener implements Animator.AnimatorListener {
    public final VideoEditGalleryVideoPreviewView previewView;

    public PreviewRotationAnimatorListener(VideoEditGalleryVideoPreviewView videoEditGalleryVideoPreviewView) {
        this.previewView = videoEditGalleryVideoPreviewView;
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        // 8 is View.GONE; onAnimationEnd restores it with 0, View.VISIBLE.
        this.previewView.volumeButton.setVisibility(8);
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        this.previewView.volumeButton.setVisibility(0);
        this.previewView.seekingOverlay.setRotation(this.previewView.rotation);
        // Adding 360 before the modulo keeps angles from -360 upward non-negative: -90 reports
        // 270, and 450 reports 90.
        this.previewView.listener.setRotationDegrees((this.previewView.rotation + 360) % 360);
    }
}
