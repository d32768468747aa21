package app.feed;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.VideoView;

import com.facebook.lasso.R;
import com.facebook.video.creativeediting.model.VideoCreativeEditingData;

/**
 * The preview of one video: it plays the video, looping, with its edits (rotation, muted sound)
 * applied, in a content view that screens may lay their title bar over.
 */
public final class VideoGalleryView {
    private final Uri videoUri;
    private FrameLayout contentView;
    private VideoView videoView;

    public VideoGalleryView(Uri videoUri) {
        this.videoUri = videoUri;
    }

    public View createView(LayoutInflater inflater, ViewGroup container, VideoCreativeEditingData editingData) {
        View view = inflater.inflate(R.layout.video_gallery_view, container, false);
        contentView = view.findViewById(R.id.video_gallery_content);
        videoView = view.findViewById(R.id.video_gallery_video);
        boolean muted = editingData != null && editingData.muted;
        if (editingData != null) {
            videoView.setRotation(editingData.rotationAngle);
        }
        videoView.setOnPreparedListener(player -> {
            player.setLooping(true);
            if (muted) {
                player.setVolume(0f, 0f);
            }
        });
        if (videoUri != null) {
            videoView.setVideoURI(videoUri);
            videoView.start();
        }
        return view;
    }

    public ViewGroup getVideoContentView() {
        return contentView;
    }

    /** Stops the preview of the video. */
    public void release(Uri uri) {
        if (videoView != null && (uri == null || uri.equals(videoUri))) {
            videoView.stopPlayback();
        }
    }
}
