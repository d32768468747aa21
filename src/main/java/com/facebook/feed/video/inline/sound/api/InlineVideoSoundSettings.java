package com.facebook.feed.video.inline.sound.api;

/** Whether inline feed videos play with sound (binding 16978); A07 is on once the user turns sound on. */
public final class InlineVideoSoundSettings {
    public boolean A07;
}
