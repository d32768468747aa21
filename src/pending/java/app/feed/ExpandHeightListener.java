package app.feed;

public final class ExpandHeightListener implements LayoutHeightListener {
    public final SocialPlayerVideoControlsPlugin plugin;

    public ExpandHeightListener(SocialPlayerVideoControlsPlugin socialPlayerVideoControlsPlugin) {
        this.plugin = socialPlayerVideoControlsPlugin;
    }

    @Override
    public final void onLayoutHeightChanged(float f) {
        SocialPlayerVideoControlsPlugin socialPlayerVideoControlsPlugin = this.plugin;
        // The float is compared with the int height, and the cast truncates. For example, 120.7 is
        // written as 120, and since 120 != 120.7 the same value is written again on the next equal
        // call.
        if (socialPlayerVideoControlsPlugin.getLayoutParams().height != f) {
            socialPlayerVideoControlsPlugin.getLayoutParams().height = (int) f;
        }
    }
}
