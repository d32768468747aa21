package app.feed;

import android.view.animation.Animation;

/** An animation that does nothing visible, made for its owner (a flyout shown without animations). */
public class OwnedAnimation extends Animation {
    public final Object owner;

    public OwnedAnimation(Object owner) {
        this.owner = owner;
    }
}
