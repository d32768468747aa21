/*
 * Gathers what a video ad needs into one holder: player parameters, source size, thumbnail, click
 * URL and display styles. One of two static factories builds it. fromStoryModel reads an article
 * media block, builds the stream source through buildDataSource and assembles the player
 * parameters itself, including spherical settings and cover thumbnails. fromTrackingCodes takes a
 * bare video model plus a tracking code string and hands player setup to buildPlayerParams, which
 * also calls buildDataSource. Both factories derive looping the same way. Both enable the player
 * setting only when A30 returns nothing, and A35 also returns nothing for spherical video, and the
 * supplied settings are enabled.
 */
package app.feed;

import android.net.Uri;

import com.facebook.graphql.enums.GraphQLDocumentMediaPresentationStyle;
import com.facebook.graphql.enums.GraphQLDocumentVideoAutoplayStyle;
import com.facebook.graphql.enums.GraphQLDocumentVideoControlStyle;
import com.facebook.graphql.enums.GraphQLDocumentVideoLoopingStyle;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.spherical.video.model.SphericalVideoParams;
import com.facebook.video.engine.api.VideoDataSource;
import com.facebook.video.engine.api.VideoPlayerParams;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;

public final class NativeVideoAdParams {
    /**
     * aspectRatio and muted are the only mutable fields; the constructor leaves them at 0 and
     * false for callers to set afterwards.
     */
    public float aspectRatio;
    public final String clickUrl;
    public final GraphQLDocumentVideoAutoplayStyle autoplayStyle;
    public final GraphQLDocumentVideoControlStyle controlStyle;
    public final GraphQLDocumentMediaPresentationStyle mediaPresentationStyle;
    public boolean muted;
    public final VideoPlayerParams playerParams;
    public final String thumbnailUrl;
    public final String videoId;
    public final int width;
    public final int height;
    public final int thumbnailHeight;
    public final int thumbnailWidth;
    public final boolean isSpherical;

    /**
     * Stores every argument unchanged with no checks, so null strings, styles and player params
     * pass straight through.
     */
    public NativeVideoAdParams(String videoId,
                                VideoPlayerParams playerParams,
                                int width,
                                int height,
                                String thumbnailUrl,
                                String clickUrl,
                                int thumbnailWidth,
                                int thumbnailHeight,
                                boolean isSpherical,
                                GraphQLDocumentMediaPresentationStyle mediaPresentationStyle,
                                GraphQLDocumentVideoAutoplayStyle autoplayStyle,
                                GraphQLDocumentVideoControlStyle controlStyle) {
        this.videoId = videoId;
        this.playerParams = playerParams;
        this.width = width;
        this.height = height;
        this.thumbnailUrl = thumbnailUrl;
        this.clickUrl = clickUrl;
        this.thumbnailWidth = thumbnailWidth;
        this.thumbnailHeight = thumbnailHeight;
        this.isSpherical = isSpherical;
        this.mediaPresentationStyle = mediaPresentationStyle;
        this.autoplayStyle = autoplayStyle;
        this.controlStyle = controlStyle;
    }

