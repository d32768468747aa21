package app.feed;

import android.content.ComponentCallbacks;
import android.content.res.Configuration;

/**
 * Hears the application's configuration changes for a size listener and passes on those that
 * change the screen's size.
 */
public final class SizeListenerAdapter implements ComponentCallbacks {
    public final ControlsHelper helper;
    public ControlsSizeListener listener;
    private int widthDp = -1;
    private int heightDp = -1;

    public SizeListenerAdapter(ControlsHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        if (configuration.screenWidthDp == this.widthDp && configuration.screenHeightDp == this.heightDp) {
            return;
        }
        this.widthDp = configuration.screenWidthDp;
        this.heightDp = configuration.screenHeightDp;
        if (this.listener != null) {
            this.listener.onSizeChanged();
        }
    }

    @Override
    public void onLowMemory() {
        // Memory pressure does not change the screen's size.
    }
}
