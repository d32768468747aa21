package app.feed;

import android.view.View;

/** A tap on a gallery video page's player plays a paused video and pauses a playing one. */
public final class GalleryPlayerClickListener implements View.OnClickListener {
    public final MediaGalleryVideoPageFragment fragment;

    public GalleryPlayerClickListener(MediaGalleryVideoPageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (MediaGalleryVideoPageFragment.isPlaying(fragment)) {
            fragment.videoPlayer.BnG(PlaybackReason.BY_USER);
        } else {
            fragment.videoPlayer.Bnc(PlaybackReason.BY_USER);
        }
    }
}
