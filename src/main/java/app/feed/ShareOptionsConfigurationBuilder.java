/*
 * The mutable counterpart of ShareOptionsConfiguration. Its flags start false, so any destination
 * left unset reads as unavailable.
 */
package app.feed;

/** Builds a {@link ShareOptionsConfiguration}. */
public final class ShareOptionsConfigurationBuilder {
    public boolean messengerAvailable;
    public boolean cameraRollAvailable;
    public boolean facebookStoryAvailable;
    public boolean facebookFeedAvailable;
    public boolean instagramStoryAvailable;
    public boolean instagramFeedAvailable;
    public boolean experimentEnabled;

    public ShareOptionsConfigurationBuilder() {}

    /**
     * Copies every flag from an existing configuration. A caller can change a few flags and then
     * build a new configuration.
     */
    public ShareOptionsConfigurationBuilder(ShareOptionsConfiguration configuration) {
        this.messengerAvailable = configuration.messengerAvailable;
        this.cameraRollAvailable = configuration.cameraRollAvailable;
        this.facebookStoryAvailable = configuration.facebookStoryAvailable;
        this.facebookFeedAvailable = configuration.facebookFeedAvailable;
        this.instagramStoryAvailable = configuration.instagramStoryAvailable;
        this.instagramFeedAvailable = configuration.instagramFeedAvailable;
        this.experimentEnabled = configuration.experimentEnabled;
    }
}
