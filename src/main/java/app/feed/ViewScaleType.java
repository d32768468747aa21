package app.feed;

import android.widget.ImageView;

/** The image scale types: A0G crops to fill (the actual image's default), A0H fits inside (the others'). */
public enum ViewScaleType implements ImageScaleType {
    A0G(ImageView.ScaleType.CENTER_CROP),
    A0H(ImageView.ScaleType.FIT_CENTER);

    public final ImageView.ScaleType scaleType;

    ViewScaleType(ImageView.ScaleType scaleType) {
        this.scaleType = scaleType;
    }

    /** The view scale type of any ImageScaleType (fit inside for unknown ones). */
    public static ImageView.ScaleType of(ImageScaleType type) {
        return type instanceof ViewScaleType ? ((ViewScaleType) type).scaleType : ImageView.ScaleType.FIT_CENTER;
    }
}
