/*
 * Holds a title bar button spec builder, not a built spec, created with its enabled flag set to
 * false.
 */
package app.feed;

import com.facebook.widget.titlebar.TitleBarButtonSpec;

public final class TitleBarSpecHolder {

    public final TitleBarButtonSpecBuilder titleBarSpec;

    public TitleBarSpecHolder() {
        TitleBarButtonSpecBuilder builder = TitleBarButtonSpec.newBuilder();
        builder.enabled = false;
        this.titleBarSpec = builder;
    }
}
