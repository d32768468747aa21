package app.feed;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import com.facebook.inject.APAProvider;
import com.facebook.widget.FbImageView;

/** A loading spinner over the feed: shown and turning while a fetch runs, hidden otherwise. */
public final class FeedSpinner {
    public final FbImageView view;
    public int animationRes;
    private boolean playing;

    public FeedSpinner(APAProvider providerFactory, FbImageView view) {
        this.view = view;
    }

    /** Shows the spinner and turns it; animationRes names the animation it stands for. */
    public void start(int animationRes) {
        this.animationRes = animationRes;
        if (view == null || playing) {
            return;
        }
        playing = true;
        RotateAnimation rotation = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotation.setDuration(800);
        rotation.setRepeatCount(Animation.INFINITE);
        rotation.setInterpolator(new LinearInterpolator());
        view.setVisibility(View.VISIBLE);
        view.startAnimation(rotation);
    }

    public void stop() {
        playing = false;
        if (view != null) {
            view.clearAnimation();
            view.setVisibility(View.GONE);
        }
    }

    public boolean isPlaying() {
        return playing;
    }
}
