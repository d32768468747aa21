package X;

import com.facebook.feed.video.inline.sound.InlineSoundTogglePlugin;

/**
 * Posted when the inline sound toggle becomes active again while a live copyright action is
 * pending: it takes the copyright label off the toggle.
 */
public final class CopyrightHideRunnable implements Runnable {
    public final InlineSoundTogglePlugin plugin;

    public CopyrightHideRunnable(InlineSoundTogglePlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public void run() {
        InlineSoundTogglePlugin.fadeOutLabel(plugin);
    }
}
