package app.feed;

import android.widget.ImageView;

/** How an image is scaled into its bounds; DEFAULT centres and crops. */
public enum ScaleType implements ImageScaleType {
    DEFAULT(ImageView.ScaleType.CENTER_CROP),
    FIT_CENTER(ImageView.ScaleType.FIT_CENTER),
    CENTER_CROP(ImageView.ScaleType.CENTER_CROP),
    CENTER(ImageView.ScaleType.CENTER),
    FIT_XY(ImageView.ScaleType.FIT_XY);

    public final ImageView.ScaleType viewScaleType;

    ScaleType(ImageView.ScaleType viewScaleType) {
        this.viewScaleType = viewScaleType;
    }
}
