package app.feed;

import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

/** The easing of passive motion: moving in decelerates, moving out accelerates. */
public enum AnimationType {
    PASSIVE_MOVE_IN(new PathInterpolator(0.0f, 0.0f, 0.2f, 1.0f)),
    PASSIVE_MOVE_OUT(new PathInterpolator(0.4f, 0.0f, 1.0f, 1.0f));

    public final Interpolator value;

    AnimationType(Interpolator value) {
        this.value = value;
    }
}
