/*
 * Two helpers: shortening a long email local part, and giving a view a solid color background.
 */
package app.feed;

import android.graphics.drawable.ColorDrawable;
import android.view.View;

public final class TextAndViewUtil {
    public static String abbreviateEmailAddress(String str) {
        String[] split = str.split("@");
        if (split.length < 2 || split[0].length() <= 16) {
            return str;
        }
        return split[0].substring(0, 16) + "..." + split[0].charAt(split[0].length() - 1) + '@' + split[split.length - 1];
    }

    public static void setBackgroundColor(View view, int i) {
        view.setBackground(new ColorDrawable(i));
    }
}
