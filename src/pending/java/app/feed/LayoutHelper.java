/*
 * Derives thumbnail layout values from three dimension resources and the display height.
 * computeVerticalSpace shrinks the margin and thumbnail height when the screen is too short. Both
 * metrics factories build on its result, and computeAnchorPoint reads their scale, top and height.
 * The remaining helpers compute a radius from an inverted matrix and map a fractional photo rect
 * to screen space.
 */
package app.feed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.Pair;

import com.facebook.lasso.R;
import com.google.common.base.Preconditions;

public final class LayoutHelper {
    public final Resources resources;
    /**
     * Dimension values in pixels, read once at construction.
     */
    public final float thumbnailHeight;
    public final float logoMarginTop;
    public final float maxWidth;

    public LayoutHelper(Context context) {
        this.resources = context.getResources();
        this.logoMarginTop = resources.getDimension(R.dimen.branded_content_onboarding_logo_margin_top);
        this.thumbnailHeight = resources.getDimension(R.dimen.cmpsr_thumbnail_height);
        this.maxWidth = resources.getDimension(R.dimen.challenge_scroll_view_max_width);
    }

    public static PointF computeAnchorPoint(PointF point, LayoutMetrics2 layoutMetrics, float thumbnailWidth, float screenWidth, boolean limitWithinBounds) {
        // X defaults to the screen centre.
        float halfScreenWidth = screenWidth / 2.0f;
        float anchorX = halfScreenWidth;
        if (limitWithinBounds) {
            // leftBound is the scaled point x, capped at the centre. rightBound is the screen
            // width minus the scaled distance from the point to the thumbnail's right edge,
            // floored at the centre.
            float leftBound = Math.min(halfScreenWidth, point.x * layoutMetrics.scale);
            float rightBound = Math.max(halfScreenWidth, screenWidth - ((thumbnailWidth * layoutMetrics.scale) - (layoutMetrics.scale * point.x)));
            boolean leftOverlapping = (halfScreenWidth - leftBound) > 0.0f;
            boolean rightOverlapping = (rightBound - halfScreenWidth) > 0.0f;
            // X moves only when exactly one side pulls away from the centre, and then goes to the
            // side farther from it. screenWidth 1000, scale 2, thumbnailWidth 600 and point.x 100
            // give leftBound 200 and rightBound 500, so X becomes 200.
            boolean hasOverlap = leftOverlapping ^ rightOverlapping;

            if (hasOverlap) {
                anchorX = (halfScreenWidth - leftBound) > (rightBound - halfScreenWidth) ? leftBound : rightBound;
            }
        }
        // The vertical middle of the metrics' area; with createFixedMetrics' height of 0 it equals
        // top.
        float anchorY = layoutMetrics.top + (layoutMetrics.height / 2.0f);

        return new PointF(anchorX, anchorY);
    }

    public static final RectF mapPhotoRect(PhotoSource photoSource, RectF rect, Matrix matrix) {
        Preconditions.checkNotNull(rect);
        Preconditions.checkNotNull(matrix);
        Preconditions.checkNotNull(photoSource);
        // Throws IllegalStateException if the photo is not loaded. rect holds 0..1 fractions of
        // the photo, so left 0.25 on an 800-pixel-wide photo becomes 200.
        Preconditions.checkState(photoSource.isLoaded());
        RectF photoRect = new RectF(
          rect.left * photoSource.getPhotoWidth(),
          rect.top * photoSource.getPhotoHeight(),
          rect.right * photoSource.getPhotoWidth(),
          rect.bottom * photoSource.getPhotoHeight());
        RectF result = new RectF();
        matrix.mapRect(result, photoRect);
        return result;
    }

