package app.feed;

public final class ControlsVisibilityListener implements AnimationEndCallback {
    public final SocialPlayerVideoControlsPlugin plugin;

    public ControlsVisibilityListener(SocialPlayerVideoControlsPlugin socialPlayerVideoControlsPlugin) {
        this.plugin = socialPlayerVideoControlsPlugin;
    }

    @Override
    public final void onControlsShown() {
        // Accessibility is turned on before the UFI view appears. Visibility 0 is View.VISIBLE.
        this.plugin.controlButtons.setPlayerControlsAccessibility(true);
        this.plugin.streamingUfiView.setVisibility(0);
        this.plugin.controlsVisibility = 0;
    }

    @Override
    public final void onControlsHidden() {
        // Visibility 8 is View.GONE. Accessibility is turned off only after the UFI view and the
        // recorded state are hidden.
        this.plugin.streamingUfiView.setVisibility(8);
        this.plugin.controlsVisibility = 8;
        this.plugin.controlButtons.setPlayerControlsAccessibility(false);
    }
}
