/*
 * Collects the values for a composer launch in mutable public fields and turns them into a
 * ComposerConfiguration through build, which hands the builder itself to that class's constructor.
 * An instance starts from a surface and entry point name, from an existing ComposerConfiguration
 * whose values it copies, or from a camera composer configuration whose settings fill the second
 * group of fields. Setters return the builder so calls can be chained before build.
 */
package app.feed;

import com.facebook.graphql.model.GraphQLPrivacyOption;
import com.facebook.ipc.composer.config.ComposerConfiguration;
import com.facebook.ipc.composer.model.ComposerDifferentVoiceData;
import com.facebook.ipc.composer.model.ComposerPageTargetData;
import com.facebook.ipc.composer.model.ComposerTargetData;

/** Builder of a ComposerConfiguration. */
public final class ComposerConfigurationBuilder {
    /**
     * Final, so only a constructor sets it; the no-argument and camera-settings constructors leave
     * it null, as they do entryPointName.
     */
    public final ComposerContext composerContext;
    public final String entryPointName;
    /**
     * Defaults to true, so target selection stays allowed unless a caller or a copied
     * configuration turns it off.
     */
    public boolean allowTargetSelection = true;
    public ComposerTargetData initialTargetData;
    public GraphQLPrivacyOption privacyOverride;
    public ComposerPageTargetData pageData;
    public ComposerDifferentVoiceData differentVoiceData;
    public boolean skipDraft;
    public boolean isEdit;
    public String editedStoryId;
    /**
     * Starts as STATUS; the copy constructor overwrites it with the source configuration's type.
     */
    public ComposerEntryPoint composerType = ComposerEntryPoint.STATUS;
    public com.facebook.ipc.composer.model.ComposerLaunchLoggingParams launchLoggingParams;
    public com.facebook.ipc.inspiration.config.InspirationConfiguration inspirationConfiguration;
    public com.facebook.graphql.model.GraphQLTextWithEntities initialText;
    /**
     * Starts as an empty list rather than null; setInitialMedia replaces it with whatever list it
     * is given.
     */
    public com.google.common.collect.ImmutableList<com.facebook.composer.media.ComposerMedia> initialAttachments =
            com.google.common.collect.ImmutableList.of();
    public com.facebook.ipc.composer.model.ComposerPageRecommendationModel initialPageRecommendationModel;

    // The camera composer's settings (com.facebook.lasso.data.configuration.ComposerConfiguration).
    public CharSequence caption;
    /**
     * Remixing is allowed by default; every other camera setting starts at false or null until
     * copied from a camera configuration.
     */
    public boolean allowRemixing = true;
    public boolean shareToFacebook;
    public boolean shareToMessenger;
    public boolean storyToFacebook;
    public String primaryDestination;
    public String secondaryDestination;
    public boolean saveToCameraRoll;
    public boolean shareToInstagramStory;
    public boolean shareToInstagramFeed;
    public boolean shareToStories;
    public boolean shareToTimeline;
    public boolean additionalOption;
    public String primaryOption;
    public String secondaryOption;

    /** A builder of the camera composer's settings, all at their defaults. */
    public ComposerConfigurationBuilder() {
        // Chains to the two-argument constructor so the final fields get assigned; the composer
        // context and entry point name both end up null.
        this((ComposerContext) null, null);
    }

    /** A builder holding the camera composer's settings of configuration. */
    public ComposerConfigurationBuilder(com.facebook.lasso.data.configuration.ComposerConfiguration configuration) {
        // Applies the defaults first, then overwrites every camera setting, allowRemixing
        // included, with the configuration's value.
        this();
        this.caption = configuration.mCaption;
        this.allowRemixing = configuration.mAllowRemixing;
        this.shareToFacebook = configuration.mShareToFacebook;
        this.shareToMessenger = configuration.mShareToMessenger;
        this.storyToFacebook = configuration.mStoryToFacebook;
        this.primaryDestination = configuration.mPrimaryDestination;
        this.secondaryDestination = configuration.mSecondaryDestination;
        this.saveToCameraRoll = configuration.mSaveToCameraRoll;
        this.shareToInstagramStory = configuration.mShareToInstagramStory;
        this.shareToInstagramFeed = configuration.mShareToInstagramFeed;
        this.shareToStories = configuration.mShareToStories;
        this.shareToTimeline = configuration.mShareToTimeline;
        this.additionalOption = configuration.mAdditionalOption;
        this.primaryOption = configuration.mPrimaryOption;
        this.secondaryOption = configuration.mSecondaryOption;
    }

    public ComposerConfigurationBuilder(ComposerContext composerContext, String entryPointName) {
        this.composerContext = composerContext;
        this.entryPointName = entryPointName;
    }

    /** A builder holding the values of configuration. */
    public ComposerConfigurationBuilder(ComposerConfiguration configuration) {
        // Reuses the two-argument constructor for the final fields before copying the rest one by
        // one.
        this(configuration.composerContext, configuration.entryPointName);
        this.allowTargetSelection = configuration.allowTargetSelection;
        this.initialTargetData = configuration.initialTargetData;
        this.privacyOverride = configuration.privacyOverride;
        this.pageData = configuration.pageData;
        this.differentVoiceData = configuration.differentVoiceData;
        this.skipDraft = configuration.skipDraft;
        this.isEdit = configuration.isEdit;
        this.editedStoryId = configuration.editedStoryId;
        this.composerType = configuration.composerType;
        this.launchLoggingParams = configuration.launchLoggingParams;
        this.inspirationConfiguration = configuration.inspirationConfiguration;
        this.initialText = configuration.initialText;
        // A null source list is skipped so the copy keeps the empty default instead of null.
        if (configuration.initialAttachments != null) {
            this.initialAttachments = configuration.initialAttachments;
        }
        this.initialPageRecommendationModel = configuration.initialPageRecommendationModel;
    }

    public ComposerConfigurationBuilder setInitialTargetData(ComposerTargetData targetData) {
        this.initialTargetData = targetData;
        return this;
    }

    /** The composer was opened by the short-form video camera. */
    public boolean fromShortsCamera;

    /**
     * Replaces the attachments outright instead of adding to them.
     */
    public ComposerConfigurationBuilder setInitialMedia(com.google.common.collect.ImmutableList media) {
        this.initialAttachments = media;
        return this;
    }

    /**
     * Same as setInitialTargetData under a second name; both set initialTargetData and return this
     * builder.
     */
    public ComposerConfigurationBuilder setTargetData(ComposerTargetData targetData) { return setInitialTargetData(targetData); }

    /**
     * Each call creates a new ComposerConfiguration from this builder, so one builder can be built
     * more than once, for example after a setter changes a field.
     */
    public ComposerConfiguration build() {
        return new ComposerConfiguration(this);
    }
}
