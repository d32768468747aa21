package app.feed;

import com.facebook.shortformvideo.profile.videochaining.FbShortsProfileVideoChainingFragment;

/** A tap on the profile's video of the chaining screen plays it, or pauses it while it plays; only on the shown screen. */
public final class ChainingListener {
    public final FbShortsProfileVideoChainingFragment fragment;

    public ChainingListener(FbShortsProfileVideoChainingFragment fragment) {
        this.fragment = fragment;
    }

    public void onVideoTapped(ProfileVideoPlayer player) {
        if (player.isPlaying()) {
            player.pause();
        } else if (fragment.isResumed()) {
            player.play();
        }
    }
}