    public static NativeVideoAdParams fromStoryModel(ArticleMediaBlock articleMediaBlock, VideoSettings videoSettings) {
        // Without a block or its video model there is nothing to build, so the caller gets null
        // rather than a half-filled holder.
        if (articleMediaBlock == null || articleMediaBlock.videoModel == null) {
            return null;
        }

        Object modelValue = articleMediaBlock.videoModel;
        String videoId = GSTModelShape1S0000000.A2F((ModelValue) modelValue);
        boolean isSpherical = GSTModelShape1S0000000.A3e((ModelValue) modelValue);
        VideoDataSource dataSource = buildDataSource(modelValue);
        // Looping is on only for LOOPING and LOOPING_WITH_CROSS_FADE; any other style, or a null
        // one, leaves it off.
        boolean looping = false;
        GraphQLDocumentVideoLoopingStyle looping2 = articleMediaBlock.loopingStyle;
        if (looping2 == GraphQLDocumentVideoLoopingStyle.LOOPING ||
                looping2 == GraphQLDocumentVideoLoopingStyle.LOOPING_WITH_CROSS_FADE) {
            looping = true;
        }
        // Kept as an int so the spherical branch can OR in a second check. It ends at 1 when A30
        // returns a value, or when A35 does for spherical video, and stays 0 otherwise.
        int isEligibleForHevc = 0;
        if (GSTModelShape1S0000000.A30((ModelValue) modelValue) != null) {
            isEligibleForHevc = 1;
        }
        // Stays null for flat video, so the player builder gets no spherical settings in that
        // case.
        SphericalVideoParams sphericalVideoParams = null;
        if (isSpherical) {
            SphericalVideoParamsBuilder sphericalVideoParamsBuilder = new SphericalVideoParamsBuilder();
            // Projection is always cubemap here. Heading, pitch and interaction mode come from the
            // model through A3k. The casts require modelValue to be a GSTModelShape1S0000000, or a
            // ClassCastException follows.
            sphericalVideoParamsBuilder.projectionType = ProjectionType.CUBEMAP;
            // The model type probes run before each read; their results are not used.
            if (!GSTModelShape1S0000000.A3i(modelValue, 289268540)) {
                GSTModelShape1S0000000.A3i(modelValue, 742459418);
            }
            sphericalVideoParamsBuilder.initialHeading = ((GSTModelShape1S0000000) modelValue).A3k(42);
            if (!GSTModelShape1S0000000.A3i(modelValue, 289268540)) {
                GSTModelShape1S0000000.A3i(modelValue, 742459418);
            }
            sphericalVideoParamsBuilder.initialPitch = ((GSTModelShape1S0000000) modelValue).A3k(43);
            if (!GSTModelShape1S0000000.A3i(modelValue, 289268540)) {
                GSTModelShape1S0000000.A3i(modelValue, 742459418);
            }
            sphericalVideoParamsBuilder.interactionMode = InteractionModeMapper.fromValue(((GSTModelShape1S0000000) modelValue).A3k(88));
            sphericalVideoParams = new SphericalVideoParams(sphericalVideoParamsBuilder);
            isEligibleForHevc |= GSTModelShape1S0000000.A35((ModelValue) modelValue) != null ? 1 : 0;
        }
        VideoPlayerParamsBuilder builder = VideoPlayerParams.A00();
        builder.videoDataSource = dataSource;
        builder.videoId = videoId;
        builder.videoDurationMs = GSTModelShape1S0000000.A0D((ModelValue) modelValue);
        builder.isLooping = looping;
        // Example: a flat video whose A30 is null, with enabled settings, gives flag 0 and true.
        // The same video with an A30 value gives 1 and false, and a null videoSettings also gives
        // false.
        builder.settingEnabled = isEligibleForHevc == 0 && videoSettings != null && videoSettings.isEnabled();
        builder.sphericalParams = sphericalVideoParams;
        VideoPlayerParams playerParams = builder.build();
        // Width and height are read from articleMediaBlock.videoModel, which is the same object as
        // modelValue.
        int width = GSTModelShape1S0000000.A0J((ModelValue) articleMediaBlock.videoModel);
        int height = GSTModelShape1S0000000.A09((ModelValue) articleMediaBlock.videoModel);
        // These defaults apply when neither a cover image nor an A21 image exists: empty URL, zero
        // size and no click URL.
        String thumbnailUrl = "";
        int thumbnailWidth = 0;
        int thumbnailHeight = 0;
        String clickUrl = null;
        Object coverModel = articleMediaBlock.coverModel;
        Object imageModel = GSTModelShape1S0000000.A21((ModelValue) modelValue);
        // True only when a cover model is present and A1j on it returns a value, which lets the
        // cover outrank the video's own A21 image.
        boolean isEligibleForHevc2 = false;
        if (coverModel != null) {
            isEligibleForHevc2 = GSTModelShape1S0000000.A1j((ModelValue) coverModel) != null;
        }
        // Only the cover path sets clickUrl, taken from the cover model itself. Example: a cover
        // without an A1j image, on a video with an A21 image, yields that image's URL and size and
        // a null clickUrl.
        if (isEligibleForHevc2) {
            Object coverImage = GSTModelShape1S0000000.A1j((ModelValue) coverModel);
            thumbnailUrl = GSTModelShape1S0000000.A3C((ModelValue) coverImage);
            thumbnailWidth = GSTModelShape1S0000000.A0H((ModelValue) coverImage);
            thumbnailHeight = GSTModelShape1S0000000.A03((ModelValue) coverImage);
            clickUrl = GSTModelShape1S0000000.A32((ModelValue) coverModel);
        } else if (imageModel != null) {
            thumbnailUrl = GSTModelShape1S0000000.A3C((ModelValue) imageModel);
            thumbnailWidth = GSTModelShape1S0000000.A0H((ModelValue) imageModel);
            thumbnailHeight = GSTModelShape1S0000000.A03((ModelValue) imageModel);
        }
        // Presentation style comes through getPresentationStyle(), while the autoplay and control
        // styles are copied straight from the block's fields.
        return new NativeVideoAdParams(videoId,
                playerParams,
                width,
                height,
                thumbnailUrl,
                clickUrl,
                thumbnailWidth,
                thumbnailHeight,
                isSpherical,
                articleMediaBlock.getPresentationStyle(),
                articleMediaBlock.autoplayStyle,
                articleMediaBlock.controlStyle);
    }

