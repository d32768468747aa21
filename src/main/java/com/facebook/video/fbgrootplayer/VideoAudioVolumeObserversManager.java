/*
 * Application-scoped holder that wraps the injector context in a ScopedProvider2 created with
 * argument 1; the volatile static field can hold one shared instance.
 */
package com.facebook.video.fbgrootplayer;


import app.feed.InjectorContext;
import app.feed.ScopedProvider2;
import com.facebook.inject.ApplicationScoped;

@ApplicationScoped
public final class VideoAudioVolumeObserversManager {
    public static volatile VideoAudioVolumeObserversManager instance;
    public ScopedProvider2 observersProvider;

    public VideoAudioVolumeObserversManager(InjectorContext injectorLike) {
        this.observersProvider = new ScopedProvider2(1, injectorLike);
    }
}
