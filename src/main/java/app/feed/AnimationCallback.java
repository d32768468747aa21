package app.feed;

import android.animation.AnimatorListenerAdapter;

/** Told when one of the photo viewer's enter or exit animations (a clip or a slide) ends. */
public abstract class AnimationCallback extends AnimatorListenerAdapter {
}
