/*
 * Applies a CameraSeedMetadata payload to the camera's state and ignores any other payload. The
 * hashtag and the song are merged into new composer and music configurations in the store. Gifs
 * and templates are sent on as messages through the sink. The four parts are checked one by one,
 * so a seed may carry any mix of them.
 */
package com.facebook.lasso.camera.handlers;

import app.feed.Action;
import app.feed.ActionContext;
import app.feed.ActionSink;
import app.feed.AttributeStore;
import app.feed.ComposerConfigurationBuilder;
import app.feed.InjectorContext;
import app.feed.MusicConfigBuilder;
import app.feed.SeededDataMessages;

import com.facebook.lasso.data.configuration.CapturedMedia;
import com.facebook.lasso.data.configuration.ComposerConfiguration;
import com.facebook.lasso.data.configuration.MusicConfiguration;
import com.facebook.lasso.data.model.CameraSeedMetadata;
import com.facebook.lasso.data.model.MusicSeedMetadata;
import com.facebook.youth.camera.configuration.gif.GifMetadata;

/**
 * Applies the data the camera was opened with (the payload, CameraSeedMetadata): the hashtag goes
 * into the caption, the song and its start time into the music, each gif that has its model is
 * added as a clip, and each template is applied (SeededDataMessages.APPLY_TEMPLATE).
 */
public final class ApplySeededDataHandler extends Action {
    public final InjectorContext injector;

    public ApplySeededDataHandler(InjectorContext injector) {
        this.injector = injector;
    }

    @Override
    public final void handle(ActionSink sink, ActionContext context, AttributeStore store, Object payload) {
        if (!(payload instanceof CameraSeedMetadata)) {
            return;
        }
        CameraSeedMetadata seed = (CameraSeedMetadata) payload;
        if (seed.hashtag != null && !seed.hashtag.isEmpty()) {
            ComposerConfiguration composer = store.get(ComposerConfiguration.KEY);
            ComposerConfigurationBuilder builder = new ComposerConfigurationBuilder(composer);
            // A leading # is added when it is missing: a hashtag of fun becomes #fun, while #fun
            // stays as it is.
            String tag = seed.hashtag.startsWith("#") ? seed.hashtag : "#" + seed.hashtag;
            CharSequence caption = composer == null ? null : composer.mCaption;
            // An empty or missing caption becomes just the tag; otherwise the tag is appended
            // after a space. A caption of Beach day with the tag #fun becomes Beach day #fun.
            builder.caption = caption == null || caption.length() == 0 ? tag : caption + " " + tag;
            // A new configuration built from the stored one is put back under the same key; the
            // stored object itself is not changed.
            store.put(ComposerConfiguration.KEY, new ComposerConfiguration(builder));
        }
        MusicSeedMetadata music = seed.musicSeedMetadata;
        if (music != null) {
            // The builder starts from whatever music configuration is stored; then the song and
            // start time from the seed are set on it.
            MusicConfigBuilder builder = MusicConfiguration.toBuilder(store.get(MusicConfiguration.KEY));
            builder.songModel = music.songModel;
            builder.setStartTimeMs(music.musicStartTimeMs);
            store.put(MusicConfiguration.KEY, new MusicConfiguration(builder));
        }
        if (seed.gifMetadataList != null) {
            for (Object gif : seed.gifMetadataList) {
                // Each entry is cast to GifMetadata, so the list must hold only that type. An
                // entry whose gfycat gif is null is skipped and adds no clip.
                if (((GifMetadata) gif).getGfycatGif() != null) {
                    sink.dispatch("ClipMessages.ADD_CAPTURED_MEDIA", new CapturedMedia(CapturedMedia.fromGif((GifMetadata) gif)));
                }
            }
        }
        if (seed.templateMetadataList != null) {
            for (Object template : seed.templateMetadataList) {
                // Each template is dispatched as its own message, in list order.
                sink.dispatch(SeededDataMessages.APPLY_TEMPLATE, template);
            }
        }
    }
}
