package com.facebook.feed.video.inline.sound.api;

import android.content.res.Resources;

import com.facebook.prefs.shared.FbSharedPreferences;

import app.feed.InjectorContext;
import app.feed.InlineSoundConfig;
import app.feed.PrefKey;
import app.feed.PrefsHolder;
import app.feed.ServiceLocator2;

/**
 * The sound toggle's shared state (binding 16977): its settings, the app's resources, and how many
 * more times its label may show, in all (counted in the preferences under labelShownCountKey) and
 * in this session of the app.
 */
public final class InlineVideoSoundUtil {
    public final InjectorContext provider;
    public final InlineSoundConfig config = new InlineSoundConfig();
    public final Resources resources;
    public final PrefKey labelShownCountKey = PrefsHolder.ROOT.child("inline_sound_toggle_label_shown_count");
    public int labelShowsLeft;
    public int sessionLabelShowsLeft;

    public InlineVideoSoundUtil(InjectorContext injector) {
        this.provider = injector;
        this.resources = injector.getContext().getResources();
        int shown = ((FbSharedPreferences) ServiceLocator2.lookup(0, 8194, injector)).getInt(labelShownCountKey, 0);
        this.labelShowsLeft = config.maxLabelShows - shown;
        this.sessionLabelShowsLeft = config.maxLabelShowsPerSession;
    }
}
