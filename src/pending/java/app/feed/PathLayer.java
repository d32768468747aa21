/*
 * Draws one animated path with an optional fill, gradient and stroke. updateFrame rebuilds the
 * path from its keyframes at a frame and sets fillPaint and strokePaint. drawContent paints them
 * in the order paintOrder gives, and computeBounds pads the path bounds for the stroke. Gradient
 * shaders are cached per frame in an array sized in the constructor. setScale clears that cache
 * and rewinds the path, because both hold scaled coordinates.
 */
package app.feed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;

public final class PathLayer extends LayerBase {
    /**
     * Reused across frames: the previous instance goes to PathEvaluator.interpolate and its result
     * replaces it.
     */
    public Path path;
    public Paint fillPaint;
    public Paint strokePaint;
    /**
     * Per-frame gradient cache, null when the layer has no gradient. A slot stays null until its
     * shader is built, and setScale clears it.
     */
    public Shader[] shaders;
    /**
     * timeScale times frameRate; it turns the frames since startFrame into a cache index.
     */
    public float gradientScale;
    /**
     * Set when the animated stroke width is zero, so that drawContent skips the stroke.
     */
    public boolean strokeHidden = false;
    /**
     * Last stroke width, kept to pad computeBounds.
     */
    public float strokeWidth = 0.0f;

    public PathLayer(LayerContext layerContext, LayerData layerData) {
        super(layerContext, layerData);
        // A path layer needs path keyframes to draw anything, so construction fails early without
        // them.
        if (layerData.pathKeyframes == null) {
            throw new IllegalArgumentException("PathLayer path object is null");
        }
        GradientSpec gradientSpec = this.layerData.gradient;
        // With no gradient the shader cache is never allocated.
        if (gradientSpec == null) {
            return;
        }

        LayerData data = this.layerData;
        this.gradientScale = this.layerContext.model.timeScale * layerContext.model.frameRate;
        // Example for the cache length: timeScale 1, frameRate 30 and frames 10 to 40 give
        // (int)(30 × 30) + 1 = 901 slots.
        float progressDuration = data.endFrame - data.startFrame;
        // One cached shader per frame of the layer's lifetime
        int i = (int) (this.gradientScale * progressDuration) + 1;
        // Type 0 gets a linear cache. Any other type gets a general one, since it can hold
        // both radial and two-color linear shaders.
        if (gradientSpec.type == 0) {
            this.shaders = new LinearGradient[i];
        } else {
            this.shaders = new Shader[i];
        }
    }

