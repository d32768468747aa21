/*
 * Holds the data of one ad-bearing story attachment and moves it between a live story model and
 * JSON. The StoryHolder constructor pulls flags, tracking codes, cache ids, attachment image data
 * and ad ids through helper classes. The JsonNode constructor reads the keys that toJson writes,
 * so an item can be serialized and rebuilt. The getters expose those fields through AdItemBase,
 * and getStatusCode always reports DEFAULT.
 */
package app.feed;

import android.net.Uri;

import com.facebook.graphql.enums.GraphQLStoryAttachmentStyle;
import com.facebook.graphql.model.GraphQLImage;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.fasterxml.jackson.databind.node.ObjectNode;

public class StoryAdItem extends AdItemBase {
    public String adId;
    public String storyId;
    public Uri storyAttachmentImageUri;
    public boolean storyAttachmentVideo;
    public int itemIndex;
    public ArrayNode trackingCodes;
    public ArrayNode storyTrackingCodes;
    public boolean sponsored;
    public boolean openGraphAttachment;
    public String dynamicItemId;
    public String cacheId;
    public String rootCacheId;
    public boolean watchAndLeadGen;
    public int attachmentImageWidth;
    public int attachmentImageHeight;

    /**
     * A null storyHolder leaves every field at its Java default: null, false or 0. The
     * watchAndLeadGen argument is stored only when a "LeadGenActionLink" action link is found on
     * the attachment.
     */
    public StoryAdItem(StoryHolder storyHolder, boolean watchAndLeadGen) {
        GraphQLStoryActionLink adTrackingActionLink;
        if (storyHolder != null) {
            //ad data
            this.sponsored = ActionStoryHelper.isSponsoredStory(storyHolder);
            this.itemIndex = StoryAttachmentHelper.indexOfAttachment(storyHolder);

            //tracking data
            final StoryHolder trackingHolder = AttachmentConverter.getTrackingHolder(storyHolder);
            if (trackingHolder != null) {
                this.trackingCodes = ActionTracker.getTrackingCodes(trackingHolder);
            }

            final StoryHolder storyTrackingHolder = AttachmentConverter.getStoryTrackingHolder(storyHolder);
            if (storyTrackingHolder != null) {
                this.storyTrackingCodes = ActionTracker.getStoryTrackingCodes(storyTrackingHolder);
            }

            //cache ids
            GraphQLStory story = AttachmentConverter.getStory(storyHolder);
            if (story != null) {
                this.storyId = story.AFA();
                this.cacheId = story.AgN();
                GraphQLStory rootStory = AttachmentConverter.getRootStory(storyHolder);
                // The != is a reference comparison, so rootCacheId is filled only when the root is
                // a distinct non-null story. A story that is its own root leaves it null.
                if (rootStory != story && rootStory != null) {
                    this.rootCacheId = rootStory.AgN();
                }
            }

            //attachment data
            GraphQLStoryAttachment storyAttachment = (GraphQLStoryAttachment) storyHolder.value;
            if (storyAttachment != null) {
                this.openGraphAttachment = ActionStoryHelper.isOpenGraphAttachment(storyAttachment);
                this.storyAttachmentVideo = storyAttachment.ADM() != null && "Video".equals(storyAttachment.ADM().getTypeName());
                // isMultiShare is true only when a story tracking holder exists and its value,
                // cast to GraphQLStory, has an attachment with the MULTI_SHARE style. It changes
                // which image is picked below.
                boolean isMultiShare = storyTrackingHolder != null && AttachmentChecker.hasAttachmentStyle(MediaHelper.getAttachments((GraphQLStory) storyTrackingHolder.value), GraphQLStoryAttachmentStyle.MULTI_SHARE);

                //image data
                GraphQLImage storyAttachmentImage;
                // The image is picked in this order: no media gives none; otherwise ADn() if
                // present; otherwise ADl() when the story is multi-share or ADq() is null;
                // otherwise ADq(). For example, media with ADn() null and ADq() set picks ADq()
                // for a single attachment but ADl() in a multi-share story.
                GraphQLMedia storyAttachmentMedia = storyAttachment.ADM();
                if (storyAttachmentMedia == null) {
                    storyAttachmentImage = null;
                } else if (storyAttachmentMedia.ADn() != null) {
                    storyAttachmentImage = storyAttachmentMedia.ADn();
                } else if (isMultiShare || storyAttachmentMedia.ADq() == null) {
                    storyAttachmentImage = storyAttachmentMedia.ADl();
                } else {
                    storyAttachmentImage = storyAttachmentMedia.ADq();
                }
                // Width and height are set only together with the Uri, so they stay 0 when no
                // image was picked.
                if (storyAttachmentImage != null) {
                    this.storyAttachmentImageUri = ImageUriUtil.getImageUri(storyAttachmentImage);
                    this.attachmentImageWidth = storyAttachmentImage.ADN();
                    this.attachmentImageHeight = storyAttachmentImage.ADM();
                }

                //related links
                adTrackingActionLink = ActionLinks.findAttachmentActionLink(storyAttachment, "LeadGenActionLink");
                if (adTrackingActionLink != null) {
                    this.adId = adTrackingActionLink.AFA();
                    this.dynamicItemId = adTrackingActionLink.AFD();
                    this.watchAndLeadGen = watchAndLeadGen;
                }
            }
        }
    }

