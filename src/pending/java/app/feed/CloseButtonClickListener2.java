/*
 * Treats a tap as a back press on the Activity found by unwrapping the plugin's context. If no
 * Activity is found, the tap does nothing.
 */
package app.feed;

import android.app.Activity;
import android.view.View;

import com.facebook.video.plugins.CloseButtonPlugin;

public final class CloseButtonClickListener2 implements View.OnClickListener {

    public final CloseButtonPlugin plugin;

    public CloseButtonClickListener2(CloseButtonPlugin closeButtonPlugin) {
        this.plugin = closeButtonPlugin;
    }

    @Override
    public final void onClick(View view) {
        Activity activity = (Activity) ContextUtil.unwrap(plugin.getContext(), Activity.class);
        if (activity != null) {
            activity.onBackPressed();
        }
    }
}
