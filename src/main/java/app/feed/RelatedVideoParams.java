/*
 * Holds the settings of one launch into the video home. The package-private constructor copies
 * them field by field from a PlayerLaunchBuilder, so only code in this package creates one. Every
 * field is final except actionIndex, and forceSlowPath is private and read through its accessor.
 * isVideoEntry decides from the target fields whether the launch names a video to open.
 */
package app.feed;

import com.facebook.graphql.enums.GraphQLVideoHomeEntryPointType;
import com.facebook.graphservice.modelutil.GSTModel;

import java.util.List;

/**
 * What a Watch entry-point launch opens and how: the story (by id, feed props, injected section
 * model or list), where it was opened from, and the launch switches. PlayerLaunchBuilder builds it.
 */
public final class RelatedVideoParams {
    public final String storyId;
    public final StoryHolder feedProps;
    public final GSTModel feedStoryModel;
    public final List storyList;
    public final Integer sourceType;
    public final Integer action;
    /**
     * This is the one mutable field, so it can be reassigned after the builder's value has been
     * copied in.
     */
    public int actionIndex;
    public final GraphQLVideoHomeEntryPointType entryPointType;
    public final OriginSource origin;
    public final PlayerOrigin playerOrigin;
    public final String searchQuery;
    public final String channelId;
    public final String caller;
    public final String channelEntryPoint;
    public final String upstreamPlayerSource;
    public final String shortUrl;
    public final String canonicalUrl;
    public final String postLink;
    public final String fallbackUrl;
    public final String sessionId;
    public final String tracking;
    public final String entryPoint;
    public final String referrer;
    public final String surface;
    public final boolean fromEntryPoint;
    public final boolean isPlayerEntry;
    public final boolean isWarion;
    public final boolean isReplay;
    public final boolean isNotBranded;
    public final boolean allowFallback;
    public final boolean useUriQuery;
    public final boolean useDiscoverLaunch;
    public final boolean fastLanding;
    public final boolean skipAnimationCheck;
    public final boolean fromDisplayedSurface;
    /**
     * Unlike the other flags this one is private, so callers read it through forceSlowPath().
     */
    private final boolean forceSlowPath;

    /**
     * References are copied as they are, so storyList is the builder's own list, and later changes
     * to that list show through here. Two fields change names: the builder's originSource becomes
     * origin and videoChannelEntryPoint becomes channelEntryPoint.
     */
    RelatedVideoParams(PlayerLaunchBuilder builder) {
        storyId = builder.storyId;
        feedProps = builder.feedProps;
        feedStoryModel = builder.feedStoryModel;
        storyList = builder.storyList;
        sourceType = builder.sourceType;
        action = builder.action;
        actionIndex = builder.actionIndex;
        entryPointType = builder.entryPointType;
        origin = builder.originSource;
        playerOrigin = builder.playerOrigin;
        searchQuery = builder.searchQuery;
        channelId = builder.channelId;
        caller = builder.caller;
        channelEntryPoint = builder.videoChannelEntryPoint;
        upstreamPlayerSource = builder.upstreamPlayerSource;
        shortUrl = builder.shortUrl;
        canonicalUrl = builder.canonicalUrl;
        postLink = builder.postLink;
        fallbackUrl = builder.fallbackUrl;
        sessionId = builder.sessionId;
        tracking = builder.tracking;
        entryPoint = builder.entryPoint;
        referrer = builder.referrer;
        surface = builder.surface;
        fromEntryPoint = builder.fromEntryPoint;
        isPlayerEntry = builder.isPlayerEntry;
        isWarion = builder.isWarion;
        isReplay = builder.isReplay;
        isNotBranded = builder.isNotBranded;
        allowFallback = builder.allowFallback;
        useUriQuery = builder.useUriQuery;
        useDiscoverLaunch = builder.useDiscoverLaunch;
        fastLanding = builder.fastLanding;
        skipAnimationCheck = builder.skipAnimationCheck;
        fromDisplayedSurface = builder.fromDisplayedSurface;
        forceSlowPath = builder.forceSlowPath;
    }

    /**
     * Only a few fields have getters; the rest are read directly as public fields.
     */
    public String getStoryId() {
        return storyId;
    }

    public StoryHolder getFeedProps() {
        return feedProps;
    }

    public Integer getAction() {
        return action;
    }

    public GraphQLVideoHomeEntryPointType getEntryPointType() {
        return entryPointType;
    }

    public boolean forceSlowPath() {
        return forceSlowPath;
    }

    /** A launch opens a video when it names one: a story id, feed props, a section model, a story list or a URL. */
    public boolean isVideoEntry() {
        // Any one target is enough, and any non-null id or URL counts whatever its content; an
        // empty story list counts as no target. For example, a launch with only channelId and
        // searchQuery set returns false, while one with only shortUrl set returns true.
        return storyId != null || feedProps != null || feedStoryModel != null
            || (storyList != null && !storyList.isEmpty()) || fallbackUrl != null
            || shortUrl != null || canonicalUrl != null || postLink != null;
    }
}