    /**
     * json must be non-null. Each key is read only when it is present and not JSON null, so absent
     * keys keep the Java default. The "type" key written by toJson is not read back. Tracking
     * arrays are kept only when the node is an array, and the field holds that same ArrayNode.
     */
    public StoryAdItem(JsonNode json) {
        if (json.hasNonNull("ad_id")) {
            this.adId = json.get("ad_id").asText();
        }

        if (json.hasNonNull("dynamic_item_id")) {
            this.dynamicItemId = json.get("dynamic_item_id").asText();
        }

        if (json.hasNonNull("story_id")) {
            this.storyId = json.get("story_id").asText();
        }
        if (json.hasNonNull("story_attachment_video")) {
            this.storyAttachmentVideo = json.get("story_attachment_video").asBoolean();
        }
        if (json.hasNonNull("story_attachment_image_uri")) {
            this.storyAttachmentImageUri = Uri.parse(json.get("story_attachment_image_uri").asText());
        }
        if (json.hasNonNull("is_sponsored_content")) {
            this.sponsored = json.get("is_sponsored_content").asBoolean();
        }
        if (json.hasNonNull("item_index")) {
            this.itemIndex = json.get("item_index").asInt();
        }
        if (json.hasNonNull("tracking_codes") && json.get("tracking_codes").isArray()) {
            this.trackingCodes = (ArrayNode) json.get("tracking_codes");
        }


        if (json.hasNonNull("is_open_graph_attachment")) {
            this.openGraphAttachment = json.get("is_open_graph_attachment").asBoolean();
        }
        if (json.hasNonNull("story_tracking_codes") && json.get("story_tracking_codes").isArray()) {
            this.storyTrackingCodes = (ArrayNode) json.get("story_tracking_codes");
        }
        if (json.hasNonNull("cache_id")) {
            this.cacheId = json.get("cache_id").asText();
        }
        if (json.hasNonNull("root_cache_id")) {
            this.rootCacheId = json.get("root_cache_id").asText();
        }
        if (json.hasNonNull("is_watch_and_lead_gen")) {
            this.watchAndLeadGen = json.get("is_watch_and_lead_gen").asBoolean();
        }
        if (json.hasNonNull("attachment_image_width")) {
            this.attachmentImageWidth = json.get("attachment_image_width").asInt();
        }
        if (json.hasNonNull("attachment_image_height")) {
            this.attachmentImageHeight = json.get("attachment_image_height").asInt();
        }
    }

    @Override
    public final Uri getImageUri() {
        return this.storyAttachmentImageUri;
    }

    @Override
    public final int getImageWidth() {
        return this.attachmentImageWidth;
    }

    @Override
    public final int getImageHeight() {
        return this.attachmentImageHeight;
    }

    @Override
    public final boolean isVideoAttachment() {
        return this.storyAttachmentVideo;
    }

    @Override
    public final boolean isSponsored() {
        return this.sponsored;
    }

    @Override
    public final int getItemIndex() {
        return this.itemIndex;
    }

    @Override
    public final String getAdId() {
        return this.adId;
    }

    @Override
    public final boolean isWatchAndLeadGen() {
        return this.watchAndLeadGen;
    }

    @Override
    public final ArrayNode getTrackingCodes() {
        return this.trackingCodes;
    }

    /**
     * Null strings and arrays are written as JSON null, which the JSON constructor's hasNonNull
     * checks skip, so they come back as null. The image Uri key is omitted when there is no Uri.
     * Item index, width and height are always written, 0 included.
     */
    @Override
    public final String toJson() {
        ObjectNode json = JsonNodeFactory.instance.objectNode();
        json.put("type", getType(this));
        json.put("ad_id", getAdId());
        json.put("dynamic_item_id", this.dynamicItemId);
        json.put("story_id", this.storyId);
        json.put("story_attachment_video", isVideoAttachment());
        json.put("is_sponsored_content", isSponsored());
        json.put("item_index", getItemIndex());
        json.put("tracking_codes", getTrackingCodes());
        json.put("is_open_graph_attachment", this.openGraphAttachment);
        json.put("story_tracking_codes", this.storyTrackingCodes);
        json.put("cache_id", this.cacheId);
        json.put("root_cache_id", this.rootCacheId);
        json.put("is_watch_and_lead_gen", isWatchAndLeadGen());
        json.put("attachment_image_width", getImageWidth());
        json.put("attachment_image_height", getImageHeight());
        Uri imageUri = getImageUri();
        if (imageUri != null) {
            json.put("story_attachment_image_uri", imageUri.toString());
        }
        return json.toString();
    }

    /**
     * Returns DEFAULT whatever the fields hold, unlike ActionLinkDetails, which derives its code
     * from the prices.
     */
    @Override
    public Integer getStatusCode() {
        return Constants.DEFAULT;
    }
}
