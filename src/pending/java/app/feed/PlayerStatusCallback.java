/*
 * Cast-device callback for one TvPlayerStatusView: session changes push the remote position and
 * duration to the seek bar, and player, resume and stop events refresh the connection state. The
 * component creates and registers it with the cast device provider on bind and removes it on
 * unbind.
 */
package app.feed;

import android.view.View;

public final class PlayerStatusCallback implements PlayerStatusListenerIface {
    public final TvPlayerStatusView plugin;

    public PlayerStatusCallback(final TvPlayerStatusView plugin) {
        this.plugin = plugin;
    }

    @Override
    public void onSessionChanged() {
        final String targetRef = (String) plugin.sessionIdRef.get();
        // Acts only while the view is bound, the cast provider is available and the remote session
        // is playing this view's video.
        if (targetRef != null &&
                ((CastDeviceProviderImpl) ServiceLocator2.getService(3, 24960, plugin.serviceHolder))
                        .available &&
                ((CastPlaybackController) ((CastDeviceProvider) ServiceLocator2.getService(3, 24960, plugin.serviceHolder))
                        .getSession()).isCurrentVideo(targetRef)) {
            final VideoPlaybackParams videoInfo = ((CastPlaybackController) ((CastDeviceProvider) ServiceLocator2
                    .getService(3, 24960, plugin.serviceHolder)).getSession()).getVideoInfo();
            if (videoInfo != null) {
                // A null flag counts as not seeking; while it is TRUE, remote updates are skipped
                // until SeekBarResetTask sets it back to false.
                if (!Boolean.TRUE.equals(plugin.seekingFlag.get())) {
                    final int positionMs = videoInfo.positionMs;
                    final int durationMs = videoInfo.durationMs;
                    plugin.seekBarContainer.setVisibility(View.VISIBLE);
                    ((ActionDispatcher3) ServiceLocator2.getService(1, 8229, plugin.serviceHolder))
                            .post(new SeekBarUpdateTask(plugin, positionMs, durationMs));
                }
            }
        }
    }

    @Override
    public void onPlayerEvent(final ConnectionState2 connectionState) {
        TvPlayerStatusView.refreshConnectionState(plugin);
    }

    @Override
    public void onResume() {
        TvPlayerStatusView.refreshConnectionState(plugin);
    }

    @Override
    public void onStop() {
        TvPlayerStatusView.refreshConnectionState(plugin);
    }

    @Override
    public void publishState() {
        // Ignored
    }
}
