package app.feed;

import android.content.ComponentName;
import android.content.Context;

/** The activity that hosts a screen's fragments by name (the fragment chrome activity). */
public final class ChromeActivityComponents {
    public static final String FRAGMENT_CHROME_ACTIVITY = "com.facebook.base.activity.FragmentChromeActivity";

    private ChromeActivityComponents() {
    }

    public static ComponentName get(Context context) {
        return new ComponentName(context, FRAGMENT_CHROME_ACTIVITY);
    }
}
