/*
 * Decides fullscreen eligibility by running a video's config through an ordered series of checks,
 * each producing a Pair of a Boolean decision and a short reason string. Gate values come from a
 * FullscreenFlags object resolved from the service locator and are filled lazily from
 * GatekeeperStore on first read; experiment settings, the player registry and ad configuration are
 * resolved the same way. The first failing check fixes the reason, while a video that reaches the
 * origin check gets its origin name as the reason. checkEligibility then hands the decision and
 * reason to an EligibilityMarkerRunnable on an executor before returning the Boolean.
 */
package app.feed;

import android.util.Pair;

import com.facebook.graphql.model.GraphQLMedia;
import com.google.common.collect.ImmutableMap;

import java.util.concurrent.ExecutorService;

/**
 * Decides whether a video may open in the fullscreen player and logs the reason of the decision.
 */
public final class EligibilityHelper {
    /**
     * Scope passed to every ServiceLocator2.resolve call here, and read by
     * EligibilityMarkerRunnable through the helper reference it keeps.
     */
    public ScopedProvider2 scope;

    public EligibilityHelper(InjectorContext injectorContext) {
        this.scope = new ScopedProvider2(6, injectorContext);
    }

    /**
     * Check if the video is eligible for the fullscreen player.
     * @param config player configuration
     * @param media media to take the aspect ratio from, may be null
     *
     * @return true if eligible
     */
    public final boolean checkEligibility(PlayerConfig3 config, GraphQLMedia media) {
        Pair pair;
        // Each gate is a nullable Boolean on FullscreenFlags, where null means not yet read. The
        // first check loads it from GatekeeperStore using the flags object's own scope, and later
        // checks on the same object reuse the cached value.
        FullscreenFlags gateFlags = (FullscreenFlags) ServiceLocator2.resolve(0, 16532, this.scope);
        if (gateFlags.fullscreenEnabled == null) {
            gateFlags.fullscreenEnabled = ((GatekeeperStore) ServiceLocator2.resolve(0, 41690, gateFlags.scope)).getBoolean(286500089501298L);
        }
        // A closed overall gate rejects every video with reason overall_gate before any other
        // check, including the sponsored path.
        if (!gateFlags.fullscreenEnabled) {
            pair = new Pair(false, "overall_gate");
        } else {
            PlayerOrigin origin = config.getPlayerOrigin();
            String str2 = config.getVideoId();
            // The registry lookup runs for every video past the overall gate, but only the
            // sponsored branch uses its result.
            AdOverlayRef layoutContext = ((VideoPlayerRegistry) ServiceLocator2.resolve(3, 16897, this.scope)).lookup(str2, origin);
            // Sponsored videos are decided entirely by layoutContext and skip all later checks, so
            // their reason is always sponsored.
            if (config.isSponsored()) {
                pair = layoutContext(origin, layoutContext);
            } else {
                GraphQLMedia graphQLStoryAttachment = config.media;
                // Spherical media in config.media is rejected as 360; a null config.media passes
                // this check and also skips the ad break test.
                if (graphQLStoryAttachment == null || !graphQLStoryAttachment.isSpherical()) {
                    GraphQLMedia graphQLStoryAttachment2 = config.media;
                    
                    boolean isAdBreak = false;
                    if (graphQLStoryAttachment2 != null) {
                        ImmutableMap extras = config.extras;
                        // A non-null LivingRoomKey entry in extras exempts the video from the ad
                        // break test.
                        boolean inLivingRoom = extras != null && extras.get("LivingRoomKey") != null;
                        boolean isLive = config.isCurrentlyLive();
                        // Ad breaks count only outside the living room. For a currently live video
                        // they also need the media's boolean value at these arguments to be true,
                        // and StoryMediaUtil.hasAdBreaks must report breaks in every case.
                        if (!inLivingRoom && (!isLive || graphQLStoryAttachment2.getBooleanValue(828329363, 56))
                                && StoryMediaUtil.hasAdBreaks(graphQLStoryAttachment2, config.isCurrentlyLive())) {
                            isAdBreak = true;
                        }
                    }
                    // A video with ad breaks continues only when VideoAdConfig allows fullscreen
                    // ad breaks; otherwise the else branch records ad_break.
                    if (!isAdBreak || ((VideoAdConfig) ServiceLocator2.resolve(1, 16885, this.scope)).isFullscreenAdBreakEnabled()) {

                        // Watch party videos are rejected before any dimensions are read.
                        if (config.isWatchParty()) {
                            pair = new Pair(false, "watch_party");
                        } else {
                            double f;
                            int width;
                            int height;
                            // Dimensions come from the media argument when it is given, else from
                            // config.media, else 0 by 0.
                            if (media != null) {
                                width = media.getWidth();
                                height = media.getHeight();
                            } else {
                                GraphQLMedia graphQLStoryAttachment3 = config.media;
                                width = graphQLStoryAttachment3 == null ? 0 : graphQLStoryAttachment3.getWidth();
                                height = graphQLStoryAttachment3 == null ? 0 : graphQLStoryAttachment3.getHeight();
                            }
                            // Missing or non-positive dimensions fall back to the 16:9 ratio
                            // 1.777…. Otherwise multiplying by 1.0 forces floating division, so
                            // 1080 by 1920 gives 0.5625 instead of a truncated 0.
                            if (width <= 0 || height <= 0) {
                                f = 1.7777777777777777;
                            } else {
                                f = width * 1.0 / height;
                            }

                            // Every check that rejects the video leaves this block early
                            decision:
                            {
                                // Portrait ratios also need the portrait gate to be open; other
                                // ratios go straight to the VOD and live checks.
                                if (AspectRatioUtil3.isPortrait(f)) {
                                    FullscreenFlags portraitFlags = (FullscreenFlags) ServiceLocator2.resolve(0, 16532, this.scope);
                                    if (portraitFlags.portraitEnabled == null) {
                                        portraitFlags.portraitEnabled = ((GatekeeperStore) ServiceLocator2.resolve(0, 41690, portraitFlags.scope)).getBoolean(286500092450463L);
                                    }
                                    if (!portraitFlags.portraitEnabled) {
                                        pair = new Pair(false, "portrait");
                                        break decision;
                                    }
                                }
                                // Non-live videos face only the vod gate. Live videos face the
                                // live gate if currently live, or the was_live gate otherwise, and
                                // then the gaming, live rewind and trivia rejections.
                                if (!config.isLiveVideo()) {
                                    FullscreenFlags vodFlags = (FullscreenFlags) ServiceLocator2.resolve(0, 16532, this.scope);
                                    if (vodFlags.vodEnabled == null) {
                                        vodFlags.vodEnabled = ((GatekeeperStore) ServiceLocator2.resolve(0, 41690, vodFlags.scope)).getBoolean(286500092057241L);
                                    }
                                    if (!vodFlags.vodEnabled) {
                                        pair = new Pair(false, "vod");
                                        break decision;
                                    }
                                } else {
                                    if (config.isCurrentlyLive()) {
                                        FullscreenFlags liveFlags = (FullscreenFlags) ServiceLocator2.resolve(0, 16532, this.scope);
                                        if (liveFlags.liveEnabled == null) {
                                            liveFlags.liveEnabled = ((GatekeeperStore) ServiceLocator2.resolve(0, 41690, liveFlags.scope)).getBoolean(286500089566835L);
                                        }
                                        if (!liveFlags.liveEnabled) {
                                            pair = new Pair(false, "live");
                                            break decision;
                                        }
                                    }
                                    if (!config.isCurrentlyLive()) {
                                        FullscreenFlags wasLiveFlags = (FullscreenFlags) ServiceLocator2.resolve(0, 16532, this.scope);
                                        if (wasLiveFlags.wasLiveEnabled == null) {
                                            wasLiveFlags.wasLiveEnabled = ((GatekeeperStore) ServiceLocator2.resolve(0, 41690, wasLiveFlags.scope)).getBoolean(286500089632372L);
                                        }
                                        if (!wasLiveFlags.wasLiveEnabled) {
                                            pair = new Pair(false, "was_live");
                                            break decision;
                                        }
                                    }
                                    if (config.isGaming()) {
                                        pair = new Pair(false, "gaming");
                                        break decision;
                                    }
                                    // Live rewind and trivia are checked only on the media
                                    // argument, so a null argument skips both.
                                    if (media != null && media.isLiveRewindAvailable() && media.isLiveRewindEnabled()) {
                                        pair = new Pair(false, "live_rewind");
                                        break decision;
                                    }
                                    if (media != null && media.getTriviaGame() != null) {
                                        pair = new Pair(false, "trivia");
                                        break decision;
                                    }
                                }
                                // From here the origin alone decides; with allOriginsEnabled set,
                                // any origin is eligible.
                                FullscreenFlags originFlags = (FullscreenFlags) ServiceLocator2.resolve(0, 16532, this.scope);
                                if (originFlags.allOriginsEnabled == null) {
                                    originFlags.allOriginsEnabled = ((GatekeeperStore) ServiceLocator2.resolve(0, 41690, originFlags.scope)).getBoolean(286500092384926L);
                                }
                                boolean eligible;
                                if (!originFlags.allOriginsEnabled) {
                                    // Branches are tried in order and the first match decides. The
                                    // exact origins PRIMARY and EXPERIMENT_GATED come before the
                                    // VIDEO_HOME type test, the listed always-eligible origins and
                                    // the PAGE_TIMELINE type are accepted outright, any other
                                    // non-permalink origin is rejected, and permalinks depend on
                                    // their own gate.
                                    if (PlayerOrigin.PRIMARY.equals(origin)) {
                                        FullscreenFlags primaryFlags = (FullscreenFlags) ServiceLocator2.resolve(0, 16532, this.scope);
                                        if (primaryFlags.primaryOriginEnabled == null) {
                                            primaryFlags.primaryOriginEnabled = ((GatekeeperStore) ServiceLocator2.resolve(0, 41690, primaryFlags.scope)).getBoolean(286500092122778L);
                                        }
                                        eligible = primaryFlags.primaryOriginEnabled;
                                    } else if (PlayerOrigin.EXPERIMENT_GATED.equals(origin)) {
                                        eligible = ((ExperimentConfig2) ServiceLocator2.resolve(2, 16534, this.scope)).isExperimentOriginEnabled();
                                    } else if (origin.hasType(PlayerOriginType.VIDEO_HOME)) {
                                        FullscreenFlags videoHomeFlags = (FullscreenFlags) ServiceLocator2.resolve(0, 16532, this.scope);
                                        if (videoHomeFlags.videoHomeEnabled == null) {
                                            videoHomeFlags.videoHomeEnabled = ((GatekeeperStore) ServiceLocator2.resolve(0, 41690, videoHomeFlags.scope)).getBoolean(286500092516000L);
                                        }
                                        eligible = videoHomeFlags.videoHomeEnabled;
                                    } else if (PlayerOrigin.ALWAYS_ELIGIBLE_FIRST.equals(origin) || origin.hasType(PlayerOriginType.PAGE_TIMELINE)
                                            || PlayerOrigin.ALWAYS_ELIGIBLE_SECOND.equals(origin) || PlayerOrigin.ALWAYS_ELIGIBLE_THIRD.equals(origin)) {
                                        eligible = true;
                                    } else if (!origin.hasType(PlayerOriginType.PERMALINK)) {
                                        eligible = false;
                                    } else {
                                        FullscreenFlags permalinkFlags = (FullscreenFlags) ServiceLocator2.resolve(0, 16532, this.scope);
                                        if (permalinkFlags.permalinkEnabled == null) {
                                            permalinkFlags.permalinkEnabled = ((GatekeeperStore) ServiceLocator2.resolve(0, 41690, permalinkFlags.scope)).getBoolean(286500095006406L);
                                        }
                                        eligible = permalinkFlags.permalinkEnabled;
                                    }
                                } else {
                                    eligible = true;
                                }
                                // Both outcomes of the origin check use the origin name as the
                                // reason, so the logged reason alone does not tell acceptance from
                                // rejection here.
                                pair = new Pair(Boolean.valueOf(eligible), origin.getOriginName());
                            }
                        }
                    } else {
                        pair = new Pair(false, "ad_break");
                    }
                } else {
                    pair = new Pair(false, "360");
                }
            }
        }
        // Unpacks the pair for the asynchronous marker; the returned value is the same Boolean,
        // read again from pair.first.
        boolean booleanValue = ((Boolean) pair.first).booleanValue();
        String str3 = (String) pair.second;
        ((ExecutorService) ServiceLocator2.resolve(4, 8287, this.scope)).execute(new EligibilityMarkerRunnable(this, config, str3, booleanValue));
        return ((Boolean) pair.first).booleanValue();
    }
    
