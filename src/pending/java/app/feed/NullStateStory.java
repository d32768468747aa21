/*
 * Presents a story bucket as a null-state story card. The owner and author getters read fields of
 * the bucket's owner and return null when the bucket, the owner or the field is null. The cover
 * image comes from the bucket's media node. There is no media, and every instance returns the same
 * fixed id, so the id cannot tell two of them apart.
 */
package app.feed;

import com.facebook.graphql.enums.GraphQLStoryCardTypes;
import com.facebook.graphservice.modelutil.GSTModelShape0S0100000;
import com.facebook.ipc.stories.model.StoryBucket;

public final class NullStateStory extends StoryBase {
    public final StoryBucket bucket;

    public NullStateStory(StoryBucket bucket) {
        this.bucket = bucket;
    }

    @Override
    public final GraphQLStoryCardTypes getStoryCardType() {
        return GraphQLStoryCardTypes.NULL_STATE_STORY;
    }

    @Override
    public final String getOwnerProfileUrl() {
        if (this.bucket != null && !(this.bucket.getOwner() == null) && this.bucket.getOwner().A0B != null) {
            return this.bucket.getOwner().A0B;
        }

        return null;
    }

    @Override
    public final String getOwnerProfileName() {
        if (this.bucket != null && !(this.bucket.getOwner() == null) && this.bucket.getOwner().A0G != null) {
            return this.bucket.getOwner().A0G;
        }

        return null;
    }

    @Override
    public final String getCoverImageUri() {
        GSTModelShape0S0100000 mediaNode = this.bucket != null ? this.bucket.A05() : null;
        // A null at any step of this chain gives a null cover URI rather than an exception.
        return mediaNode != null && mediaNode.A10(85) != null ? mediaNode.A10(85).AHs(500) : null;
    }

    @Override
    public final String getAuthorId() {
        if (this.bucket != null && !(this.bucket.getOwner() == null) && this.bucket.getOwner().A0C != null) {
            return this.bucket.getOwner().A0C;
        }

        return null;
    }

    @Override
    public final String getAuthorName() {
        if (this.bucket != null && !(this.bucket.getOwner() == null) && this.bucket.getOwner().A0F != null) {
            return this.bucket.getOwner().A0F;
        }

        return null;
    }

    @Override
    public final StoryMedia getMedia() {
        return null;
    }

    @Override
    public final String getId() {
        return "birthday-camera-entry-thread";
    }
}
