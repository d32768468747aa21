package X;

import app.feed.RichVideoPlayerParams;

import com.facebook.lasso.R;
import com.facebook.widget.FbImageView;

/** Gives the inline sound toggle the icon of its state: copyright muted, sound on or sound off. */
public final class SoundToggleStyler {
    private SoundToggleStyler() {
    }

    /** A copyright mute shows over either sound state; params is the video the toggle is bound to. */
    public static void applyIcon(boolean soundOn, boolean copyrightMuted, FbImageView view, RichVideoPlayerParams params) {
        int icon;
        if (copyrightMuted) {
            icon = R.drawable.inline_sound_toggle_copyright_muted;
        } else if (soundOn) {
            icon = R.drawable.inline_sound_toggle_on;
        } else {
            icon = R.drawable.inline_sound_toggle_off;
        }
        view.setImageResource(icon);
    }
}
