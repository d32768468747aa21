/*
 * Turns feed source data into a PlayerOrigin. getSurfaceTag picks a sub-origin based on the data's
 * type. resolveSurfaceTag maps the story type to a base origin, then replaces that origin's
 * sub-origin when one is given. Data that is neither PlayerSourceData nor PlaybackEligibleInput
 * resolves with no sub-origin.
 */
package app.feed;

/**
 * Resolves player surface tags from feed units.
 *
 * Maps feed source data to the appropriate {@link PlayerOrigin} based on its story type
 * and sub-origin.
 */
public final class SurfaceTagResolver {

  /** Resolves the surface tag for the given feed source data. */
  public static PlayerOrigin getSurfaceTag(final FeedSourceData feedSourceData) {
    // PlayerSourceData is tested first, so data implementing both types uses getPlayerSubOrigin.
    if (feedSourceData instanceof PlayerSourceData) {
      PlayerSourceData playerSourceData = (PlayerSourceData) feedSourceData;
      return resolveSurfaceTag(
          feedSourceData.getStoryState(), playerSourceData.getPlayerSubOrigin());
    } else if (feedSourceData instanceof PlaybackEligibleInput) {
      PlaybackEligibleInput eligibleInput = (PlaybackEligibleInput) feedSourceData;
      return resolveSurfaceTag(
          feedSourceData.getStoryState(), eligibleInput.getSubOrigin());
    } else {
      return resolveSurfaceTag(feedSourceData.getStoryState(), null);
    }
  }

  public static PlayerOrigin resolveSurfaceTag(
      final AdStoryState storyState,
      final String playerSubOrigin) {
    // A missing story state gives UNKNOWN even when a sub-origin was passed.
    if (storyState == null) {
      return PlayerOrigin.UNKNOWN;
    }

    // Cases are enum ordinals, so adding or reordering story type constants changes which origin
    // each type maps to. Ordinals not listed fall to UNKNOWN.
    PlayerOrigin rawTag;
    // Maps the story type's ordinal to its player origin.
    switch (storyState.getStoryType().ordinal()) {
      case 3:
        rawTag = new PlayerOrigin(OriginSource.ADS_TRANSPARENCY, "active_ads");
        break;
      // Several ordinals share one constant origin; 39 through 43 and 46 all map the same way as
      // 17.
      case 17:
      case 39:
      case 40:
      case 41:
      case 42:
      case 43:
      case 46:
        rawTag = PlayerOrigin.ORIGIN_FOR_TYPE_17;
        break;
      case 22:
        rawTag = PlayerOrigin.ORIGIN_FOR_TYPE_22;
        break;
      case 24:
        rawTag = PlayerOrigin.ORIGIN_FOR_TYPE_24;
        break;
      case 28:
        rawTag = PlayerOrigin.ORIGIN_FOR_TYPE_28;
        break;
      case 29:
        rawTag = PlayerOrigin.ORIGIN_FOR_TYPE_29;
        break;
      case 30:
        rawTag = new PlayerOrigin(OriginSource.FULLSCREEN_FEED, "feed_story");
        break;
      // Cases 34, 35 and 36 take playerSubOrigin directly, so it may be null here. Case 35 borrows
      // ORIGIN_FOR_TYPE_28's origin type.
      case 34:
        rawTag = new PlayerOrigin(OriginSource.GAMES_FEED, playerSubOrigin);
        break;
      case 35:
        rawTag = new PlayerOrigin(PlayerOrigin.ORIGIN_FOR_TYPE_28.originType, playerSubOrigin);
        break;
      case 36:
        rawTag = new PlayerOrigin(OriginSource.GAMES_TAB, playerSubOrigin);
        break;
      case 54:
        rawTag = new PlayerOrigin(OriginSource.VIDEO_HOME, "music_home");
        break;
      case 55:
      case 63:
        rawTag = PlayerOrigin.ORIGIN_FOR_TYPE_55;
        break;
      case 56:
      case 64:
        rawTag = PlayerOrigin.ORIGIN_FOR_TYPE_56;
        break;
      case 57:
        rawTag = PlayerOrigin.ORIGIN_FOR_TYPE_57;
        break;
      case 66:
        rawTag = PlayerOrigin.ORIGIN_FOR_TYPE_66;
        break;
      case 68:
        rawTag = PlayerOriginFactory.create(null);
        break;
      case 75:
        rawTag = new PlayerOrigin(OriginSource.SAVED, "save_discovery_collections_embedded_view");
        break;
      case 76:
        rawTag = new PlayerOrigin(OriginSource.SAVED, "save_discovery_in_collections");
        break;
      case 77:
        rawTag = new PlayerOrigin(OriginSource.SAVED, "save_discovery_pivot");
        break;
      case 78:
        rawTag = new PlayerOrigin(OriginSource.SAVED, "save_discovery_tab");
        break;
      case 79:
        rawTag = new PlayerOrigin(OriginSource.SAVED, "save_discovery_interest_based");
        break;
      case 87:
      case 90:
      case 91:
      case 93:
        rawTag = PlayerOrigin.ORIGIN_FOR_TYPE_87;
        break;
      case 89:
        rawTag = new PlayerOrigin(OriginSource.VIDEO_HOME, "serp_videos_tab");
        break;
      case 92:
        rawTag = new PlayerOrigin(OriginSource.SEARCH_VOYAGER, "search_voyager");
        break;
      case 101:
        rawTag = PlayerOrigin.ORIGIN_FOR_TYPE_101;
        break;
      case 102:
        rawTag = PlayerOrigin.ORIGIN_FOR_TYPE_102;
        break;
      case 103:
        rawTag = PlayerOrigin.ORIGIN_FOR_TYPE_103;
        break;
      case 104:
        rawTag = PlayerOrigin.ORIGIN_FOR_TYPE_104;
        break;
      case 105:
        rawTag = PlayerOrigin.ORIGIN_FOR_TYPE_105;
        break;
      case 107:
        rawTag = PlayerOrigin.ORIGIN_FOR_TYPE_107;
        break;
      case 108:
        rawTag = PlayerOrigin.ORIGIN_FOR_TYPE_108;
        break;
      case 109:
        rawTag = PlayerOrigin.ORIGIN_FOR_TYPE_109;
        break;
      case 110:
        rawTag = PlayerOrigin.ORIGIN_FOR_TYPE_110;
        break;
      default:
        rawTag = PlayerOrigin.UNKNOWN;
        break;
    }

    // A non-null sub-origin replaces rawTag's, keeping only its origin type through
    // OriginSource.fromString. For example, ordinal 30 with sub-origin x yields an origin built
    // from rawTag's type with x in place of feed_story. UNKNOWN is rebuilt the same way.
    if (playerSubOrigin != null) {
      return new PlayerOrigin(OriginSource.fromString(rawTag.originType), playerSubOrigin);
    }
    return rawTag;
  }
}
