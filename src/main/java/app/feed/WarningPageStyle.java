package app.feed;

import android.content.Context;
import android.content.res.Configuration;

/** The warning page's colours: dark red on light, or light on dark in night mode. */
public final class WarningPageStyle {
    public final String backgroundColor;
    public final String textColor;
    public final String linkColor;

    public WarningPageStyle(String backgroundColor, String textColor, String linkColor) {
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.linkColor = linkColor;
    }

    public static WarningPageStyle load(Context context) {
        boolean night = (context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
        return night ? new WarningPageStyle("#3A0B0B", "#F5F6F7", "#8AB4F8") : new WarningPageStyle("#C62828", "#FFFFFF", "#FFFFFF");
    }
}
