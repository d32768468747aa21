/*
 * Android Animation that keeps a reference to the ProfileListFragment that owns it.
 */
package app.feed;

import android.view.animation.Animation;

public class OwnedAnimation extends Animation {

    public final ProfileListFragment owner;

    public OwnedAnimation(final ProfileListFragment fragment) {
        owner = fragment;
    }
}
