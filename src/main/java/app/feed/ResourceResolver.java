package app.feed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

/** Turns dips, sips and resource ids into pixels, colours, drawables and strings for builders. */
public class ResourceResolver {
    public final Context context;

    public ResourceResolver(Context context) {
        this.context = context;
    }

    private Resources res() {
        return context.getResources();
    }

    public int dipsToPixels(float dips) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dips, res().getDisplayMetrics()));
    }

    public int sipsToPixels(float sips) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sips, res().getDisplayMetrics()));
    }

    public int resolveColorRes(int resId) {
        return resId == 0 ? 0 : context.getColor(resId);
    }

    /** The colour a theme attribute points at, or 0 when the theme does not set it. */
    public int resolveColorAttr(int attr) {
        TypedValue value = new TypedValue();
        if (!context.getTheme().resolveAttribute(attr, value, true)) {
            return 0;
        }
        return value.resourceId != 0 ? context.getColor(value.resourceId) : value.data;
    }

    public Drawable resolveDrawableRes(int resId) {
        return resId == 0 ? null : context.getDrawable(resId);
    }

    public int resolveDimenSizeRes(int resId) {
        return resId == 0 ? 0 : res().getDimensionPixelSize(resId);
    }

    public String resolveStringRes(int resId) {
        return resId == 0 ? null : res().getString(resId);
    }

    public String resolveFormattedStringRes(int resId, Object... formatArgs) {
        return resId == 0 ? null : res().getString(resId, formatArgs);
    }
}
