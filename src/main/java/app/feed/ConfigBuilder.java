/*
 * Holds a click listener and an icon layout builder; ViewHolderConfig copies both fields when it
 * is constructed.
 */
package app.feed;

import android.view.View;

public final class ConfigBuilder {
    public final View.OnClickListener clickListener;
    public ComponentLayoutBuilder2 icon;

    public ConfigBuilder(View.OnClickListener onClickListener, ComponentLayoutBuilder2 layoutBuilder) {
        this.clickListener = onClickListener;
        this.icon = layoutBuilder;
    }
}
