/*
 * Video plugin that controls the z-order of the player's SurfaceView: it can reorder an existing
 * surface view or preset the initial overlay flag on a SurfaceViewOverlay. On start, for the
 * social player type, a gatekeeper value read through the service locator decides whether that
 * flag is set, and the superclass start runs afterwards in every case.
 */
package app.feed;

import com.facebook.video.player.RichVideoPlayer;
import android.content.Context;
import android.view.SurfaceView;
import android.view.View;

import com.facebook.video.plugins.VideoPlugin;

public class VideoSurfaceViewPlugin extends VideoPlugin {

    /**
     * Scoped provider built in the constructor from the context's injector; onPlayerStart resolves
     * experiment parameters through it.
     */
    public ScopedProvider2 serviceHolder;

    public VideoSurfaceViewPlugin(Context context) {
        super(context, null, 0);
        InjectorContext service = ServiceLocator2.get(getContext());
        this.serviceHolder = new ScopedProvider2(1, service);
    }

    @Override
    public final PlaybackListener3 getDefaultSurface() {
        return createSurface(Constants.DEFAULT_SURFACE);
    }

    public void setSurfaceViewZOrderOverlay(boolean z) {
        View playbackView;
        // A null surface and a surface whose view is not a SurfaceView are left unchanged.
        if (playbackSurface != null) {
            playbackView = playbackSurface.getView();
            if ((playbackView instanceof SurfaceView)) {
                ((SurfaceView) playbackView).setZOrderMediaOverlay(z);
                // Turning the overlay on also makes the view VISIBLE; turning it off only reorders it.
                if (z) playbackView.setVisibility(View.VISIBLE);
            }
        }
    }

    public void setSurfaceViewInitialZOrderOverlay(boolean z) {
        // Only a SurfaceViewOverlay surface is affected; this sets its field without touching any
        // view.
        if ((playbackSurface instanceof SurfaceViewOverlay)) {
            ((SurfaceViewOverlay) playbackSurface).initialZOrderOverlay = z;
        }
    }

    @Override
    public final void onPlayerStart() {
        RichVideoPlayer playerView = ((RichVideoPlayerPlugin) this).playerView;
        if (playerView != null && playerView.getPlayerType() == PlayerType.SOCIAL_PLAYER) {
            ExperimentParams experimentParams = (ExperimentParams) ServiceLocator2.getService(0, 16553, this.serviceHolder);
            if (((GatekeeperStore3)ServiceLocator2.getService(1, 8227, experimentParams.serviceHolder)).getBoolean(337, true)) {
                setSurfaceViewInitialZOrderOverlay(true);
            }
        }
        // The flag is set before the base start runs so it is already in place.
        super.onPlayerStart();
    }

    @Override
    public String getLogContextTag() {
        return "VideoSurfaceViewPlugin";
    }
}
