package app.feed;

import android.graphics.Color;

import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;

/** Colours of a coloured-background post's text format. */
public final class PlaybackTracker {
    /** The text colour of the format (field "color", #RRGGBB or #AARRGGBB); white when unset. */
    public static int getTrackingColor(GQLTypeModelWTreeShape1S0000000 format) {
        String color = format.getStringValue("color".hashCode());
        if (color == null) {
            return Color.WHITE;
        }
        return Color.parseColor(color.startsWith("#") ? color : "#" + color);
    }
}
