/*
 * Decides whether a feed attachment may open in a video channel and names the reason when it may
 * not, and separately maps a PlayerOrigin to a FeedType4 surface. checkEligibility runs a fixed
 * sequence of gates and returns at the first one that decides: a config switch, a sponsored-story
 * branch, a video-type check, a preview check, a multi-share check, then per-surface gatekeepers.
 * Services come lazily from injectorHolder through ServiceLocator2. getInstance builds one shared
 * instance.
 */
package app.feed;

import com.facebook.graphql.enums.GraphQLStoryAttachmentStyle;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.video.channelfeed.util.VideoChannelUtils;

/**
 * Checks whether a feed attachment is eligible to open in a video channel, and maps
 * player origins to channel surfaces.
 */
public final class ChannelEligibilityChecker {

  /**
   * Read once from the feature config at construction with a default of false, so this instance
   * never sees later changes. It gates only the channel-preview test in checkEligibility.
   */
  public final boolean channelFeedEnabled;
  /**
   * Scoped provider that every ServiceLocator2 lookup in this class resolves through, built from
   * the context passed to the constructor.
   */
  public ScopedProvider2 injectorHolder;

  public ChannelEligibilityChecker(InjectorContext context, FeatureConfig gatekeeperMgr) {
    this.injectorHolder = new ScopedProvider2(5, context);
    this.channelFeedEnabled = gatekeeperMgr.getBoolean(324, false);
  }

  /**
   * Checks run in order, so an origin matching a playlist type returns VIDEO_PAGE_PLAYLIST even if
   * it would also match a later branch. For example, an origin with PLAYLISTS_TAB gives
   * VIDEO_PAGE_PLAYLIST. A null or unmatched origin falls through to UNKNOWN.
   */
  public static FeedType4 getSurfaceType(PlayerOrigin playerOrigin) {
    if (playerOrigin != null) {
      if (playerOrigin.hasOriginType(OriginSource.PLAYLIST_PAGE)
          || playerOrigin.hasOriginType(OriginSource.PLAYLISTS_CARD)
          || playerOrigin.hasOriginType(OriginSource.PLAYLISTS_TAB)) {
        return FeedType4.VIDEO_PAGE_PLAYLIST;
      } else if (playerOrigin.hasOriginType(OriginSource.PAGE_SPOTLIGHT)
          || playerOrigin.equals(PlayerOrigin.PAGE_TIMELINE_ORIGIN)) {
        return FeedType4.PAGE_TIMELINE;
      } else if (playerOrigin.isOriginType(OriginSource.SEARCH_VOYAGER)) {
        return FeedType4.SEARCH_VOYAGER;
      }
    }
    return FeedType4.UNKNOWN;
  }

  public static final ChannelEligibilityChecker getInstance(InjectorContext injector) {
    // Double-checked lazy init: the unlocked read relies on instance being volatile. The guard is
    // consulted again under the class lock, and a null guard skips construction.
    if (instance == null) {
      synchronized (ChannelEligibilityChecker.class) {
        InitGuard guard = InitGuard.begin(instance, injector);
        if (guard != null) {
          try {
            InjectorContext applicationInjector = injector.getApplicationInjector();
            instance = new ChannelEligibilityChecker(
                applicationInjector,
                ContextHelperFactory.create(applicationInjector));
          } finally {
            // Ends the guard in finally so it is released even if construction throws.
            guard.end();
          }
        }
      }
    }
    return instance;
  }

  public static volatile ChannelEligibilityChecker instance;

