package app.feed;

import android.animation.AnimatorListenerAdapter;

/** Told when the legacy clipping animator's enter (of older devices) ends. */
public abstract class LegacyEnterCallback extends AnimatorListenerAdapter {
}
