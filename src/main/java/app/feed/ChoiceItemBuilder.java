package app.feed;

import android.view.View;

/** One choice of a picker sheet: its title, icon and what a tap on it does. */
public final class ChoiceItemBuilder {
    public final String title;
    public final View.OnClickListener listener;
    public IconName icon;
    public IconStyle style;

    public ChoiceItemBuilder(String title, View.OnClickListener listener) {
        this.title = title;
        this.listener = listener;
    }

    /** The choice as the sheet lists it. */
    public ChoiceItemBuilder build() {
        return this;
    }
}
