package app.feed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

/**
 * A drawable resource that names an app asset (a Keyframes animation) instead of holding art: its
 * players read the asset from getAssetUri; drawn as is, it is a plain placeholder shape.
 */
public final class AssetBackedDrawable extends Drawable {
    private final String assetUri;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public AssetBackedDrawable(String assetUri) {
        this.assetUri = assetUri;
        paint.setColor(0xFF8A8D91);
    }

    public String getAssetUri() {
        return assetUri;
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawRect(getBounds(), paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
