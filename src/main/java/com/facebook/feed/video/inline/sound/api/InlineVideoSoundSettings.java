package com.facebook.feed.video.inline.sound.api;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicInteger;

import app.feed.PlaybackReason;
import app.feed.PlayerOrigin;
import app.feed.PlayerType;
import app.feed.RichVideoPlayerParams;
import app.feed.SoundTogglePluginInterface;

/**
 * Whether inline feed videos play with sound (binding 16978): soundOn is on once the user turns
 * sound on, and each player's sound toggle hears the change; toggleCount counts the user's toggles.
 */
public final class InlineVideoSoundSettings {
    public boolean soundOn;
    public final AtomicInteger toggleCount = new AtomicInteger();
    private final Set<SoundTogglePluginInterface> listeners = new CopyOnWriteArraySet<>();

    public void addListener(SoundTogglePluginInterface listener) {
        listeners.add(listener);
    }

    public void removeListener(SoundTogglePluginInterface listener) {
        listeners.remove(listener);
    }

    /** Turns sound on or off for every inline video, telling each toggle when it changed. */
    public void setSoundOn(boolean soundOn, PlaybackReason reason) {
        if (this.soundOn != soundOn) {
            this.soundOn = soundOn;
            for (SoundTogglePluginInterface listener : listeners) {
                listener.onSoundToggled(reason);
            }
        }
    }

    /** A video with a video to play shows the toggle. */
    public boolean shouldShowToggle(PlayerOrigin origin, RichVideoPlayerParams params, PlayerType playerType) {
        return params != null && params.hasVideo();
    }

    /** A video plays with sound once the user turned sound on and it shows the toggle to turn it off. */
    public boolean shouldPlayWithSound(PlayerOrigin origin, RichVideoPlayerParams params, PlayerType playerType) {
        return this.soundOn && shouldShowToggle(origin, params, playerType);
    }
}
