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

    public static ResourceResolver getInstance(InjectorContext injector) {
        return new ResourceResolver(injector.getContext());
    }

    private Resources res() {
        return context.getResources();
    }

    public int dipsToPixels(float dips) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dips, res().getDisplayMetrics()));
    }

    public int dimenToPixels(int resId) {
        return resolveDimenSizeRes(resId);
    }

    public int toPx(float dips) {
        return dipsToPixels(dips);
    }

    public int dp(float dips) {
        return dipsToPixels(dips);
    }

    public int toPixels(float dips) {
        return dipsToPixels(dips);
    }

    public int color(int resId) {
        return resolveColorRes(resId);
    }

    public int resolveColor(int resId) {
        return resolveColorRes(resId);
    }

    public int dpToPx(float dips) {
        return dipsToPixels(dips);
    }

    public Drawable getDrawable(int resId) {
        return resolveDrawableRes(resId);
    }

    public int sipsToPixels(float sips) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sips, res().getDisplayMetrics()));
    }

    public int getColor(int resId) { return resolveColorRes(resId); }
    public float getDimension(int resId) { return context.getResources().getDimension(resId); }
    public int getInt(int resId) { return context.getResources().getInteger(resId); }
    public Drawable resolveDrawable(int resId) { return resolveDrawableRes(resId); }
    /** The drawable of resId in the given colour (its own copy, so other users keep theirs). */
    public Drawable getTintedDrawable(int resId, int color) {
        Drawable drawable = resolveDrawableRes(resId).mutate();
        drawable.setTint(color);
        return drawable;
    }

    // The names the merged builder (com.facebook.litho.MergedComponentBuilder) resolves its props by.
    public CharSequence text(int resId) { return resId == 0 ? null : res().getText(resId); }
    public Drawable drawable(int resId) { return resolveDrawableRes(resId); }
    public Drawable drawableRes(int resId) { return resolveDrawableRes(resId); }
    public int dimenSize(int resId) { return resolveDimenSizeRes(resId); }
    public int colorRes(int resId) { return resolveColorRes(resId); }
    /** A size already in pixels, rounded to whole pixels. */
    public int px(float px) { return Math.round(px); }

    public int resolveColorRes(int resId) {
        return resId == 0 ? 0 : ColorResolver.resolve(context, resId);
    }

    /** The colour a theme attribute points at (a colour usage's light-mode colour, else 0, when the theme does not set it). */
    public int resolveColorAttr(int attr) {
        return ColorResolver.resolve(context, attr);
    }

    public Drawable resolveDrawableRes(int resId) {
        return resId == 0 ? null : context.getDrawable(resId);
    }

    public int dimensionPx(int resId) { return resolveDimenSizeRes(resId); }

    /** The dimension (px) a theme attribute points at; defRes when attr is 0 or the theme does not set it. */
    public int resolveDimen(int attr, int defRes) {
        android.util.TypedValue value = new android.util.TypedValue();
        if (attr != 0 && context.getTheme().resolveAttribute(attr, value, true)) {
            return (int) value.getDimension(res().getDisplayMetrics());
        }
        return resolveDimenSizeRes(defRes);
    }

    public int resolveDimenSizeRes(int resId) {
        return resId == 0 ? 0 : res().getDimensionPixelSize(resId);
    }

    public String resolveStringRes(int resId) {
        return resId == 0 ? null : res().getString(resId);
    }

    public String resolveString(int resId, Object... formatArgs) { return resolveFormattedStringRes(resId, formatArgs); }

    public String resolveFormattedStringRes(int resId, Object... formatArgs) {
        return resId == 0 ? null : res().getString(resId, formatArgs);
    }
}
