/*
 * A touch listener that returns true for every event, so touches on its view are consumed and go
 * no further. The fragment it holds is never read.
 */
package app.feed;

import android.view.MotionEvent;
import android.view.View;

public final class ConsumeTouchListener implements View.OnTouchListener {
    public final AudiencePickerInclusionExclusionFragment controller;

    public ConsumeTouchListener(final AudiencePickerInclusionExclusionFragment controller) {
        this.controller = controller;
    }

    @Override
    public final boolean onTouch(final View view, final MotionEvent motionEvent) {
        return true;
    }
}
