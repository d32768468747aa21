/*
 * Draws each drawable registered with a DrawableHost onto a canvas. Each one is fitted to crop
 * bounds derived from the host bounds, rotated, and mirrored when its media item is selected. The
 * class also answers identity-based membership checks and forwards window attach and detach.
 * Attach goes to the host; detach clears the registry's attached flag and detaches every non-null
 * strip listener, but only the first time.
 */
package app.feed;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import com.facebook.inject.APAProviderShape0S0000000;
import com.google.common.base.Preconditions;

import java.util.Collection;
import java.util.Set;

public final class SwipeableDrawableOverlay implements OverlayDrawable {
    /**
     * Normalized rectangle spanning 0 to 1 on both axes.
     */
    public static final RectF UNIT_RECT = new RectF(0.0f, 0.0f, 1.0f, 1.0f);
    public final DrawableHost drawableHost;

    public SwipeableDrawableOverlay(InjectorContext injectorLike) {
        this.drawableHost = new DrawableHost(new APAProviderShape0S0000000(injectorLike, 675));
    }

    @Override
    public final void draw(Canvas canvas) {
        DrawableHost drawableHost = this.drawableHost;
        Preconditions.checkArgument(true);
        DrawableRegistry drawableRegistry = drawableHost.registry;
        Rect rect = drawableHost.bounds;
        // Each item gets its own save and restoreToCount, so rotation and mirroring never carry
        // over to the next item. Items without a listener draw nothing, and nothing draws at all
        // when the host bounds are null.
        for (MediaItem2 mediaItem2 : (Set<MediaItem2>) drawableRegistry.drawables.keySet()) {
            if (!mediaItem2.equals(null) && rect != null) {
                Preconditions.checkNotNull(mediaItem2);
                int save = canvas.save();
                StripListener stripListener = (StripListener) drawableRegistry.drawables.get(mediaItem2);
                if (stripListener != null) {
                    Drawable drawable = stripListener.getDrawable();
                    Rect rect2 = mediaItem2.getCropBounds(rect);
                    drawable.setBounds(rect2);
                    if (null != mediaItem2) {
                        // Both placeholders are collapsed to empty bounds, so they cover no area
                        // in this pass.
                        drawableRegistry.leftPlaceholder.setBounds(0, 0, 0, 0);
                        drawableRegistry.rightPlaceholder.setBounds(0, 0, 0, 0);
                    }
                    canvas.rotate(mediaItem2.getRotation(), rect2.centerX(), rect2.centerY());
                    if (mediaItem2.isSelected()) {
                        // Mirrors horizontally about the crop centre. For rect2 (0,0,100,50), with
                        // centre x 50, a point at x 10 lands at x 90.
                        canvas.scale(-1.0f, 1.0f, rect2.exactCenterX(), rect2.exactCenterY());
                    }
                    drawable.draw(canvas);
                    canvas.restoreToCount(save);
                }
            }
        }
    }

    @Override
    public final boolean hasDrawable(Drawable drawable) {
        // Compares by reference, not equals, so an equal but distinct drawable returns false.
        for (StripListener stripListener : (Collection<StripListener>) this.drawableHost.registry.drawables.values()) {
            if (stripListener != null && stripListener.getDrawable() == drawable) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onAttachedToWindow() {
        this.drawableHost.attach();
    }

    @Override
    public final void onDetachedFromWindow() {
        DrawableRegistry drawableRegistry = this.drawableHost.registry;
        // The flag is cleared before listeners are detached, so a second detach without a new
        // attach does nothing.
        if (drawableRegistry.attached) {
            drawableRegistry.attached = false;
            for (StripListener stripListener : (Collection<StripListener>) drawableRegistry.drawables.values()) {
                if (stripListener != null) {
                    stripListener.detach();
                }
            }
        }
    }
}
