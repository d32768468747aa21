/*
 * Exposes a view's animation progress as a Property named progress, so an animator can read and
 * write it. The get and set methods act on the object passed in, not on the stored target.
 */
package app.feed;

import android.util.Property;

/**
 * Property used to animate the progress of a {@link StoryNullStateAnimationView}.
 */
public final class ProgressProperty extends Property {
    public final StoryNullStateAnimationView target;

    public ProgressProperty(final StoryNullStateAnimationView target, final Class type) {
        super(type, "progress");
        this.target = target;
    }

    @Override
    public final Object get(final Object o) {
        return ((StoryNullStateAnimationView)o).currentProgress;
    }

    /**
     * The value must be a Float; any other type throws ClassCastException when it is cast.
     */
    @Override
    public final void set(final Object o, final Object o2) {
        ((StoryNullStateAnimationView)o).setCurrentProgress(((Float) o2).floatValue());
    }
}
