package app.feed;

import android.content.Context;

/** How the recording overlay shows: its window's context, its two buttons' labels and who hears the result. */
public final class ScreencastConfig {
    public final ScreencastBinding binding;
    public final ScreencastOverlayController controller;
    public final Context context;
    public final String primaryLabel;
    public final String secondaryLabel;

    public ScreencastConfig(ScreencastBinding binding, ScreencastOverlayController controller, Context context,
            String primaryLabel, String secondaryLabel) {
        this.binding = binding;
        this.controller = controller;
        this.context = context;
        this.primaryLabel = primaryLabel;
        this.secondaryLabel = secondaryLabel;
    }
}
