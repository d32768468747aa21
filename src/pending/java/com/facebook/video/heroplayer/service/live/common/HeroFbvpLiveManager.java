/*
 * Holds a live-video prefetch cache backed by memory, which exists only after
 * createFbvpPrefetchObjectMemoryCache runs; the constructor stores nothing, so memoryCache stays
 * null until then.
 */
package com.facebook.video.heroplayer.service.live.common;

import app.feed.MemoryCacheBackend;
import app.feed.PrefetchCache2;

import android.content.Context;

import com.facebook.video.heroplayer.setting.HeroPlayerSetting;

public class HeroFbvpLiveManager {
    public PrefetchCache2 memoryCache;

    public HeroFbvpLiveManager(Context application, HeroPlayerSetting heroPlayerSetting) {
    }

    public void createFbvpPrefetchObjectMemoryCache() {
        this.memoryCache = new PrefetchCache2(new MemoryCacheBackend());
    }
}
