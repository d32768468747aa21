/*
 * Loads the bundled-services native library, then builds the native live-stream service provider
 * from the streaming config, DVR config and temp-file creator. Native code also exposes a probe of
 * the running session.
 */
package com.facebook.mediastreaming.bundledservices;

import app.feed.DefaultCodecMuxerFactory;
import app.feed.NativeLibraryLoader3;

import com.facebook.mediastreaming.client.livestreaming.config.LiveStreamingConfig;
import com.facebook.mediastreaming.client.livestreaming.interfaces.ServiceProviderHolder;
import com.facebook.mediastreaming.opt.dvr.DvrConfig;
import com.facebook.mediastreaming.opt.muxer.CodecMuxerFactory;
import com.facebook.mediastreaming.opt.muxer.TempFileCreator;

public class BundledLiveStreamServiceProviderHolder extends ServiceProviderHolder {
    static {
        NativeLibraryLoader3.loadLibrary("mediastreaming-bundledservices");
    }

    public BundledLiveStreamServiceProviderHolder(LiveStreamingConfig liveStreamingConfig, DvrConfig dvrConfig, TempFileCreator tempFileCreator) {
        // Callers cannot pick the muxer factory; a new DefaultCodecMuxerFactory is made for each
        // holder.
        initHybrid(liveStreamingConfig, dvrConfig, tempFileCreator, new DefaultCodecMuxerFactory());
    }

    /**
     * Native code produces the probe; what it returns before a session starts is not shown.
     */
    public native LiveStreamSessionProbe getSessionProbe();

    private native void initHybrid(LiveStreamingConfig liveStreamingConfig, DvrConfig dvrConfig, TempFileCreator tempFileCreator, CodecMuxerFactory codecMuxerFactory);
}
