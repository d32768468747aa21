/*
 * Builds a VideoView host for a media preview. It can attach playback controls and loads the
 * item's video uri. Once the player is prepared, it mutes the player when muted is set and hands
 * the player to the listener.
 */
package app.feed;

import android.content.Context;
import android.view.View;
import android.widget.MediaController;
import android.widget.VideoView;

import com.facebook.ipc.media.MediaItem;

/** Media preview component, built by ComponentBuilderCBuilderShape2_0S0400000 (required prop video): plays the item's video, muted unless sound is on. */
public class MediaPreviewComponent extends Component {
    public MediaItem mediaItem;
    public boolean muted;
    public boolean useControls;
    public PlayerOrigin origin;
    public MediaPreviewListener listener;

    public MediaPreviewComponent() {
        super("MediaPreview");
    }

    public MediaPreviewComponent(Context context) {
        this();
    }

    @Override
    public View createHostView(ComponentContext2 c) {
        VideoView view = new VideoView(c.androidContext);
        if (useControls) view.setMediaController(new MediaController(c.androidContext));
        // Props are copied into locals, so the prepared callback uses the values from when the
        // view was made, not later changes to the component.
        final boolean mute = muted;
        final MediaPreviewListener l = listener;
        view.setOnPreparedListener(player -> {
            if (mute) player.setVolume(0f, 0f);
            if (l != null) l.onPrepared(player);
        });
        // With no item or no uri, no video is set and the view stays empty.
        if (mediaItem != null && mediaItem.getMediaData().getUri() != null) {
            view.setVideoURI(mediaItem.getMediaData().getUri());
        }
        return view;
    }
}