    private Pair computeVerticalSpace() {
        int deviceHeight = this.resources.getDisplayMetrics().heightPixels;
        float nominalThumbnailHeight = this.logoMarginTop + this.thumbnailHeight;
        // delta is how far maxWidth plus the nominal thumbnail area exceeds the device height.
        float delta = (this.maxWidth + nominalThumbnailHeight) - ((float) deviceHeight);
        float actualThumbnailHeight = this.thumbnailHeight;
        float actualLogoMarginTop = this.logoMarginTop;

        // When delta is positive, the total shrinks by delta (not below 0) and the margin keeps
        // its share. Margin 40, thumbnail 160, maxWidth 1700 and height 1800 give delta 100, total
        // 100, margin 20 and thumbnail 80.
        if (delta > 0.0f) {
            actualThumbnailHeight = Math.max(nominalThumbnailHeight - delta, 0.0f);
            actualLogoMarginTop = (this.logoMarginTop / nominalThumbnailHeight) * actualThumbnailHeight;
            actualThumbnailHeight -= actualLogoMarginTop;
        }
        // Margin comes first and thumbnail height second, both as boxed Floats.
        return Pair.create(actualLogoMarginTop, actualThumbnailHeight);
    }

    public final float computeRadius(Matrix matrix) {
        Matrix invertedMatrix = new Matrix();
        // If the matrix cannot be inverted, invert returns false and the new matrix stays the
        // identity.
        matrix.invert(invertedMatrix);
        RectF thumbnailRect = new RectF(0.0f, 0.0f, this.thumbnailHeight, this.thumbnailHeight);
        invertedMatrix.mapRect(thumbnailRect);
        // Gives 0.8 times half the diagonal of the mapped square; a width of 100 gives about 56.6.
        return (float) Math.sqrt(2.0d) * 0.8f * thumbnailRect.width() / 2.0f;
    }

    public static LayoutMetrics2 createFixedMetrics(LayoutHelper layoutHelper, float scaleMetricName) {
        LayoutMetrics2 layoutMetrics2 = new LayoutMetrics2(layoutHelper);
        Pair computeVerticalSpace = layoutHelper.computeVerticalSpace();
        float metrics_top = ((Float) computeVerticalSpace.first).floatValue();
        float metrics_height = ((Float) computeVerticalSpace.second).floatValue();
        layoutMetrics2.scale = scaleMetricName;
        // Zero height puts the metrics at the bottom edge of the thumbnail area.
        layoutMetrics2.height = 0.0f;
        layoutMetrics2.top = metrics_top + metrics_height;
        return layoutMetrics2;
    }

    public static LayoutMetrics2 createScaledMetrics(LayoutHelper layoutHelper, RectF rectF, float f, float f2) {
        LayoutMetrics2 layoutMetrics2 = new LayoutMetrics2(layoutHelper);
        Pair computeVerticalSpace = layoutHelper.computeVerticalSpace();
        float metrics_top = ((Float) computeVerticalSpace.first).floatValue();
        float metrics_height = ((Float) computeVerticalSpace.second).floatValue();
        // max is the scale that fits rectF's longer side into the thumbnail height, multiplied by
        // f.
        float max = metrics_height / Math.max(rectF.width(), rectF.height()) * f;
        // The scale is capped at f2 and the area shrinks by the same ratio, aligned to the bottom.
        // Thumbnail 80, margin 20, longer side 40, f 1 and f2 1.5 give max 2, scale 1.5, height 60
        // and top 40.
        if (max >= 1.0f) {
            float min = Math.min(max, f2);
            layoutMetrics2.height = min / max * metrics_height;
            layoutMetrics2.top = metrics_top + (metrics_height - layoutMetrics2.height);
            layoutMetrics2.scale = min;
            return layoutMetrics2;
        }
        // Otherwise the metrics cover everything from 0 to the bottom of the thumbnail area, at
        // scale 1.
        layoutMetrics2.top = 0.0f;
        layoutMetrics2.height = metrics_height + metrics_top;
        layoutMetrics2.scale = 1.0f;
        return layoutMetrics2;
    }
}
