/*
 * Reads the dark-mode boolean attribute from the context's current theme, with false as the
 * default when the theme does not set it.
 */
package app.feed;

import android.content.Context;
import android.content.res.TypedArray;

import com.facebook.lasso.R;

/**
 * Utils for reading dark-mode theme attrs.
 */
public final class DarkModeAttrs {

    public static boolean isDarkMode(Context context) {
        TypedArray darkModeA = context.obtainStyledAttributes(new int[]{R.attr.watchWarionDarkMode});
        try {
            return darkModeA.getBoolean(0, false);
        } finally {
            darkModeA.recycle();
        }
    }
}
