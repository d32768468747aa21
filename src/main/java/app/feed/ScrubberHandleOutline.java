package app.feed;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

/** The camera roll scrubber handle's shadow: a half disc on the handle's left, flat on the screen's edge. */
public final class ScrubberHandleOutline extends ViewOutlineProvider {
    @Override
    public void getOutline(View view, Outline outline) {
        int width = view.getWidth();
        int height = view.getHeight();
        outline.setRoundRect(0, 0, width + height / 2, height, height / 2f);
    }
}
