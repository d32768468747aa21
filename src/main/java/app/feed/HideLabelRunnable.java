package app.feed;

import com.facebook.feed.video.inline.sound.InlineSoundTogglePlugin;

/**
 * The sound toggle's copyright check, run every half second while a video with muted segments
 * plays: it mutes and shows the label inside a segment and hides it outside.
 */
public final class HideLabelRunnable implements Runnable {
    public final InlineSoundTogglePlugin plugin;

    public HideLabelRunnable(InlineSoundTogglePlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public void run() {
        InlineSoundTogglePlugin.checkCopyrightMute(plugin);
    }
}
