/*
 * Collects the values of a Watch launch in public fields, then hands the builder itself to the
 * RelatedVideoParams constructor in build. A launch starts from a story id, a story's props, a
 * section model or earlier params, and a caller then changes only the values it needs. Fields that
 * no constructor or caller sets keep the defaults declared here, or else null, false or 0.
 */
package app.feed;

import com.facebook.graphql.enums.GraphQLVideoHomeEntryPointType;
import com.facebook.graphservice.modelutil.GSTModel;

import java.util.List;

/** Builds the RelatedVideoParams of a Watch entry-point launch from a story id, a section model or earlier params. */
public final class PlayerLaunchBuilder {
    public String storyId;
    public StoryHolder feedProps;
    public GSTModel feedStoryModel;
    /**
     * A raw List; its element type is not checked here.
     */
    public List storyList;
    public Integer sourceType;
    /**
     * A launch injects its story unless a caller sets another action, or unless the params it is
     * copied from carry a different one.
     */
    public Integer action = Constants.ACTION_INJECT;
    public int actionIndex;
    /**
     * Stays the unrecognized value until a caller or copied params set the real entry point.
     */
    public GraphQLVideoHomeEntryPointType entryPointType = GraphQLVideoHomeEntryPointType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
    public OriginSource originSource = OriginSource.UNKNOWN;
    public PlayerOrigin playerOrigin;
    public String searchQuery;
    public String channelId;
    public String caller;
    public String videoChannelEntryPoint;
    public String upstreamPlayerSource;
    public String shortUrl;
    public String canonicalUrl;
    public String postLink;
    public String fallbackUrl;
    public String sessionId;
    public String tracking;
    public String entryPoint;
    public String referrer;
    public String surface;
    public boolean fromEntryPoint;
    public boolean isPlayerEntry;
    public boolean isWarion;
    public boolean isReplay;
    public boolean isNotBranded;
    public boolean allowFallback;
    public boolean useUriQuery;
    public boolean useDiscoverLaunch;
    public boolean fastLanding;
    public boolean skipAnimationCheck;
    public boolean fromDisplayedSurface;
    public boolean forceSlowPath;
    /**
     * No constructor sets launchUri through retryCount. Only a caller writing them directly gives
     * them values, so a builder copied from params starts with null, false or 0 in these six
     * fields.
     */
    public String launchUri;
    public boolean immersiveLaunch;
    public boolean isFbStory;
    public boolean isWatchStory;
    public long pollIntervalMs;
    public long retryCount;

    /**
     * Leaves every source empty, so the caller must set storyId, feedProps or feedStoryModel
     * itself.
     */
    public PlayerLaunchBuilder() {
    }

    /** Starts from a story's props, as the fullscreen player hands a story to Watch. */
    public PlayerLaunchBuilder(StoryHolder feedProps) {
        this.feedProps = feedProps;
    }

    public PlayerLaunchBuilder(String storyId) {
        this.storyId = storyId;
    }

    public PlayerLaunchBuilder(GSTModel feedStoryModel) {
        this.feedStoryModel = feedStoryModel;
    }

    /** Starts from the values of earlier params. */
    public PlayerLaunchBuilder(RelatedVideoParams params) {
        // Assigns field by field, so storyList and the models are the same objects that params
        // holds.
        storyId = params.storyId;
        feedProps = params.feedProps;
        feedStoryModel = params.feedStoryModel;
        storyList = params.storyList;
        sourceType = params.sourceType;
        action = params.action;
        actionIndex = params.actionIndex;
        entryPointType = params.entryPointType;
        originSource = params.origin;
        playerOrigin = params.playerOrigin;
        searchQuery = params.searchQuery;
        channelId = params.channelId;
        caller = params.caller;
        videoChannelEntryPoint = params.channelEntryPoint;
        upstreamPlayerSource = params.upstreamPlayerSource;
        shortUrl = params.shortUrl;
        canonicalUrl = params.canonicalUrl;
        postLink = params.postLink;
        fallbackUrl = params.fallbackUrl;
        sessionId = params.sessionId;
        tracking = params.tracking;
        entryPoint = params.entryPoint;
        referrer = params.referrer;
        surface = params.surface;
        fromEntryPoint = params.fromEntryPoint;
        isPlayerEntry = params.isPlayerEntry;
        isWarion = params.isWarion;
        isReplay = params.isReplay;
        isNotBranded = params.isNotBranded;
        allowFallback = params.allowFallback;
        useUriQuery = params.useUriQuery;
        useDiscoverLaunch = params.useDiscoverLaunch;
        fastLanding = params.fastLanding;
        skipAnimationCheck = params.skipAnimationCheck;
        fromDisplayedSurface = params.fromDisplayedSurface;
        // Unlike the other values, this one comes from a method of params rather than a field.
        forceSlowPath = params.forceSlowPath();
    }

    /**
     * Returns this so that calls chain, and a null clears the source type.
     */
    public PlayerLaunchBuilder setSourceType(Integer sourceType) {
        this.sourceType = sourceType;
        return this;
    }

    /**
     * Passes the builder itself, so the params are made from the builder's field values at the
     * time of this call.
     */
    public RelatedVideoParams build() {
        return new RelatedVideoParams(this);
    }
}
