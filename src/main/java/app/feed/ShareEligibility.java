package app.feed;

import android.text.TextUtils;

import com.facebook.graphql.model.GraphQLStory;

/**
 * Where a live video's story may be shared, worked out from the share sheet's inputs: a private
 * video or one without a story is not shared; a video of a game shares to feed only from the games
 * app, and pages share from the main app.
 */
public final class ShareEligibility {
    public final AccountType appSource;
    public final boolean isPrivate;
    public final boolean allowsStoryShare;
    public final boolean allowsMessenger;
    public final GraphQLStory story;
    public final String gameId;
    public final boolean allowsPhotoShare;
    public final StoryHolder storyHolder;

    public ShareEligibility(AccountType appSource, boolean isPrivate, boolean allowsStoryShare, boolean allowsMessenger, GraphQLStory story, String gameId, boolean allowsPhotoShare, StoryHolder storyHolder) {
        this.appSource = appSource;
        this.isPrivate = isPrivate;
        this.allowsStoryShare = allowsStoryShare;
        this.allowsMessenger = allowsMessenger;
        this.story = story;
        this.gameId = gameId;
        this.allowsPhotoShare = allowsPhotoShare;
        this.storyHolder = storyHolder;
    }

    public boolean canShare() {
        return this.story != null && !this.isPrivate;
    }

    public boolean canShareToFeed() {
        return canShare() && (TextUtils.isEmpty(this.gameId) || this.appSource == AccountType.GAMES);
    }

    public boolean canShareToPage() {
        return canShare() && this.appSource == AccountType.FB4A;
    }
}
