package app.feed;

import android.graphics.Matrix;

/** Scales an image and moves it by an offset (in pixels) inside its view. */
public final class ImageTransform {
    public final float scaleX;
    public final float scaleY;
    public final float offsetX;
    public final float offsetY;

    public ImageTransform(float scaleX, float scaleY, float offsetX, float offsetY) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }

    public Matrix toMatrix() {
        Matrix matrix = new Matrix();
        matrix.setScale(scaleX, scaleY);
        matrix.postTranslate(offsetX, offsetY);
        return matrix;
    }
}
