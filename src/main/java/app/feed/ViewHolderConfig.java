/*
 * Copies the icon and click listener from a ConfigBuilder, so reassigning the builder's icon later
 * leaves this config unchanged.
 */
package app.feed;

import android.view.View;

public final class ViewHolderConfig {
    public View.OnClickListener clickListener;
    public ComponentLayoutBuilder2 icon;

    public ViewHolderConfig(ConfigBuilder configBuilder) {
        this.icon = configBuilder.icon;
        this.clickListener = configBuilder.clickListener;
    }
}
