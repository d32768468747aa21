package app.feed;

import android.view.View;

import com.facebook.feed.video.inline.sound.InlineSoundTogglePlugin;

/** A tap on the sound toggle (or its spatial audio view) turns inline videos' sound on or off. */
public final class SoundToggleClickListener implements View.OnClickListener {
    public final InlineSoundTogglePlugin plugin;

    public SoundToggleClickListener(InlineSoundTogglePlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public void onClick(View view) {
        InlineSoundTogglePlugin.toggleSound(plugin);
    }
}
