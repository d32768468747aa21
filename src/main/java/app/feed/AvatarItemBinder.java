package app.feed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

/**
 * Icon provider (binding 9118): the drawable of a named icon in a style and size. The icon art is
 * not in the app, so each icon is a plain shape of its size (a disc when filled, a ring when outlined).
 */
public class AvatarItemBinder {
    public static AvatarItemBinder getInstance(InjectorContext injector) {
        return (AvatarItemBinder) ServiceLocator2.getService(0, 9118, injector);
    }

    public Drawable getIconDrawable(Context context, IconName name, IconStyle style, IconSize size) {
        int px = Math.round(size.dips * context.getResources().getDisplayMetrics().density);
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.OVAL);
        drawable.setSize(px, px);
        if (style == IconStyle.FILLED) {
            drawable.setColor(0xFF000000);
        } else {
            drawable.setStroke(Math.max(1, px / 12), 0xFF000000);
        }
        return drawable;
    }

    /**
     * The drawable resource of an icon, or 0 when the icon is drawn by name (getIconDrawable): the
     * icon art is not among the app's resources, so every icon is drawn.
     */
    public static int resolveIcon(AvatarItemBinder binder, IconName name, IconStyle style, IconSize size) {
        return 0;
    }

    /** Makes the named icon ahead of its use (a prefetch). */
    public static Drawable loadIcon(AvatarItemBinder binder, Context context, String name, IconStyle style, IconSize size) {
        return binder.getIconDrawable(context, IconName.valueOf(name), style, size);
    }

    public Drawable getDrawable(Context context, IconName name, IconStyle style, IconSize size) { return getIconDrawable(context, name, style, size); }

    public Drawable createIcon(Context context, IconName name, IconStyle style, IconSize size) {
        return getIconDrawable(context, name, style, size);
    }

    public Drawable getIcon(Context context, IconName name, IconStyle style, IconSize size) {
        return getIconDrawable(context, name, style, size);
    }
}
