/*
 * Records image-loading progress into a shared LoadEventState. Submit, final image set and
 * rendered each overwrite imageStatus, so it holds whichever of these events came last, while
 * status is left alone.
 */
package app.feed;

import android.graphics.drawable.Animatable;

public class LoadEventListener extends ImageLoadListenerBase implements ImageListener {
    public final LoadEventState state;

    @Override
    public final void onFinalImageSet(String id, Object info, Animatable animatable) {
        this.state.imageStatus = "final_image_set";
    }

    @Override
    public final void onImageRendered(String id, Object info, ImageMetadata metadata) {
        this.state.imageStatus = "rendered";
    }

    @Override
    public final void onSubmit(String id, Object callerContext) {
        this.state.imageStatus = "submit";
    }

    public LoadEventListener(LoadEventState loadEventState) {
        this.state = loadEventState;
    }
}