    /**
     * Builds a holder from a bare video model; the caller supplies the autoplay, control and
     * looping styles that the story path reads from the block.
     */
    public static NativeVideoAdParams fromTrackingCodes(Object modelValue,
                                                        String trackingCodes,
                                                        GraphQLDocumentVideoAutoplayStyle autoplayStyle,
                                                        GraphQLDocumentVideoControlStyle defaultControlStyle,
                                                        GraphQLDocumentVideoLoopingStyle loopingStyle,
                                                        VideoSettings videoSettings,
                                                        ErrorReporter2 errorReporter2) {
        // The whole tracking code string becomes one text element of a new JSON array and is not
        // parsed. If adding it throws, the error is soft-reported when a reporter is given, and
        // the method carries on.
        ArrayNode arrayNode = JsonNodeFactory.instance.arrayNode();
        try {
            arrayNode.add(trackingCodes);
        } catch (Exception e) {
            if (errorReporter2 != null) {
                errorReporter2.softReport("NativeVideoAd", "Error Parsing tracking codes", e.getCause());
            }
        }
        boolean looping = false;
        if (loopingStyle == GraphQLDocumentVideoLoopingStyle.LOOPING ||
                loopingStyle == GraphQLDocumentVideoLoopingStyle.LOOPING_WITH_CROSS_FADE) {
            looping = true;
        }
        // buildPlayerParams attaches the array as tracking codes and marks the parameters as a
        // native ad.
        VideoPlayerParams playerParams = buildPlayerParams(modelValue, looping, arrayNode, videoSettings);
        // Only the thumbnail URL comes from the A21 image, and it is empty when there is none.
        // Thumbnail size stays 0 by 0, clickUrl is null, isSpherical is false and presentation is
        // fixed at ASPECT_FIT.
        Object imageCoverMedia = GSTModelShape1S0000000.A21((ModelValue) modelValue);
        return new NativeVideoAdParams(GSTModelShape1S0000000.A2F((ModelValue) modelValue),
                playerParams,
                GSTModelShape1S0000000.A0J((ModelValue) modelValue),
                GSTModelShape1S0000000.A09((ModelValue) modelValue),
                imageCoverMedia == null ? "" : GSTModelShape1S0000000.A3C((ModelValue) imageCoverMedia),
                null,
                0,
                0,
                false,
                GraphQLDocumentMediaPresentationStyle.ASPECT_FIT,
                autoplayStyle,
                defaultControlStyle);
    }

