/*
 * Sizes a dialog's window from the current display metrics. The width passed to setLayout comes
 * from DensityUtil with -1.0 and the full screen width; the height comes from DensityUtil with
 * heightRatio and the full screen height.
 */
package app.feed;

import android.app.Dialog;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.Window;

public final class DialogSizer {
    public final ExperimentConfig windowHelper;
    public final Boolean enabled;

    public DialogSizer(InjectorContext injectorContext) {
        this.windowHelper = ExperimentConfig.getInstance(injectorContext);
        this.enabled = BooleanGatekeeper.get(injectorContext);
    }

    public static final void setDialogSize(Dialog dialog, float heightRatio) {
        Resources resources = dialog.getContext().getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        int horizontalPadding = DensityUtil.computeDimension(resources, -1.0f, metrics.widthPixels);
        int height = DensityUtil.computeDimension(resources, heightRatio, metrics.heightPixels);
        Window w = dialog.getWindow();
        // When the dialog has no window, neither the size nor the gravity is applied.
        if (w != null) {
            w.setLayout(horizontalPadding, height);
            w.setGravity(81);
        }
    }
}
