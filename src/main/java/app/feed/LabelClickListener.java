package app.feed;

import android.view.View;

import com.facebook.feed.video.inline.sound.InlineSoundTogglePlugin;

/** A tap on the sound toggle's label ("Tap to unmute") toggles the sound as the icon does. */
public final class LabelClickListener implements View.OnClickListener {
    public final InlineSoundTogglePlugin plugin;

    public LabelClickListener(InlineSoundTogglePlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public void onClick(View view) {
        InlineSoundTogglePlugin.toggleSound(plugin);
    }
}
