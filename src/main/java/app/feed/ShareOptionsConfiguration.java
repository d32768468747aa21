/*
 * An immutable set of per-destination availability flags plus the experiment switch, stored as an
 * attribute value under KEY. It is made only from a ShareOptionsConfigurationBuilder.
 */
package app.feed;

/** Which share destinations the composer can offer for the account, and whether the share experiment is on. */
public final class ShareOptionsConfiguration implements AttributeValue {
    /**
     * An anonymous object that overrides only toString, so KEY matches by reference to this one
     * instance. The string just names it.
     */
    public static final AttributeKey KEY = new AttributeKey() {
        @Override
        public String toString() {
            return "ShareOptionsConfiguration";
        }
    };

    public final boolean messengerAvailable;
    public final boolean cameraRollAvailable;
    public final boolean facebookStoryAvailable;
    public final boolean facebookFeedAvailable;
    public final boolean instagramStoryAvailable;
    public final boolean instagramFeedAvailable;
    public final boolean experimentEnabled;

    /**
     * Every flag is copied by value, so changing the builder later leaves this configuration
     * unchanged.
     */
    public ShareOptionsConfiguration(ShareOptionsConfigurationBuilder builder) {
        this.messengerAvailable = builder.messengerAvailable;
        this.cameraRollAvailable = builder.cameraRollAvailable;
        this.facebookStoryAvailable = builder.facebookStoryAvailable;
        this.facebookFeedAvailable = builder.facebookFeedAvailable;
        this.instagramStoryAvailable = builder.instagramStoryAvailable;
        this.instagramFeedAvailable = builder.instagramFeedAvailable;
        this.experimentEnabled = builder.experimentEnabled;
    }
}