    /**
     * Rebuilds path and paint state for frame f. When the layer has no path keyframes nothing
     * changes, and the paints keep their last state.
     */
    @Override // LayerBase
    public final void updateFrame(float f) {
        PathKeyframes kfs = this.layerData.pathKeyframes;
        ColorValue color;
        if (kfs != null) {
            // The previous path and the current scale go to the evaluator, and its result becomes
            // the drawn path.
            this.path = PathEvaluator.interpolate(f, kfs, this.path, this.layerContext.model.timeScale, this.scaleX, this.scaleY);

            LayerData layerData = this.layerData;
            GradientSpec gradientSpec = layerData.gradient;
            ColorKeyframes fillProvider = layerData.fillColor;
            if (gradientSpec != null || fillProvider != null) {
                // Created on the first frame that needs a fill and reused after that.
                if (this.fillPaint == null) {
                    this.fillPaint = new Paint(1);
                }
                // The cache can only be missing here when the constructor saw no gradient, so both
                // conditions are checked.
                if (gradientSpec != null && this.shaders != null) {
                    ColorKeyframes startColorProvider = gradientSpec.startColor;
                    GradientColorKeyframes colorsProvider = gradientSpec.colors;
                    GroupsTabHeaderTypeProvider positionsProvider = gradientSpec.positions;
                    GroupsTabEmptyTypeProvider startPointProvider = gradientSpec.startPoint;
                    GroupsTabEmptyTypeProvider endPointProvider = gradientSpec.endPoint;

                    // Example: startFrame 10, f 12.5 and gradientScale 30 give index (int)(2.5 ×
                    // 30) = 75. An index past the end is clamped to the last slot.
                    int shaderIndex = (int) ((f - this.layerData.startFrame) * this.gradientScale);
                    int length = this.shaders.length;
                    if (shaderIndex >= length) {
                        shaderIndex = length - 1;
                    }
                    Shader shader = this.shaders[shaderIndex];

                    // A cached shader is reused as is. A new one is built only on a cache miss,
                    // from values interpolated at this frame.
                    if (shader == null) {
                        float scaleX = this.scaleX;
                        float scaleY = this.scaleY;
                        float scale = this.layerContext.model.timeScale;

                        // A start color selects the two-color linear gradient; without one, the
                        // multi-stop colors and positions are used.
                        if (startColorProvider != null) {
                            ColorKeyframes endColorProvider = gradientSpec.endColor;
                            // All four inputs must exist, and each interpolated value must be
                            // non-null, or no shader is built for this frame.
                            if (startColorProvider != null && endColorProvider != null && startPointProvider != null && (endPointProvider != null)) {
                                ColorValue startColor = (ColorValue) KeyframeInterpolator.interpolate(startColorProvider, f, scale);
                                if (startColor != null) {
                                    int startRGB = Color.argb(startColor.alpha, startColor.red, startColor.green, startColor.blue);

                                    ColorValue endColor = (ColorValue) KeyframeInterpolator.interpolate(endColorProvider, f, scale);
                                    if (endColor != null) {
                                        int endRGB = Color.argb(endColor.alpha, endColor.red, endColor.green, endColor.blue);

                                        PointValue startPoint = (PointValue) KeyframeInterpolator.interpolate(startPointProvider, f, scale);
                                        if (startPoint != null) {
                                            // Gradient points are multiplied by the current scale,
                                            // which is why a scale change must clear the cache.
                                            float startX = startPoint.x * scaleX;
                                            float startY = startPoint.y * scaleY;

                                            PointValue endPoint = (PointValue) KeyframeInterpolator.interpolate(endPointProvider, f, scale);
                                            if (endPoint != null) {
                                                float endX = endPoint.x * scaleX;
                                                float endY = endPoint.y * scaleY;

                                                shader = new LinearGradient(startX, startY, endX, endY, startRGB, endRGB, Shader.TileMode.CLAMP);
                                            }
                                        }
                                    }
                                }
                            }
                        } else if (colorsProvider != null && positionsProvider != null && startPointProvider != null && endPointProvider != null) {
                            GradientColors gradientColors = (GradientColors) KeyframeInterpolator.interpolate(colorsProvider, f, scale);
                            int[] rgbValues = null;
                            if (gradientColors != null && gradientColors.colors != null) {
                                // Only the first count entries of colors are read, so count must
                                // not exceed the array's length.
                                rgbValues = new int[gradientColors.count];
                                for (int i2 = 0; i2 < rgbValues.length; i2++) {
                                    ColorValue color2 = gradientColors.colors[i2];
                                    rgbValues[i2] = Color.argb(color2.alpha, color2.red, color2.green, color2.blue);
                                }
                            }
                            if (rgbValues != null) {
                                GradientPositionValue gradientPositionValue = (GradientPositionValue) KeyframeInterpolator.interpolate(positionsProvider, f, scale);
                                if (gradientPositionValue != null) {
                                    float[] positions = gradientPositionValue.getPositions();
                                    if (positions != null) {
                                        PointValue startPoint2 = (PointValue) KeyframeInterpolator.interpolate(startPointProvider, f, scale);
                                        if (startPoint2 != null) {
                                            float startX2 = startPoint2.x * scaleX;
                                            float startY2 = startPoint2.y * scaleY;

                                            PointValue endPoint2 = (PointValue) KeyframeInterpolator.interpolate(endPointProvider, f, scale);
                                            if (endPoint2 != null) {
                                                float endX2 = endPoint2.x * scaleX;
                                                float endY2 = endPoint2.y * scaleY;

                                                // Type 0 builds a linear gradient and type 1 a
                                                // radial one centered on the start point. Any other
                                                // type leaves the shader null.
                                                byte gradientType = gradientSpec.type;
                                                if (gradientType == 0) {
                                                    shader = new LinearGradient(startX2, startY2, endX2, endY2, rgbValues, positions, Shader.TileMode.CLAMP);
                                                } else if (gradientType == 1) {
                                                    // The radius is the distance from start to end,
                                                    // floored at about 0.001 because RadialGradient
                                                    // rejects a radius of zero or less. Example: points
                                                    // (0,0) and (3,4) give 5.
                                                    float radius = (float) Math.max(Math.hypot(endX2 - startX2, endY2 - startY2), 0.0010000000474974513d);
                                                    shader = new RadialGradient(startX2, startY2, radius, rgbValues, positions, Shader.TileMode.CLAMP);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // A null shader is stored too, so a frame with incomplete inputs is
                        // retried on its next visit. setShader(null) then removes any earlier
                        // gradient.
                        this.shaders[shaderIndex] = shader;
                    }
                    this.fillPaint.setShader(this.shaders[shaderIndex]);
                }
                // This runs after the shader step. setARGB keeps any shader and also resets the
                // paint alpha.
                if (fillProvider != null && (color = (ColorValue) KeyframeInterpolator.interpolate(fillProvider, f, this.layerContext.model.timeScale)) != null) {
                    this.fillPaint.setARGB(color.alpha, color.red, color.green, color.blue);
                    this.fillPaint.setStyle(Paint.Style.FILL);
                }
            }

            LayerData layerData2 = this.layerData;
            ColorKeyframes strokeProvider = layerData2.strokeColor;
            FloatKeyframes widthProvider = layerData2.strokeWidthKeyframes;
            FloatKeyframes miterProvider = layerData2.miterKeyframes;

            // Either a color or a width turns the stroke on. strokeHidden is reset every frame, so
            // a width that rises above zero shows the stroke again.
            if (strokeProvider != null || widthProvider != null) {
                this.strokeHidden = false;

                // Cap and join are indexes into the Paint.Cap and Paint.Join values. They are read
                // only when the paint is created, so later changes to them are ignored.
                if (this.strokePaint == null) {
                    Paint strokePaint2 = new Paint(1);
                    this.strokePaint = strokePaint2;
                    strokePaint2.setStrokeCap(Paint.Cap.values()[this.layerData.strokeCap]);
                    this.strokePaint.setStrokeJoin(Paint.Join.values()[this.layerData.strokeJoin]);
                }

                if (strokeProvider != null && (color = (ColorValue) KeyframeInterpolator.interpolate(strokeProvider, f, this.layerContext.model.timeScale)) != null) {
                    this.strokePaint.setARGB(color.alpha, color.red, color.green, color.blue);
                    this.strokePaint.setStyle(Paint.Style.STROKE);
                }

                if (widthProvider != null) {
                    // Only scaleX is applied, so a non-uniform scale uses the horizontal factor.
                    // Example: width 2 at scaleX 1.5 gives 3.
                    float width = FloatKeyframeEvaluator.evaluate(widthProvider, f, this.layerContext.model.timeScale) * this.scaleX;
                    this.strokeWidth = width;
                    // A zero width would still draw a hairline, so skip the stroke instead
                    if ((double) width == 0.0d) {
                        this.strokeHidden = true;
                    } else {
                        this.strokePaint.setStrokeWidth(width);
                    }
                }

                if (miterProvider != null) {
                    float miter = this.scaleX * FloatKeyframeEvaluator.evaluate(miterProvider, f, this.layerContext.model.timeScale);
                    this.strokePaint.setStrokeMiter(miter);
                }
            }
            // Layer alpha comes last, so it overrides the alpha that setARGB wrote. At 255 the
            // interpolated color alphas stand.
            int i3 = this.alpha;
            if (i3 != 255) {
                Paint paint = this.fillPaint;
                if (paint != null) {
                    paint.setAlpha(i3);
                }
                Paint paint2 = this.strokePaint;
                if (paint2 != null) {
                    paint2.setAlpha(this.alpha);
                }
            }
        }
    }

    /**
     * Shaders and the path hold scaled coordinates. A scale change therefore empties every cache
     * slot and rewinds the path for the next updateFrame to rebuild.
     */
    @Override // LayerBase
    public final void setScale(float f, float f2) {
        super.setScale(f, f2);
        Shader[] shaderArr = this.shaders;
        if (shaderArr != null) {
            for (int i = 0; i < shaderArr.length; i++) {
                shaderArr[i] = null;
            }
        }
        Path path = this.path;
        if (path != null) {
            path.rewind();
        }
    }

    /**
     * Draws nothing until updateFrame has produced a path and at least one paint.
     */
    @Override // LayerBase
    public final void drawContent(Canvas canvas) {
        if (this.path == null) {
            return;
        }
        if (this.fillPaint == null && this.strokePaint == null) {
            return;
        }

        Paint lastPaint;
        // Paint order 0 draws the fill below the stroke, otherwise the stroke goes first
        if (this.layerData.paintOrder == 0) {
            Paint paint = this.fillPaint;
            if (paint != null) {
                canvas.drawPath(this.path, paint);
            }
            lastPaint = this.strokePaint;
            // With paint order 0 the shared call below draws the stroke last, unless it is missing
            // or hidden.
            if (lastPaint == null) {
                return;
            }
            if (this.strokeHidden) {
                return;
            }
        } else {
            Paint paint3 = this.strokePaint;
            if (paint3 != null && !this.strokeHidden) {
                canvas.drawPath(this.path, paint3);
            }
            // In this order the fill is drawn last.
            lastPaint = this.fillPaint;
            if (lastPaint == null) {
                return;
            }
        }
        canvas.drawPath(this.path, lastPaint);
    }

    @Override // LayerBase
    public final boolean clipsChildren() {
        return false;
    }

    /**
     * Leaves rectF untouched when there is no path yet. Example: path bounds 0,0 to 10,10 with
     * strokeWidth 4 become -3,-3 to 13,13, which is half the stroke plus one unit per side.
     */
    @Override // LayerBase
    public final void computeBounds(RectF rectF) {
        if (this.path == null) {
            return;
        }
        this.path.computeBounds(rectF, false);
        float f = this.strokeWidth / 2.0f;
        rectF.set(rectF.left - f - 1.0f, rectF.top - f - 1.0f, rectF.right + f + 1.0f, rectF.bottom + f + 1.0f);
    }
}
