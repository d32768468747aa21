/*
 * Builds a placeholder story card from a LightBucket's story node and the preview node taken from
 * that node's attachment. The id is fixed in the constructor and media is built on first request
 * and cached. The remaining getters walk the bucket or node with null checks.
 */
package app.feed;

import com.facebook.graphql.enums.GraphQLCameraPostTypesEnum;
import com.facebook.graphservice.modelutil.GSTModelShape0S0100000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class PlaceholderStory extends StoryBase {
    public final Object previewNode;
    public final String storyId;
    public final Object node;
    public final LightBucket source;
    public StoryMedia cachedMedia;

    public PlaceholderStory(LightBucket bucket) {
        this.source = bucket;
        // A null bucket leaves node and previewNode null, so getPreviewUrl, getCacheId,
        // getPostType and getOwnerProfileUrl then return null.
        this.node = this.source == null ? null : this.source.getStoryNode();
        Object previewNode = StoryCardUtil.getAttachmentNode(this.node);
        this.previewNode = previewNode == null ? null : GSTModelShape1S0000000.A29((ModelValue)previewNode, 12);
        String id;
        // The node's own id wins. Otherwise the prefix is joined to the bucket id, so bucket id
        // "42" gives "lightweight_loading_card_in_bucket_42". With no bucket id a random UUID is
        // used instead, so such ids differ between instances.
        if (this.node != null && GSTModelShape1S0000000.A2I((ModelValue)this.node) != null) {
            id = GSTModelShape1S0000000.A2I((ModelValue)this.node);
        } else {
            id = this.source != null && !(this.source.getId() == null) ? this.source.getId() : UuidGenerator.generate().toString();
            id = (new StringBuilder("lightweight_loading_card_in_bucket_")).append(id).toString();
        }

        this.storyId = id;
    }

    @Override
    public final String getId() {
        return this.storyId;
    }

    @Override
    public final StoryMedia getMedia() {
        // Only a successful build is cached. When the builder is null the result stays null and
        // the build is tried again on the next call.
        if (this.cachedMedia == null) {
            StoryMediaBuilder mediaBuilder = StoryCardUtil.getMediaBuilder(this.previewNode);
            if (mediaBuilder != null) {
                this.cachedMedia = new StoryMedia(mediaBuilder);
            }
        }

        return this.cachedMedia;
    }

    @Override
    public final GraphQLCameraPostTypesEnum getPostType() {
        return this.source == null ? null : this.source.getCameraPostType();
    }

    @Override
    public final String getPreviewUrl() {
        return this.previewNode == null ? null : (GSTModelShape0S0100000.A0X((ModelValue)this.previewNode, 1) == null ? null : GSTModelShape1S0000000.A3L((ModelValue)GSTModelShape0S0100000.A0X((ModelValue)this.previewNode, 1), 54));
    }

    @Override
    public final String getOwnerProfileUrl() {
        return this.source == null || this.source.getActor() == null ? null : this.source.getActor().A14(9);
    }

    @Override
    public final String getCacheId() {
        // There are three cases. When A3i(node, 475768074) is true, the node is read as a
        // GSTModelShape1S0000000 field. Otherwise a MediaItem3 gives its string value, and any
        // other node is read as a GSTModelShape1S0000000 field.
        return this.node == null ? null : (GSTModelShape1S0000000.A3i(this.node, 475768074) ? ((GSTModelShape1S0000000)this.node).AHs(55) : (this.node instanceof MediaItem3 ? ((MediaItem3)this.node).getStringValue(-433489160) : ((GSTModelShape1S0000000)this.node).AHs(55)));
    }
}
