package app.feed;

import android.view.TextureView;
import android.view.View;

/** A surface a video player renders into: the texture view that shows its picture. */
public class PlaybackListener3 {
    public final TextureView textureView;

    public PlaybackListener3(TextureView textureView) {
        this.textureView = textureView;
    }

    public View getView() {
        return textureView;
    }
}