    /**
     * Sponsored videos need the origin to be PRIMARY or SECONDARY, with the matching experiment
     * setting on and the matching gate open, plus an AdOverlayRef from the registry whose
     * getPlayer() is non-null; any other origin is rejected.
     */
    private Pair layoutContext(PlayerOrigin origin, AdOverlayRef layoutContext) {
        boolean enabled;
        if (PlayerOrigin.PRIMARY.equals(origin) && ((ExperimentConfig2) ServiceLocator2.resolve(2, 16534, scope)).primarySponsoredFullscreen) {
            FullscreenFlags flags = (FullscreenFlags) ServiceLocator2.resolve(0, 16532, this.scope);
            if (flags.primarySponsoredEnabled == null) {
                flags.primarySponsoredEnabled = ((GatekeeperStore) ServiceLocator2.resolve(0, 41690, flags.scope)).getBoolean(286500092188315L);
            }
            enabled = flags.primarySponsoredEnabled;
        } else if (PlayerOrigin.SECONDARY.equals(origin) && ((ExperimentConfig2) ServiceLocator2.resolve(2, 16534, this.scope)).secondarySponsoredFullscreen) {
            FullscreenFlags flags = (FullscreenFlags) ServiceLocator2.resolve(0, 16532, this.scope);
            if (flags.secondarySponsoredEnabled == null) {
                flags.secondarySponsoredEnabled = ((GatekeeperStore) ServiceLocator2.resolve(0, 41690, flags.scope)).getBoolean(286500092253852L);
            }
            enabled = flags.secondarySponsoredEnabled;
        } else {
            enabled = false;
        }
        // The reason is sponsored whatever the outcome, and a null layoutContext yields false
        // rather than an exception.
        return new Pair(enabled && layoutContext != null && layoutContext.getPlayer() != null, "sponsored");
    }
}
