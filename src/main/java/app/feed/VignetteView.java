/*
 * Draws a radial darkening over the whole view, clear around a point and shading toward a resolved
 * black_80 colour at the edge. The point, radius and matrix arrive through setters, and each
 * setter invalidates. onDraw maps the point and radius through the matrix into screen space.
 * Nothing is drawn until all three are set and the radius is positive.
 */
package app.feed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.view.View;

import com.facebook.lasso.R;

public final class VignetteView extends View {
    /**
     * Colour 0 is fully transparent, so the gradient stays clear up to the 0.5 stop and then
     * shades to black_80 at the full radius.
     */
    public final int[] gradientColors;
    public final float[] gradientStops;
    public float radius;
    public PointF position;
    public Matrix transformMatrix;

    public VignetteView(Context context) {
        super(context, null);
        int black80 = ColorResolver.resolve(getContext(), R.color.black_80);
        this.gradientColors = new int[]{0, 0, black80};
        this.gradientStops = new float[]{0.0f, 0.5f, 1.0f};
    }

    public final void onDraw(Canvas canvas) {
        if (this.position != null && this.radius > 0.0f && this.transformMatrix != null) {
            // Dividing by 0.5 doubles the mapped radius, so the clear part ends exactly at the
            // mapped radius; a mapped radius of 100 gives a 200-pixel gradient.
            float screenRadius = this.transformMatrix.mapRadius(this.radius) / 0.5f;
            float[] pairOfFloats = new float[2];
            pairOfFloats[0] = this.position.x;
            pairOfFloats[1] = this.position.y;
            this.transformMatrix.mapPoints(pairOfFloats);
            // CLAMP keeps the edge colour beyond the radius, so everything outside the circle
            // stays at black_80.
            RadialGradient radialGradient = new RadialGradient(pairOfFloats[0], pairOfFloats[1], screenRadius, this.gradientColors, this.gradientStops, Shader.TileMode.CLAMP);
            Paint paint = new Paint();
            // Dithering reduces visible banding in the smooth gradient.
            paint.setDither(true);
            paint.setShader(radialGradient);
            canvas.drawRect(0.0f, 0.0f, (float) getWidth(), (float) getHeight(), paint);
        }
    }

    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Takes the size from both specs whatever their mode, so the view fills what its parent
        // offers.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec));
    }

    public void setPosition(PointF position) {
        // Stored as given, not copied; invalidate schedules a redraw with the new value.
        this.position = position;
        invalidate();
    }

    public void setRadius(float radius) {
        this.radius = radius;
        invalidate();
    }

    public void setTransformMatrix(Matrix transformMatrix) {
        this.transformMatrix = transformMatrix;
        invalidate();
    }
}
