package app.feed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;

/** Reads a color state list attribute, following a theme attribute or a plain color. */
public final class ColorStateListResolver {
    private ColorStateListResolver() {
    }

    /** The color state list at index of the array; null when the attribute is not set. */
    public static ColorStateList getColorStateList(Context context, TypedArray array, int index) {
        if (!array.hasValue(index)) {
            return null;
        }
        int resourceId = array.getResourceId(index, 0);
        if (resourceId != 0) {
            ColorStateList list = context.getColorStateList(resourceId);
            if (list != null) {
                return list;
            }
        }
        return array.getColorStateList(index);
    }
}
