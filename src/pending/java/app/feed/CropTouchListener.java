/*
 * Lets the user drag a crop rectangle over a video. Each move event shifts the rect by the
 * finger's travel since the previous event, scaled to the video's adjusted size, and hides the
 * hint view once dragging starts.
 */
package app.feed;

import android.graphics.RectF;
import android.util.Pair;
import android.view.MotionEvent;
import android.view.View;

public final class CropTouchListener implements View.OnTouchListener {

    /**
     * Last touch position in whole pixels. It is updated after every handled down or move event
     * and is the origin of the next move delta.
     */
    public int lastX;
    public int lastY;

    public final CropController host;

    public CropTouchListener(CropController host) {
        this.host = host;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            // Down only breaks out to record the start position; nothing moves yet.
            case MotionEvent.ACTION_DOWN:
                break;
            case MotionEvent.ACTION_MOVE:
                // The delta is previous minus current, so the rect moves opposite to the finger:
                // lastX 100 and x 130 give -30.
                int deltaX = (int) (this.lastX - event.getX());
                int deltaY = (int) (this.lastY - event.getY());
                CropController cropController = this.host;
                RectF scaledBounds = cropController.editor.cropView.getAdjustedVideoSize();
                RectF crop = cropController.editor.cropView.getCropRect();
                if (!(crop == null || scaledBounds == null)) {
                    // Shift the crop rect by the drag distance, relative to the video size
                    float percentX = ((float) deltaX) / scaledBounds.width();
                    float percentY = ((float) deltaY) / scaledBounds.height();
                    if (cropController.hintView.getVisibility() == View.VISIBLE) {
                        cropController.hintView.setVisibility(View.GONE);
                    }
                    float oldLeft = crop.left;
                    float oldTop = crop.top;
                    float oldRight = crop.right;
                    float oldBottom = crop.bottom;
                    float newLeft = oldLeft + percentX;
                    float newTop = oldTop + percentY;
                    float newRight = oldRight + percentX;
                    float newBottom = oldBottom + percentY;
                    // Each axis goes through clampRange separately. The rect edges are in the same
                    // units as the percent values, so a -30 delta over a width of 300 moves left
                    // and right by -0.1.
                    Pair<Float, Float> adjusted = CropController.clampRange(newLeft, newRight);
                    Pair<Float, Float> adjustedY = CropController.clampRange(newTop, newBottom);
                    cropController.editor.cropView.setCropRect(new RectF(
                            ((Float) adjusted.first).floatValue(),
                            ((Float) adjustedY.first).floatValue(),
                            ((Float) adjusted.second).floatValue(),
                            ((Float) adjustedY.second).floatValue()));
                }
                break;
            default:
                // Other actions are not consumed and leave the stored position unchanged.
                return false;
        }
        this.lastX = (int) event.getX();
        this.lastY = (int) event.getY();
        return true;
    }
}
