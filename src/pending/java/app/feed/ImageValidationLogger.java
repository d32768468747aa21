/*
 * Image load listener that logs an ad image validation event when a final image or a failure is
 * reported. The event compares the hash from the loaded payload with the hash in the story
 * attachment's media and records the URL, story id, sizes and attachment text. Logging needs the
 * event check to pass, the story to resolve and a sponsored impression to exist. setImageSize and
 * the read of the stored size both synchronize on this object, so width and height are seen as a
 * pair.
 */
package app.feed;

import android.graphics.drawable.Animatable;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.google.common.base.Strings;

public final class ImageValidationLogger implements ImageLoadListener {
    public final StoryHolder storyRef;
    public final AnalyticsLogger6 analyticsLogger;
    public final String storyId;
    public final String imageUrl;
    /**
     * -1 means no size recorded; only values above -1 are logged.
     */
    public int imageWidth = -1;
    public int imageHeight = -1;

    /**
     * Synchronized with the read in logImageValidation, so the two values are always updated
     * together.
     */
    public final synchronized void setImageSize(int width, int height) {
        this.imageWidth = width;
        this.imageHeight = height;
    }

    @Override
    public final void onFinalImageSet(String id, Object imageInfo, Animatable animatable) {
        EventPayload payload = (EventPayload) imageInfo;
        if (payload == null) {
            return;
        }
        // Only a CdnHashPayload carries a CDN hash; any other payload is logged with a null one.
        String cdnHash = payload instanceof CdnHashPayload ? ((CdnHashPayload) payload).cdnHash : null;
        this.logImageValidation(cdnHash, payload.getWidth(), payload.getHeight());
    }

    @Override
    public final void onFailure(String id, Throwable throwable) {
        // Passing -1 for both dimensions makes the match result FAILED_TO_LOAD_IMAGE and leaves
        // out the payload size fields.
        this.logImageValidation(this.imageUrl, -1, -1);
    }

    private void logImageValidation(String cdnHash, int width, int height) {
        USLEBaseShape0S0000000 event = USLEBaseShape0S0000000.A03(this.analyticsLogger, 0);
        if (event.A0B()) {
            // The story is resolved from storyRef, while storyRef's own value is read below as the
            // attachment.
            StoryHolder story = AttachmentConverter.resolve(this.storyRef);
            GraphQLStory graphQLStory = story == null ? null : (GraphQLStory) story.value;
            if (graphQLStory != null) {
                GQLTypeModelWTreeShape1S0000000 graphQLSponsoredImpression = graphQLStory.AEg();
                // Nothing is logged unless the story has a sponsored impression.
                if (graphQLSponsoredImpression != null) {
                    GraphQLStoryAttachment storyAttachment = (GraphQLStoryAttachment) this.storyRef.value;
                    GraphQLTextWithEntities titleTextEntity = storyAttachment == null ? null : storyAttachment.ADO();
                    BaseModelWithTree media = storyAttachment == null ? null : storyAttachment.ADM();
                    String graphqlHash = null;
                    if (media != null) {
                        graphqlHash = media.A0H(-1346256896, 237);
                    }

                    USLEBaseShape0S0000000 validation = event.A0G("ad_validate_image", 142);
                    validation.A0G(SponsorCheck.getSponsorTag(graphQLStory), 11);
                    validation.A08("ad_id_str", graphQLSponsoredImpression.AFN(23));
                    validation.A0G(this.imageUrl, 25);
                    validation.A08("cdn_hash", cdnHash);
                    validation.A08("graphql_hash", graphqlHash);
                    ImageHashMatchResult matchResult;
                    // Checked in this order, so a failed load takes precedence over hash checks;
                    // for example an empty CDN hash with a non-empty GraphQL hash gives
                    // NO_CDN_HASH, and two non-empty unequal hashes give HASHES_MISMATCHED.
                    if (width == -1 || height == -1) {
                        matchResult = ImageHashMatchResult.FAILED_TO_LOAD_IMAGE;
                    } else if (Strings.isNullOrEmpty(cdnHash)) {
                        if (Strings.isNullOrEmpty(graphqlHash)) {
                            matchResult = ImageHashMatchResult.NO_HASH_FOUND;
                        } else {
                            matchResult = ImageHashMatchResult.NO_CDN_HASH;
                        }
                    } else if (Strings.isNullOrEmpty(graphqlHash)) {
                        matchResult = ImageHashMatchResult.NO_GRAPHQL_HASH;
                    } else if (cdnHash.equals(graphqlHash)) {
                        matchResult = ImageHashMatchResult.HASHES_MATCHED;
                    } else {
                        matchResult = ImageHashMatchResult.HASHES_MISMATCHED;
                    }

                    validation.A08("match_result", matchResult.getLogRepresentation());
                    validation.A0G(this.storyId, 221);
                    validation.A08("attached_description", titleTextEntity != null ? titleTextEntity.B4S() : null);
                    validation.A08("page_url", storyAttachment != null ? storyAttachment.ADc() : null);
                    if (width != -1 && height != -1) {
                        validation.A0F((long) width, 13);
                        validation.A0F((long) height, 12);
                    }

                    // The size stored by setImageSize is added separately from the payload size,
                    // and only when both values have been set.
                    synchronized (this) {
                        if (this.imageWidth > -1 && this.imageHeight > -1) {
                            validation.A0F((long) this.imageWidth, 74);
                            validation.A0F((long) this.imageHeight, 73);
                        }
                    }

                    validation.A00();
                }
            }
        }

    }

    /**
     * Submit, release and intermediate callbacks do nothing; only final and failure outcomes are
     * logged.
     */
    @Override
    public final void onSubmit(String id, Object callerContext) {
    }

    @Override
    public final void onRelease(String id) {
    }

    @Override
    public final void onIntermediateImageSet(String id, Object imageInfo) {
    }

    @Override
    public final void onIntermediateImageFailed(String id, Throwable throwable) {
    }

    public ImageValidationLogger(StoryHolder storyRef, AnalyticsLogger6 analyticsLogger, String storyId, String imageUrl) {
        this.analyticsLogger = analyticsLogger;
        this.storyRef = storyRef;
        this.storyId = storyId;
        this.imageUrl = imageUrl;
    }
}
