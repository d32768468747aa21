package app.feed;

import android.graphics.Color;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.tree.TreeJNI;

/** The colours of a group's theme. */
public final class GroupsThemeColors {
    /** The colour of a group without a theme (the app's blue). */
    public static final int DEFAULT_THEME_COLOR = 0xFF1877F2;

    private GroupsThemeColors() {
    }

    /** The theme colour of a group model ("theme_color"); the default when it has none or none that parses. */
    public static int getThemeColor(GSTModelShape1S0000000 group) {
        String color = group == null ? null : group.getStringValue(TreeJNI.keyOf("theme_color"));
        if (color != null) {
            try {
                return Color.parseColor(color);
            } catch (IllegalArgumentException e) {
                // Falls back to the default below.
            }
        }
        return DEFAULT_THEME_COLOR;
    }
}
