/*
 * Key that groups a story holder with the feed units of its story and of its parent story; value
 * equality over all three fields lets equal pairs act as the same key in hashed collections.
 */
package app.feed;

import com.facebook.graphql.model.FeedUnit;
import com.google.common.base.Objects;

import java.util.Arrays;

public final class FeedUnitPair implements FeedEdgeKey {
    public final FeedUnit parentUnit;
    public final StoryHolder feedItem;
    public final FeedUnit storyUnit;

    @Override
    public final StoryHolder getFeedProps() {
        return this.feedItem;
    }

    public FeedUnitPair(StoryHolder feedProps, FeedUnit feedUnit, FeedUnit feedUnit2) {
        // The holder must be non-null, but either feed unit may be null.
        Preconditions6.checkNotNull(feedProps);
        this.feedItem = feedProps;
        this.storyUnit = feedUnit;
        this.parentUnit = feedUnit2;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other == null || getClass() != other.getClass()) {
                return false;
            }
            FeedUnitPair that = (FeedUnitPair) other;
            // Objects.equal treats two nulls as equal, so pairs that lack a unit still compare by
            // value.
            if (!Objects.equal(this.feedItem, that.feedItem) || !Objects.equal(this.storyUnit, that.storyUnit) || !Objects.equal(this.parentUnit, that.parentUnit)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes the same three fields that equals compares, which keeps hashing and equality
        // consistent.
        return Arrays.hashCode(new Object[]{this.feedItem, this.storyUnit, this.parentUnit});
    }
}
