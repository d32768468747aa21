/*
 * Holds one post's composer settings as final fields: the caption, the remix permission, the
 * per-destination share toggles and the chosen primary and secondary destinations and options. The
 * constructor fills every field from a ComposerConfigurationBuilder. The object is then stored as
 * an attribute value under KEY, which A00 also names.
 */
package com.facebook.lasso.data.configuration;

import app.feed.AttributeKey;
import app.feed.AttributeValue;
import app.feed.ComposerConfigurationBuilder;

/**
 * The camera composer's settings for the post being made: its caption, whether others may remix
 * it, and where it is shared (each destination's toggle, the chosen destinations).
 */
public final class ComposerConfiguration implements AttributeValue {
    /**
     * The anonymous subclass only overrides toString, so printing the key gives
     * "ComposerConfiguration" instead of an anonymous class name.
     */
    public static final AttributeKey KEY = new AttributeKey() {
        @Override
        public String toString() {
            return "ComposerConfiguration";
        }
    };
    /** {@link #KEY} under the name some camera steps read it by. */
    public static final AttributeKey A00 = KEY;

    public final CharSequence mCaption;
    public final boolean mAllowRemixing;
    public final boolean mShareToFacebook;
    public final boolean mShareToMessenger;
    public final boolean mStoryToFacebook;
    public final String mPrimaryDestination;
    public final String mSecondaryDestination;
    public final boolean mSaveToCameraRoll;
    public final boolean mShareToInstagramStory;
    public final boolean mShareToInstagramFeed;
    public final boolean mShareToStories;
    public final boolean mShareToTimeline;
    public final boolean mAdditionalOption;
    public final String mPrimaryOption;
    public final String mSecondaryOption;

    /**
     * Takes each value from the builder field of the same meaning. Since every field is final, a
     * configuration never changes after construction, and a new builder is needed for new
     * settings.
     */
    public ComposerConfiguration(ComposerConfigurationBuilder builder) {
        this.mCaption = builder.caption;
        this.mAllowRemixing = builder.allowRemixing;
        this.mShareToFacebook = builder.shareToFacebook;
        this.mShareToMessenger = builder.shareToMessenger;
        this.mStoryToFacebook = builder.storyToFacebook;
        this.mPrimaryDestination = builder.primaryDestination;
        this.mSecondaryDestination = builder.secondaryDestination;
        this.mSaveToCameraRoll = builder.saveToCameraRoll;
        this.mShareToInstagramStory = builder.shareToInstagramStory;
        this.mShareToInstagramFeed = builder.shareToInstagramFeed;
        this.mShareToStories = builder.shareToStories;
        this.mShareToTimeline = builder.shareToTimeline;
        this.mAdditionalOption = builder.additionalOption;
        this.mPrimaryOption = builder.primaryOption;
        this.mSecondaryOption = builder.secondaryOption;
    }
}