    /**
     * Produces a streaming data source from the model and returns null for a null model. Spherical
     * video reads both URLs with AHs; flat video uses A2x and A2y. Both URLs pass through
     * ImageUriFactory.parse before going into the builder.
     */
    public static VideoDataSource buildDataSource(Object modelValue) {
        if (modelValue == null) {
            return null;
        }
        boolean isSpherical = GSTModelShape1S0000000.A3e((ModelValue) modelValue);
        String primaryUrl;
        if (isSpherical) {
            if (!GSTModelShape1S0000000.A3i(modelValue, 289268540)) {
                GSTModelShape1S0000000.A3i(modelValue, 742459418);
            }
            primaryUrl = ((GSTModelShape1S0000000) modelValue).AHs(426);
        } else {
            primaryUrl = GSTModelShape1S0000000.A2x((ModelValue) modelValue);
        }
        String secondaryUrl;
        if (isSpherical) {
            if (!GSTModelShape1S0000000.A3i(modelValue, 289268540)) {
                GSTModelShape1S0000000.A3i(modelValue, 742459418);
            }
            secondaryUrl = ((GSTModelShape1S0000000) modelValue).AHs(425);
        } else {
            secondaryUrl = GSTModelShape1S0000000.A2y((ModelValue) modelValue);
        }
        // The manifest follows the same spherical test, so a spherical model that has only an A30
        // value gets a null manifest here.
        String manifest = isSpherical ? GSTModelShape1S0000000.A35((ModelValue) modelValue) : GSTModelShape1S0000000.A30((ModelValue) modelValue);
        Uri parse = ImageUriFactory.parse(primaryUrl);
        Uri parse2 = ImageUriFactory.parse(secondaryUrl);
        VideoDataSourceBuilder videoDataSourceBuilder = new VideoDataSourceBuilder();
        videoDataSourceBuilder.primaryUri = parse;
        videoDataSourceBuilder.secondaryUri = parse2;
        videoDataSourceBuilder.manifest = manifest;
        // Every source built here is marked FROM_STREAM, whatever the model type.
        videoDataSourceBuilder.sourceType = VideoSourceType.FROM_STREAM;
        return videoDataSourceBuilder.build();
    }

    /**
     * Player setup for the tracking-code path. Eligibility is one boolean: true when A30 returns a
     * value, or when the video is spherical and A35 does. The setting is enabled only when that
     * boolean is false and videoSettings is non-null and enabled. No spherical parameters are set,
     * but tracking codes and the native ad mark are.
     */
    public static VideoPlayerParams buildPlayerParams(Object modelValue,
                                                       boolean looping,
                                                       ArrayNode arrayNode,
                                                       VideoSettings videoSettings) {
        String videoId = GSTModelShape1S0000000.A2F((ModelValue) modelValue);
        VideoDataSource dataSource = buildDataSource(modelValue);
        boolean isEligibleForHevc = GSTModelShape1S0000000.A30((ModelValue) modelValue) != null || (GSTModelShape1S0000000.A3e((ModelValue) modelValue) && GSTModelShape1S0000000.A35((ModelValue) modelValue) != null);
        VideoPlayerParamsBuilder builder = VideoPlayerParams.A00();
        builder.videoDataSource = dataSource;
        builder.videoId = videoId;
        builder.videoDurationMs = GSTModelShape1S0000000.A0D((ModelValue) modelValue);
        builder.isLooping = looping;
        builder.settingEnabled = !isEligibleForHevc && videoSettings != null && videoSettings.isEnabled();
        builder.trackingCodes = arrayNode;
        builder.isNativeAd = true;
        return builder.build();
    }
}
