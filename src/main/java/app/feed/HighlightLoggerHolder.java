package app.feed;

import android.content.Context;

/**
 * The size of a group tile in the groups tab's header list (binding 41817): 96dp wide, narrower on
 * screens under 360dp so that the same share of the list shows.
 */
public final class HighlightLoggerHolder {
    public final Context context;

    public HighlightLoggerHolder(InjectorContext injectorContext) {
        this.context = injectorContext.getApplicationInjector().getContext();
    }

    public int getDpWidth() {
        int screenDp = context.getResources().getConfiguration().screenWidthDp;
        return screenDp > 0 && screenDp < 360 ? Math.round(96f * screenDp / 360f) : 96;
    }
}
