package app.feed;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

/** A pill-shaped shadow for the camera roll's date and year labels (ends rounded by half the height). */
public final class LabelOutline extends ViewOutlineProvider {
    @Override
    public void getOutline(View view, Outline outline) {
        outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), view.getHeight() / 2f);
    }
}
