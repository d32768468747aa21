package com.facebook.youth.camera.configuration.gif;

/** A Gfycat gif picked for a clip, with the part of it (startMs to endMs) that is used. */
public final class GifMetadata {
    private final GfycatGif gfycatGif;
    public final long startMs;
    public final long endMs;

    public GifMetadata(GfycatGif gfycatGif, long startMs, long endMs) {
        this.gfycatGif = gfycatGif;
        this.startMs = startMs;
        this.endMs = endMs;
    }

    public GfycatGif getGfycatGif() {
        return gfycatGif;
    }
}
