/*
 * Builds a rounded background drawable filled with the color that a theme attribute points to. It
 * returns null when the current theme leaves that attribute unresolved.
 */
package app.feed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import com.facebook.lasso.R;

public final class ThemedDrawableFactory {
    public static Drawable resolveThemeDrawable(Context context, int colorToResolve) {
        TypedValue typedValue = new TypedValue();
        context.getTheme().resolveAttribute(colorToResolve, typedValue, true);
        // Type 0 is TypedValue.TYPE_NULL, the result for an attribute the theme does not define.
        if (typedValue.type == 0) {
            return null;
        }
        // The attribute's resource id, not its raw data, is resolved into the fill color.
        int resolve = ColorResolver.resolve(context, typedValue.resourceId);
        RoundedBorderDrawable roundedBorderDrawable = new RoundedBorderDrawable();
        roundedBorderDrawable.background.setColor(resolve);
        roundedBorderDrawable.radius = context.getResources().getDimensionPixelOffset(R.dimen.abc_dialog_padding_top_material);
        RoundedBorderDrawable.init(roundedBorderDrawable);
        return roundedBorderDrawable;
    }
}
