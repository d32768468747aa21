/*
 * Pairs an audio component host with a name and a mutable short sample buffer, which starts out
 * null until some caller assigns it.
 */
package app.feed;

import com.facebook.cameracore.mediapipeline.services.audio.implementation.AudioPlatformComponentHostImpl;

public final class AudioBufferHolder {
    public final AudioPlatformComponentHostImpl host;
    public final String name;
    public short[] buffer;

    public AudioBufferHolder(AudioPlatformComponentHostImpl audioPlatformComponentHostImpl, String str) {
        this.host = audioPlatformComponentHostImpl;
        this.name = str;
        this.buffer = null;
    }
}
