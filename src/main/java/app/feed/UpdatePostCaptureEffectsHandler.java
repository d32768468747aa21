/*
 * Applies a post-capture edit to the PostCaptureEffectsConfiguration in the attribute store,
 * choosing the edit by the runtime type of the payload. An EffectId removes an effect, a
 * FilterOverlayUpdate replaces the filter and overlay lists, and an EffectValue adds or replaces
 * an effect. Each edit that applies ends by putting a new configuration built from the previous
 * one under CONFIG_KEY. The first time an effect is added, an effect configuration is created from
 * the multiple-capture output file. Other payload types are logged and ignored.
 */
package app.feed;

import android.content.Context;
import android.net.Uri;

import com.facebook.lasso.data.configuration.MultipleCaptureConfiguration;
import com.google.common.collect.ImmutableList;

import java.io.File;

/**
 * Handler to update the post capture effect configuration.
 */
public final class UpdatePostCaptureEffectsHandler extends Action {
    /**
     * Scoped provider used to look up the Android Context when an effect configuration has to be
     * built.
     */
    public ScopedProvider2 injector;

    public UpdatePostCaptureEffectsHandler(InjectorContext injectorContext) {
        this.injector = new ScopedProvider2(0, injectorContext);
    }

    @Override
    public final void handle(ActionSink actionCallback, ActionContext actionContext, AttributeStore handlerContext, Object obj) {
        PostCaptureEffectsConfiguration postCaptureEffectsConfiguration = (PostCaptureEffectsConfiguration) handlerContext.get(PostCaptureEffectsConfiguration.CONFIG_KEY);
        // Every payload type needs an existing post-capture configuration; without one the call
        // only logs and returns.
        if (postCaptureEffectsConfiguration == null) {
            Logger2.log("UpdatePostCaptureEffectsHandler", "No PostCaptureEffectsConfiguration");
            return;
        }
        MultipleCaptureConfiguration multipleCaptureConfiguration = (MultipleCaptureConfiguration) handlerContext.get(MultipleCaptureConfiguration.KEY);
        if (multipleCaptureConfiguration == null) {
            return;
        }
        String str = multipleCaptureConfiguration.mOutputUri;
        // Every branch, including removal and filter updates, requires a non-empty output URI,
        // although only the EffectValue branch reads it.
        if (str == null || str.isEmpty()) {
            return;
        }
        Uri parse = Uri.parse(str);
        if (obj instanceof EffectId) {
            Logger2.log("UpdatePostCaptureEffectsHandler", "Removing effect from PostCaptureConfiguration");
            EffectId effectId = (EffectId) obj;
            PostCaptureEffectsConfiguration currentConfiguration = (PostCaptureEffectsConfiguration) handlerContext.get(PostCaptureEffectsConfiguration.CONFIG_KEY);
            EffectConfig currentEffectConfig = currentConfiguration.effectConfig;
            // With no effect configuration there is nothing to remove from, so the call returns
            // without storing anything.
            if (currentEffectConfig != null) {
                EffectTrack videoTrack = currentEffectConfig.getTrack(MediaType.VIDEO);
                // Removes the entry keyed by this effect id from the video track's effects, then
                // sets the track back on the effect config before the configuration is rebuilt
                // around it.
                videoTrack.effects.remove(effectId);
                currentEffectConfig.setTrack(videoTrack);
                AttributeKey featureKey = PostCaptureEffectsConfiguration.CONFIG_KEY;
                PostCaptureEffectsConfigurationBuilder builder = PostCaptureEffectsConfiguration.toBuilder(currentConfiguration);
                builder.effectConfig = currentEffectConfig;
                handlerContext.put(featureKey, new PostCaptureEffectsConfiguration(builder));
                return;
            }
            return;
        } else if (obj instanceof FilterOverlayUpdate) {
            FilterOverlayUpdate filterOverlayUpdate = (FilterOverlayUpdate) obj;
            PostCaptureEffectsConfiguration postCaptureEffectsConfiguration2 = (PostCaptureEffectsConfiguration) handlerContext.get(PostCaptureEffectsConfiguration.CONFIG_KEY);
            PostCaptureEffectsConfigurationBuilder builder2 = postCaptureEffectsConfiguration2 == null ? new PostCaptureEffectsConfigurationBuilder() : PostCaptureEffectsConfiguration.toBuilder(postCaptureEffectsConfiguration2);
            // Filters and overlays are replaced wholesale, not merged. For example, stored filters
            // [a, b] and an update carrying [c] leave just [c].
            ImmutableList copyOf = ImmutableList.copyOf(filterOverlayUpdate.filters);
            builder2.filters.clear();
            builder2.filters.addAll(copyOf);
            ImmutableList copyOf2 = ImmutableList.copyOf(filterOverlayUpdate.overlays);
            builder2.overlays.clear();
            builder2.overlays.addAll(copyOf2);
            handlerContext.put(PostCaptureEffectsConfiguration.CONFIG_KEY, new PostCaptureEffectsConfiguration(builder2));
            return;
        } else if (obj instanceof EffectValue) {
            EffectValue effectValue = (EffectValue) obj;
            EffectConfig effectConfig = postCaptureEffectsConfiguration.effectConfig;
            // First effect for this capture: build an effect configuration whose video track reads
            // the output file named by the URI.
            if (effectConfig == null) {
                Context context = (Context) ServiceLocator2.get(8222, this.injector);
                EffectConfigBuilder effectConfigBuilder = new EffectConfigBuilder();
                // A single file source built from the URI's path feeds the video track and, when
                // the media has audio, the audio track as well.
                MediaSource mediaSource = new FileMediaSourceBuilder(new File(parse.getPath())).build();
                TrackBuilder trackBuilder = new TrackBuilder(MediaType.VIDEO);
                trackBuilder.inputs.add(mediaSource);
                effectConfigBuilder.addTrack(new EffectTrack(trackBuilder));
                // The stitched video's audio gets its own track
                if (new MediaInfoReader(context).getMediaInfo(parse).hasAudio) {
                    TrackBuilder trackBuilder2 = new TrackBuilder(MediaType.AUDIO);
                    trackBuilder2.inputs.add(mediaSource);
                    effectConfigBuilder.addTrack(new EffectTrack(trackBuilder2));
                }
                effectConfig = new EffectConfig(effectConfigBuilder);
            }
            EffectTrack videoTrack2 = effectConfig.getTrack(MediaType.VIDEO);
            // Effects are keyed by effect id, so adding an id already on the track replaces its
            // timing instead of adding a second entry. A new EffectValue is stored rather than the
            // passed one.
            videoTrack2.effects.put(effectValue.effectId, new EffectValue(effectValue.timing, effectValue.effectId));
            effectConfig.setTrack(videoTrack2);
            AttributeKey featureKey2 = PostCaptureEffectsConfiguration.CONFIG_KEY;
            PostCaptureEffectsConfigurationBuilder builder3 = PostCaptureEffectsConfiguration.toBuilder(postCaptureEffectsConfiguration);
            builder3.effectConfig = effectConfig;
            handlerContext.put(featureKey2, new PostCaptureEffectsConfiguration(builder3));
            return;
        } else {
            // Any other payload, including null, ends up here and changes nothing.
            Logger2.log("UpdatePostCaptureEffectsHandler", "data type is not supported");
            return;
        }
    }
}
