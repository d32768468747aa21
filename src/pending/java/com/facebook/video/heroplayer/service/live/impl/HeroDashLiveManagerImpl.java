/*
 * Builds the two live-stream helpers once, at construction, from the player settings and the given
 * collaborators. The prefetcher gets the duration-based prefetch flag, the ABR settings, both
 * policies and a fresh LiveStreamConfig. The event logger gets the logger reference, the event-log
 * settings and the session listener. Both fields are final, so one pair of helpers serves the
 * manager for its whole life.
 */
package com.facebook.video.heroplayer.service.live.impl;

import app.feed.LiveAbrPolicy;
import app.feed.LiveDurationPolicy;
import app.feed.LiveEventLogger;
import app.feed.LiveSessionListener;
import app.feed.LiveStreamConfig;
import app.feed.LiveStreamPrefetcher;

import android.content.Context;

import com.facebook.video.heroplayer.setting.HeroPlayerSetting;

import java.util.concurrent.atomic.AtomicReference;

public class HeroDashLiveManagerImpl {
    public final LiveEventLogger eventLogger;
    public final LiveStreamPrefetcher liveStreamManager;

    public HeroDashLiveManagerImpl(Context application, HeroPlayerSetting heroPlayerSetting,
            LiveSessionListener liveSessionListener, AtomicReference fbLoggerRef,
            LiveAbrPolicy liveAbrPolicy, LiveDurationPolicy liveDurationPolicy) {
        this.liveStreamManager = new LiveStreamPrefetcher(application, heroPlayerSetting.prefetchBasedOnDurationLive,
                heroPlayerSetting.abrSetting, liveAbrPolicy, heroPlayerSetting,
                new LiveStreamConfig(null), liveDurationPolicy);
        this.eventLogger = new LiveEventLogger(fbLoggerRef, heroPlayerSetting.mEventLogSetting, liveSessionListener);
    }
}