  public final ChannelEligibility checkEligibility(StoryHolder storyHolder, FeedType4 surface) {
    // Despite the local's name, the config value must be true for checking to continue. False, or
    // the default, returns CHANNEL_DISABLED before any story data is read.
    boolean killSwitch =
        ((ChannelConfig) ServiceLocator2.get(1, 16436, injectorHolder)).mobileConfig.getBoolean(329, false);
    if (!killSwitch) {
      return ChannelEligibility.CHANNEL_DISABLED;
    }

    // An unchecked cast to an attachment, so an item of another type throws ClassCastException
    // here. itemMedia may be null, and the checks below allow for that.
    GraphQLMedia itemMedia = ((GraphQLStoryAttachment) storyHolder.item).ADM();

    StoryHolder sharedStory = AttachmentConverter.resolve(storyHolder);
    // Sponsored stories take a separate branch that returns in every case, so none of the
    // non-sponsored checks below apply to them.
    if (sharedStory != null && AttachmentUtils.isSponsored(sharedStory)) {
      GQLTypeModelWTreeShape1S0000000 previewCtas =
          ((GraphQLStory) sharedStory.item).AEg();

      // A sponsored story whose preview CTAs have the AFO(443) flag is eligible only while the
      // gatekeeper is also on.
      if (previewCtas != null
          && previewCtas.AFO(443)
          && ((GatekeeperStore) ServiceLocator2.get(0, 41690, injectorHolder))
              .isEnabled(287530883554069L)) {
        return ChannelEligibility.ELIGIBLE;
      }

      // Otherwise, missing media, non-video media or media with AF7 false gives SPONSORED_VIDEO.
      // Sponsored video with AF7 true gives WRONG_STORY_TYPE.
      if (itemMedia == null || !"Video".equals(itemMedia.getTypeName()) || !itemMedia.AF7()) {
        return ChannelEligibility.SPONSORED_VIDEO;
      }

      return ChannelEligibility.WRONG_STORY_TYPE;
    }

    // Non-sponsored items need video media with AF1 false, and anything else is WRONG_STORY_TYPE.
    // Past this point itemMedia is non-null.
    if (itemMedia == null || !"Video".equals(itemMedia.getTypeName()) || itemMedia.AF1()) {
      return ChannelEligibility.WRONG_STORY_TYPE;
    }

    boolean hasChannelPreview;
    // With channelFeedEnabled false the preview test is skipped. When it is true, media with both
    // AF7 and AFA set counts as a preview and ends in WRONG_STORY_TYPE.
    if (channelFeedEnabled) {
      hasChannelPreview = itemMedia != null && itemMedia.AF7() && itemMedia.AFA();
    } else {
      hasChannelPreview = false;
    }

    if (!hasChannelPreview) {
      boolean isMultiShare = false;

      // Only the first attachment of the resolved story is inspected, and any one of the three
      // multi-share styles marks it.
      if (sharedStory != null) {
        GraphQLStoryAttachment storyAttachment =
            MediaHelper.getFirstAttachment((GraphQLStory) sharedStory.item);

        if (storyAttachment != null
            && (AttachmentStyleChecker.hasStyle(
                    storyAttachment, GraphQLStoryAttachmentStyle.MULTI_SHARE)
                || AttachmentStyleChecker.hasStyle(
                    storyAttachment, GraphQLStoryAttachmentStyle.MULTI_SHARE_NO_END_CARD)
                || AttachmentStyleChecker.hasStyle(
                    storyAttachment, GraphQLStoryAttachmentStyle.MULTI_SHARE_NON_LINK_VIDEO))) {
          isMultiShare = true;
        }
      }

      boolean videoMediaExists;
      // Multi-share, or media with both AF6 and AF7, ends in WRONG_STORY_TYPE. Only items that are
      // neither reach the surface checks.
      if (isMultiShare || itemMedia.AF6() && itemMedia.AF7()) {
        videoMediaExists = true;
      } else {
        videoMediaExists = false;
      }

      if (!videoMediaExists) {
        // A surface that VideoChannelUtils maps to no channel type is unsupported. The checks
        // after this add gatekeepers for one channel type and two surfaces.
        String channelType = VideoChannelUtils.A00(surface);
        if (channelType == null) {
          return ChannelEligibility.UNSUPPORTED_LOCATION;
        }

        if (channelType.equals("GAMES_VIDEO_CHANNEL")
            && !((GatekeeperStore) ServiceLocator2.get(0, 41690, injectorHolder))
                .isEnabled(287530884012828L)) {
          return ChannelEligibility.UNSUPPORTED_LOCATION;
        }

        // This gatekeeper is resolved through the CrossGroupProvider's own injectorHolder rather
        // than this class's.
        if (surface == FeedType4.CROSS_GROUP_FEED
            && !((GatekeeperStore) ServiceLocator2.get(0, 41690,
                    ((CrossGroupProvider) ServiceLocator2.get(3, 16620, injectorHolder)).injectorHolder))
                .isEnabled(282462820762917L)) {
          return ChannelEligibility.UNSUPPORTED_LOCATION;
        }

        if (surface == FeedType4.SEARCH_VOYAGER) {
          SearchConfigHolder searchConfigHolder =
              (SearchConfigHolder) ServiceLocator2.get(4, 33213, injectorHolder);

          // The search gatekeeper is evaluated against the search parameter taken from
          // SearchConfigHolder.
          if (!((GatekeeperStore) ServiceLocator2.get(0, 41690, searchConfigHolder.injectorHolder))
              .isEnabledFor(
                  289433552233097L,
                  SearchConfigHolder.getSearchParam(searchConfigHolder))) {
            return ChannelEligibility.UNSUPPORTED_LOCATION;
          }
        }

        // Reached only after every surface gate that applies has passed.
        return ChannelEligibility.ELIGIBLE;
      } else {
        return ChannelEligibility.WRONG_STORY_TYPE;
      }
    } else {
      return ChannelEligibility.WRONG_STORY_TYPE;
    }
  }
}
