package app.feed;

import com.facebook.lasso.R;

/**
 * The sound toggle's settings: whether its label shows, how long the copyright label stays, the
 * delays of the label, how often each sound tip may show, and the texts of the mute and unmute tips.
 */
public final class InlineSoundConfig {
    public final boolean labelEnabled = true;
    public final int copyrightLabelDurationMs = 3000;
    public final int primaryNuxThreshold = 3;
    public final int secondaryNuxThreshold = 1;
    public final int labelShowDelayMs = 1000;
    public final int labelHideDelayMs = 4000;
    /** How often the label may show in all, and in one session of the app. */
    public final int maxLabelShows = 10;
    public final int maxLabelShowsPerSession = 3;
    public final int muteNuxTitleRes = R.string.inline_sound_toggle_mute_nux_title;
    public final int muteNuxBodyRes = R.string.inline_sound_toggle_mute_nux_body;
    public final int unmuteNuxTitleRes = R.string.inline_sound_toggle_unmute_nux_title;
    public final int unmuteNuxBodyRes = R.string.inline_sound_toggle_unmute_nux_body;
}
