/*
 * Runnable that, when run, looks up the pill logger through the plugin's scoped injector and logs
 * a "fbb_bottom_sheet_popup" action for the stored popup id with no extra data.
 */
package app.feed;

import com.facebook.video.polls.plugins.PillPlugin;

public final class PillPluginBottomSheetRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.video.polls.plugins.PillPlugin$10";
    public final PillPlugin plugin;
    public final String popupId;

    public PillPluginBottomSheetRunnable(PillPlugin pillPlugin, String str) {
        this.plugin = pillPlugin;
        this.popupId = str;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ((PillLogger) ServiceLocator2.getInstance(2, 17041, this.plugin.scopedInjector)).logAction("fbb_bottom_sheet_popup", this.popupId, null);
    }
}
