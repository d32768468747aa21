package app.feed;

/**
 * What the person chose to do with the avatar once it is saved (binding 24936, one per activity
 * scope): make it the profile picture, share it to feed, both or neither.
 */
public final class PostSaveOptions {
    public boolean updateProfilePicture;
    public boolean shareToFeed;

    public boolean shouldUpdateProfilePicture() {
        return updateProfilePicture;
    }

    public boolean shouldShareToFeed() {
        return shareToFeed;
    }
}
