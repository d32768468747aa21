/*
 * A key for a story item, made of the story, an index, primary and compact flags, and an optional
 * living room. equals compares all five, with the living room compared null-safely. hashCode mixes
 * only four of them, which stays consistent because equal keys always share those four. getKey
 * returns the story's AFA() value. The story must be non-null for equals, hashCode and getKey.
 */
package app.feed;

import com.facebook.graphql.model.GraphQLLivingRoom;
import com.facebook.graphql.model.GraphQLStory;

public final class StickerStoryKey implements StickerItemKey {
    public final GraphQLStory story;
    public final int index;
    public final boolean isPrimary, isCompact;
    public final GraphQLLivingRoom livingRoom;

    /**
     * The four-argument form leaves livingRoom null.
     */
    public StickerStoryKey(GraphQLStory graphQLStory, int index, boolean isPrimary, boolean isCompact) {
        this.story = graphQLStory;
        this.index = index;
        this.isPrimary = isPrimary;
        this.isCompact = isCompact;
        this.livingRoom = null;
    }

    public StickerStoryKey(GraphQLStory graphQLStory, int index, boolean isPrimary, boolean isCompact, GraphQLLivingRoom graphQLLivingRoom) {
        this.story = graphQLStory;
        this.index = index;
        this.isPrimary = isPrimary;
        this.isCompact = isCompact;
        this.livingRoom = graphQLLivingRoom;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        StickerStoryKey stickerStoryKey = (StickerStoryKey) obj;
        // The cheap flag and index checks run before story.equals.
        if (this.isPrimary != stickerStoryKey.isPrimary || this.isCompact != stickerStoryKey.isCompact || this.index != stickerStoryKey.index || !this.story.equals(stickerStoryKey.story)) {
            return false;
        }
        GraphQLLivingRoom graphQLLivingRoom = this.livingRoom;
        if (graphQLLivingRoom == null) {
            if (stickerStoryKey.livingRoom != null) {
                return false;
            }
        } else if (!graphQLLivingRoom.equals(stickerStoryKey.livingRoom)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes the story hash, the flags and the index with a multiplier of 31, leaving
        // livingRoom out. For example, story hash 10, primary, not compact and index 2 give
        // ((10*31+1)*31+0)*31+2 = 298873.
        return ((((this.story.hashCode() * 31) + (this.isPrimary ? 1 : 0)) * 31) + (this.isCompact ? 1 : 0)) * 31 + this.index;
    }

    @Override
    public final ItemType getItemType() {
        return ItemType.STORY;
    }

    @Override
    public final GraphQLStory getStory() {
        return this.story;

    }

    @Override
    public final String getKey() {
        return this.story.AFA();
    }
}
