package app.feed;

import android.content.Context;
import android.graphics.Canvas;

import com.facebook.drawee.fbpipeline.FbDraweeView;

/**
 * A drawee view whose image is zoomed by a ZoomableController: it draws through the controller's
 * transform and redraws as the controller moves.
 */
public class ZoomableDraweeView extends FbDraweeView {
    private ZoomableController zoomableController;

    public ZoomableDraweeView(Context context) {
        super(context);
    }

    public void setZoomableController(ZoomableController controller) {
        if (zoomableController != null) {
            zoomableController.detach(this);
        }
        zoomableController = controller;
        if (controller != null) {
            controller.attach(this);
        }
        invalidate();
    }

    public ZoomableController getZoomableController() {
        return zoomableController;
    }

    /** Takes the hierarchy's scale type, and shows its image until the controller's image loads. */
    public void setHierarchy(DraweeHierarchy hierarchy) {
        if (hierarchy.actualImageScaleType != null) {
            setScaleType(hierarchy.actualImageScaleType);
        }
        if (hierarchy.image != null) {
            setImageDrawable(hierarchy.image);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (zoomableController == null) {
            super.onDraw(canvas);
            return;
        }
        int saved = canvas.save();
        canvas.concat(zoomableController.getTransform());
        super.onDraw(canvas);
        canvas.restoreToCount(saved);
    }
}
