/*
 * Reads a photo or video out of the inherited tree-backed model: each getter passes a fixed int
 * key, either a literal or the String.hashCode of a field name, to one of the inherited typed
 * readers (string, int, boolean, double, enum, list or nested tree) and returns its result.
 * Several getters delegate to another, so one key serves many names: getDurationMs,
 * getPlayableDurationMs and getThumbnailTree share the duration key, and getSdPlaybackUrl,
 * getPlayableUrlString and isVideoMedia all go through getPlayableUrl. The class keeps no state of
 * its own, so the getters can be called in any order.
 */
package com.facebook.graphql.model;

import com.google.common.collect.ImmutableList;
import com.facebook.graphql.modelutil.GQLTypeModelWTree;
import com.facebook.graphql.enums.GraphQLVideoThumbnailSource;
import com.facebook.graphql.enums.GraphQLVideoInteractivityType;
import com.facebook.graphql.enums.GraphQLVideoBroadcastStatus;
import com.facebook.graphql.enums.GraphQLStickerType;
import com.facebook.graphql.enums.GraphQLLivingRoomVideoValidation;
import com.facebook.graphql.enums.GraphQLAudioAvailability;
import com.facebook.graphql.modelutil.BaseModelWithTree;

/**
 * A photo or video: its image, owner and, for videos, the playable url.
 */
public class GraphQLMedia extends BaseModelWithTree {
  public static final int TYPE_TAG = 995505444;

  public GraphQLMedia(int typeTag, int[] dataOffsets) {
    super(typeTag, dataOffsets);
  }

  /**
   * getVideoId returns this same value, so both names give one id string.
   */
  public final String getId() {
    return getStringValue("id".hashCode());
  }

  /**
   * Goes through getTreeField and passes GraphQLImage.TYPE_TAG as the expected type tag; the
   * getImageForSlot readers below use getTreeValue with only the class and no tag.
   */
  public final GraphQLImage getImage() {
    return getTreeField("image".hashCode(), GraphQLImage.class, GraphQLImage.TYPE_TAG);
  }

  /**
   * Reads the owner the same way getImage reads the image, with GraphQLActor.TYPE_TAG as the tag;
   * getOwnerId is built on this.
   */
  public final GraphQLActor getOwner() {
    return getTreeField("owner".hashCode(), GraphQLActor.class, GraphQLActor.TYPE_TAG);
  }

  /** The owner's id; null without an owner. */
  public final String getOwnerId() {
    // The owner is read once into a local, so the null check and the getId call see the same
    // object; with no owner the result is null, and getId is never called on null.
    GraphQLActor owner = getOwner();
    return owner == null ? null : owner.getId();
  }

  /** A live gaming video's info; null for other videos. */
  public final com.facebook.graphql.modelutil.GQLTypeModelWTreeShape getGamingInfo() {
    // Unlike getImage and getOwner, this passes 0 as the type tag, and getAutoSqueezeBackInfo
    // below does the same.
    return getTreeField("gaming_video_info".hashCode(), com.facebook.graphql.modelutil.GQLTypeModelWTreeShape.class, 0);
  }

  /** Whether and from where a live gaming video squeezes back for ads by itself; null when unset. */
  public final com.facebook.graphql.modelutil.GQLTypeModelWTreeShape getAutoSqueezeBackInfo() {
    return getTreeField("auto_squeeze_back_info".hashCode(), com.facebook.graphql.modelutil.GQLTypeModelWTreeShape.class, 0);
  }

  /**
   * The one read of the "playable_url" key: getSdPlaybackUrl and getPlayableUrlString return this
   * value and isVideoMedia tests it, so changing the key here changes all four.
   */
  public final String getPlayableUrl() {
    return getStringValue("playable_url".hashCode());
  }

  /**
   * An int can never be null, so a missing width can't be told apart by the return value alone;
   * hasField("width".hashCode(), 0) reports whether getValue finds anything under that key.
   */
  public final int getWidth() {
    return getIntValue("width".hashCode());
  }

  /**
   * The same primitive int read as getWidth, under the "height" key.
   */
  public final int getHeight() {
    return getIntValue("height".hashCode());
  }

  // Read back what the model builder's setters of the same slot or key write (see GQLTypeModelMBuilder).
  public final GraphQLActor getActorForSlot7() { return getTreeValue(106164915, GraphQLActor.class); }
  /**
   * These boolean readers return primitives, so a caller can't see absence from the result; the
   * slot number in each name is never passed to the reader, only the literal key.
   */
  public final boolean getBooleanForShortSlot9() { return getBooleanValue(-1099189116); }
  public final boolean getBooleanForSlot133() { return getBooleanValue(-440370006); }
  public final boolean getBooleanForSlot151() { return getBooleanValue(-367240981); }
  public final boolean getBooleanForSlot188() { return getBooleanValue(-1092149920); }
  public final boolean getBooleanForSlot194() { return getBooleanValue(1237023784); }
  public final boolean getBooleanForSlot197() { return getBooleanValue(-2116561634); }
  public final boolean getBooleanForSlot239() { return getBooleanValue(1144109571); }
  public final boolean getBooleanForSlot242() { return getBooleanValue(-2017127186); }
  public final boolean getBooleanForSlot261() { return getBooleanValue(-588062055); }
  public final boolean getBooleanForSlot263() { return getBooleanValue(-861361426); }
  public final boolean getBooleanForSlot266() { return getBooleanValue(-277555832); }
  public final boolean getBooleanForSlot279() { return getBooleanValue(-1433294616); }
  public final boolean getBooleanForSlot280() { return getBooleanValue(-1095220282); }
  public final boolean getBooleanForSlot294() { return getBooleanValue(1270610800); }
  public final boolean getBooleanForSlot35() { return getBooleanValue(-1891131831); }
  public final boolean getBooleanForSlot378() { return getBooleanValue(-1283653224); }
  public final boolean getBooleanForSlot4() { return getBooleanValue(1505253678); }
  public final boolean getBooleanForSlot60() { return getBooleanValue(-1490194990); }
  /**
   * The only double reader here; as with the others, the number in its name plays no part in the
   * lookup.
   */
  public final double getDoubleForSlot6() { return getDoubleValue(-1245408747); }
  /**
   * Each typed enum reader gives getEnumField its enum's UNSET_OR_UNRECOGNIZED_ENUM_VALUE as the
   * fallback; getAudioAvailability and getBroadcastStatus delegate to two of these.
   */
  public final GraphQLVideoInteractivityType getEnumForKey1233012494() { return getEnumField(1233012494, GraphQLVideoInteractivityType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE); }
  public final GraphQLVideoThumbnailSource getEnumForKey1689533132() { return getEnumField(1689533132, GraphQLVideoThumbnailSource.UNSET_OR_UNRECOGNIZED_ENUM_VALUE); }
  public final GraphQLAudioAvailability getEnumForKey968642340() { return getEnumField(968642340, GraphQLAudioAvailability.UNSET_OR_UNRECOGNIZED_ENUM_VALUE); }
  public final GraphQLLivingRoomVideoValidation getEnumForKeyNeg1233620374() { return getEnumField(-1233620374, GraphQLLivingRoomVideoValidation.UNSET_OR_UNRECOGNIZED_ENUM_VALUE); }
  /**
   * Unlike its neighbours, this goes through getHeldEnum and returns a raw Enum, with no class and
   * no fallback given, so a caller has to check the constant's type before using it.
   */
  public final Enum getEnumForKeyNeg173873537() { return getHeldEnum(-173873537); }
  public final GraphQLStickerType getEnumForKeyNeg2030994180() { return getEnumField(-2030994180, GraphQLStickerType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE); }
  public final GraphQLVideoBroadcastStatus getEnumForKeyNeg351684304() { return getEnumField(-351684304, GraphQLVideoBroadcastStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE); }
  /**
   * The image readers use getTreeValue with GraphQLImage.class and no type tag, unlike getImage;
   * getImageForSlot38 uses the same key as GraphQLNode.getImageAt38.
   */
  public final GraphQLImage getImageForSlot13() { return getTreeValue(-478269221, GraphQLImage.class); }
  public final GraphQLImage getImageForSlot16() { return getTreeValue(131813711, GraphQLImage.class); }
  public final GraphQLImage getImageForSlot17() { return getTreeValue(380896384, GraphQLImage.class); }
  public final GraphQLImage getImageForSlot3() { return getTreeValue(-1421463617, GraphQLImage.class); }
  public final GraphQLImage getImageForSlot38() { return getTreeValue(100313435, GraphQLImage.class); }
  public final GraphQLImage getImageForSlot39() { return getTreeValue(-650567706, GraphQLImage.class); }
  public final GraphQLImage getImageForSlot40() { return getTreeValue(-1183967674, GraphQLImage.class); }
  public final GraphQLImage getImageForSlot44() { return getTreeValue(1177307928, GraphQLImage.class); }
  public final GraphQLImage getImageForSlot45() { return getTreeValue(-859619335, GraphQLImage.class); }
  public final GraphQLImage getImageForSlot62() { return getTreeValue(356827445, GraphQLImage.class); }
  /**
   * Primitive int readers like getWidth; the digits after Slot belong to the name only and are not
   * passed on.
   */
  public final int getIntForSlot23() { return getIntValue(-1221029593); }
  public final int getIntForSlot35() { return getIntValue(119446027); }
  public final int getIntForSlot37() { return getIntValue(801632180); }
  public final int getIntForSlot52() { return getIntValue(1911031876); }
  public final int getIntForSlot54() { return getIntValue(115581542); }
  public final int getIntForSlot83() { return getIntValue(366258413); }
  public final int getIntForSlot85() { return getIntValue(1203429389); }
  public final int getIntForSlot87() { return getIntValue(113126854); }
  public final int getIntValueForSlot0() { return getIntValue(-281351633); }
  public final int getIntValueForSlot1() { return getIntValue(-102270099); }
  public final int getIntValueForSlot5() { return getIntValue(753054417); }
  /**
   * List readers return a raw ImmutableList, so element types are not checked at compile time and
   * each caller casts the elements it takes out.
   */
  public final ImmutableList getListForKeyNeg121427370() { return getListValue(-121427370); }
  public final ImmutableList getListForSlot104() { return getListValue(-1363133599); }
  public final ImmutableList getListForSlot105() { return getListValue(1276227656); }
  public final ImmutableList getListForSlot108() { return getListValue(1382529918); }
  public final ImmutableList getListForSlot115() { return getListValue(-1490625900); }
  public final ImmutableList getListForSlot18() { return getListValue(-697114764); }
  public final ImmutableList getListForSlot25() { return getListValue(-1952010075); }
  public final ImmutableList getListForSlot30() { return getListValue(50284200); }
  public final ImmutableList getListForSlot48() { return getListValue(-1087806254); }
  public final ImmutableList getListForSlot50() { return getListValue(31973276); }
  /**
   * getMutedSegments returns exactly this list, so renaming or rekeying this reader changes that
   * getter too.
   */
  public final ImmutableList getListForSlot60() { return getListValue(420409332); }
  /** Whether the video's sound can be heard (AVAILABLE_BUT_MUTED: parts are muted, see getMutedSegments). */
  public final GraphQLAudioAvailability getAudioAvailability() { return getEnumForKey968642340(); }
  /** The parts of the video a copyright claim mutes, each with its start (55) and end (54) in seconds. */
  public final ImmutableList getMutedSegments() { return getListForSlot60(); }
  public final ImmutableList getListForSlot71() { return getListValue(-1984421965); }
  public final ImmutableList getListForSlot77() { return getListValue(1014553961); }
  public final ImmutableList getListForSlot83() { return getListValue(-2074090195); }
  /**
   * Two image readers on keys of their own, apart from every getImageForSlot key above.
   */
  public final GraphQLImage getSecondaryImageForSlot0() { return getTreeValue(-878520931, GraphQLImage.class); }
  public final GraphQLImage getSecondaryImageForSlot1() { return getTreeValue(1989309616, GraphQLImage.class); }
  /**
   * Strings come back as getStringValue returns them; none of these getters trims, defaults or
   * replaces the value.
   */
  public final String getStringFieldForSlot11() { return getStringValue(2099896561); }
  /**
   * Uses the same key as GraphQLNode.getStringValueAt8.
   */
  public final String getStringFieldForSlot8() { return getStringValue(3373707); }
  public final String getStringForSlot1() { return getStringValue(-363605003); }
  public final String getStringForSlot124() { return getStringValue(-475570571); }
  /**
   * Uses the same key as GraphQLNode.getStringAt155.
   */
  public final String getStringForSlot155() { return getStringValue(3355); }
  public final String getStringForSlot183() { return getStringValue(122636668); }
  public final String getStringForSlot242() { return getStringValue(752641086); }
  public final String getStringForSlot245() { return getStringValue(1879474642); }
  public final String getStringForSlot267() { return getStringValue(-1741502495); }
  public final String getStringForSlot288() { return getStringValue(34331929); }
  /**
   * Text readers return GraphQLTextWithEntities through getTreeValue; this one shares its key with
   * GraphQLNode.getTextAt43.
   */
  public final GraphQLTextWithEntities getTextForSlot43() { return getTreeValue(954925063, GraphQLTextWithEntities.class); }
  public final GraphQLTextWithEntities getTextForSlot51() { return getTreeValue(62440044, GraphQLTextWithEntities.class); }
  public final GraphQLTextWithEntities getTextForSlot54() { return getTreeValue(-1027265409, GraphQLTextWithEntities.class); }
  /**
   * Uses the same key as GraphQLNode.getTextAt70.
   */
  public final GraphQLTextWithEntities getTextForSlot70() { return getTreeValue(110371416, GraphQLTextWithEntities.class); }
  /**
   * Generic tree readers return only GQLTypeModelWTree; the keys of getTreeForSlot83, 122, 124,
   * 269, 333, 340 and 341 match GraphQLNode's getTreeAt readers with those numbers.
   */
  public final GQLTypeModelWTree getTreeForSlot100() { return getTreeValue(1001123626, GQLTypeModelWTree.class); }
  public final GQLTypeModelWTree getTreeForSlot122() { return getTreeValue(-2138648753, GQLTypeModelWTree.class); }
  public final GQLTypeModelWTree getTreeForSlot124() { return getTreeValue(462528769, GQLTypeModelWTree.class); }
  public final GQLTypeModelWTree getTreeForSlot139() { return getTreeValue(-242147908, GQLTypeModelWTree.class); }
  public final GQLTypeModelWTree getTreeForSlot160() { return getTreeValue(1756382682, GQLTypeModelWTree.class); }
  public final GQLTypeModelWTree getTreeForSlot162() { return getTreeValue(1650687768, GQLTypeModelWTree.class); }
  public final GQLTypeModelWTree getTreeForSlot163() { return getTreeValue(1374133780, GQLTypeModelWTree.class); }
  public final GQLTypeModelWTree getTreeForSlot200() { return getTreeValue(156936752, GQLTypeModelWTree.class); }
  public final GQLTypeModelWTree getTreeForSlot240() { return getTreeValue(1199916693, GQLTypeModelWTree.class); }
  public final GQLTypeModelWTree getTreeForSlot269() { return getTreeValue(-1773963760, GQLTypeModelWTree.class); }
  public final GQLTypeModelWTree getTreeForSlot282() { return getTreeValue(3529469, GQLTypeModelWTree.class); }
  public final GQLTypeModelWTree getTreeForSlot307() { return getTreeValue(-1296179635, GQLTypeModelWTree.class); }
  public final GQLTypeModelWTree getTreeForSlot333() { return getTreeValue(1334901806, GQLTypeModelWTree.class); }
  public final GQLTypeModelWTree getTreeForSlot340() { return getTreeValue(-1529311937, GQLTypeModelWTree.class); }
  public final GQLTypeModelWTree getTreeForSlot341() { return getTreeValue(-37823155, GQLTypeModelWTree.class); }
  public final GQLTypeModelWTree getTreeForSlot342() { return getTreeValue(-1324176607, GQLTypeModelWTree.class); }
  public final GQLTypeModelWTree getTreeForSlot36() { return getTreeValue(1524788780, GQLTypeModelWTree.class); }
  public final GQLTypeModelWTree getTreeForSlot46() { return getTreeValue(1700465785, GQLTypeModelWTree.class); }
  public final GQLTypeModelWTree getTreeForSlot51() { return getTreeValue(139106665, GQLTypeModelWTree.class); }
  public final GQLTypeModelWTree getTreeForSlot52() { return getTreeValue(-33245032, GQLTypeModelWTree.class); }
  public final GQLTypeModelWTree getTreeForSlot83() { return getTreeValue(-589485252, GQLTypeModelWTree.class); }
  public final GQLTypeModelWTree getTreeForSlot87() { return getTreeValue(97604824, GQLTypeModelWTree.class); }
  /**
   * These readers ask getTreeValue for BaseModelWithTree, the shared base class, rather than a
   * specific model type.
   */
  public final BaseModelWithTree getValueForKey1334524341() { return getTreeValue(1334524341, BaseModelWithTree.class); }
  public final BaseModelWithTree getValueForKey1690931165() { return getTreeValue(1690931165, BaseModelWithTree.class); }
  public final BaseModelWithTree getValueForKey3552281() { return getTreeValue(3552281, BaseModelWithTree.class); }
  public final BaseModelWithTree getValueForKey373288021() { return getTreeValue(373288021, BaseModelWithTree.class); }
  /**
   * Read as GraphQLInstreamVideoAdBreak, so the result's ADM, ADQ, getBreakId and getTimeMs
   * readers can be used on it directly; getValueForKeyNeg168910330 does the same under another
   * key.
   */
  public final GraphQLInstreamVideoAdBreak getValueForKey559446729() { return getTreeValue(559446729, GraphQLInstreamVideoAdBreak.class); }
  public final BaseModelWithTree getValueForKey902857559() { return getTreeValue(902857559, BaseModelWithTree.class); }
  public final GraphQLInstreamVideoAdBreak getValueForKeyNeg168910330() { return getTreeValue(-168910330, GraphQLInstreamVideoAdBreak.class); }
  public final BaseModelWithTree getValueForKeyNeg43487995() { return getTreeValue(-43487995, BaseModelWithTree.class); }
  public final BaseModelWithTree getValueForKeyNeg486126947() { return getTreeValue(-486126947, BaseModelWithTree.class); }
  /**
   * A nested video model, read by class only, with no type tag.
   */
  public final GraphQLVideo getVideoForSlot5() { return getTreeValue(-873432754, GraphQLVideo.class); }
  /**
   * Same key and result type as GraphQLNode.getFeedback.
   */
  public final GraphQLFeedback getFeedback() { return getTreeValue(-191501435, GraphQLFeedback.class); }
  /**
   * A page read by getTreeValue under a key that no GraphQLNode page reader uses.
   */
  public final GraphQLPage getPageForSlot8() { return getTreeValue(1750843822, GraphQLPage.class); }
  /**
   * Uses the same key as GraphQLNode.getStoryAt4.
   */
  public final GraphQLStory getStoryForSlot4() { return getTreeValue(-227809387, GraphQLStory.class); }

  /** The in-stream ad fetched with the video, when its story came with one. */
  public final com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000 ADw() {
    // The key is computed as "prefetched_instream_ad".hashCode() on each call; String.hashCode is
    // fixed by the Java platform, so it matches a key computed from the same name anywhere else.
    return getTreeValue("prefetched_instream_ad".hashCode(), com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000.class);
  }

  /** The video's playback URLs (of each quality), empty when it has none. */
  public final com.google.common.collect.ImmutableList<String> getPlaybackUrls() {
    // getStringList gives a typed ImmutableList<String>, unlike the raw lists returned by the slot
    // readers above.
    return getStringList("playback_urls".hashCode());
  }

  public final String getHdPlaybackUrl() {
    // Reads a key separate from getPlayableUrl, so the HD url can be present or missing
    // independently of the SD one.
    return getStringValue("playable_url_quality_hd".hashCode());
  }

  public final String getSdPlaybackUrl() {
    // SD has no key of its own: it returns getPlayableUrl, the same string that isVideoMedia
    // tests.
    return getPlayableUrl();
  }

  /** Whether the media holds the field of key (slot is the generated models' position, unused here). */
  public final boolean hasField(int key, int slot) {
    // The int and boolean readers return primitives, so this is how a caller tells a missing field
    // from a stored one; it accepts any key, including ones no getter here reads.
    return getValue(key) != null;
  }

  /** The video's length in milliseconds. */
  public final int getThumbnailTree() {
    // Reads "playable_duration_in_ms"; getDurationMs and getPlayableDurationMs return whatever
    // this returns, so a 90-second video stored as 90000 gives 90000 through all three.
    return getIntValue("playable_duration_in_ms".hashCode());
  }

  /** The video's length in milliseconds (as getThumbnailTree). */
  public final int getDurationMs() {
    // Delegates to getThumbnailTree, so the duration key is defined only there.
    return getThumbnailTree();
  }

  /** The video's mid-roll ad breaks, in order; null when the video has none. */
  public final com.google.common.collect.ImmutableList<GraphQLInstreamVideoAdBreak> getInstreamVideoAdBreaks() {
    // getValue is checked first, so a missing key gives null instead of the list reader's result;
    // when the key is present, getTreeList builds the typed list. getAdBreaks has no such check
    // and returns getTreeList's result as is, so callers of this one must null-check.
    return getValue("instream_video_ad_breaks".hashCode()) == null ? null
        : getTreeList("instream_video_ad_breaks".hashCode(), GraphQLInstreamVideoAdBreak.class, 0);
  }

  public final GraphQLInstreamVideoAdBreak getPreRollBreak() {
    // Pre-roll and post-roll breaks are single objects under their own keys, kept apart from the
    // mid-roll list that getInstreamVideoAdBreaks returns.
    return getTreeValue("pre_roll_ad_break".hashCode(), GraphQLInstreamVideoAdBreak.class);
  }

  public final GraphQLInstreamVideoAdBreak getPostRollBreak() {
    // Same single-break read as getPreRollBreak, under the "post_roll_ad_break" key.
    return getTreeValue("post_roll_ad_break".hashCode(), GraphQLInstreamVideoAdBreak.class);
  }

  /** The ad formats of the (live) video's broadcast. */
  public final com.google.common.collect.ImmutableList<com.facebook.graphql.enums.GraphQLVideoBroadcastAdFormat> getBroadcastAdFormats() {
    // Gives getEnumList a typed element class and the UNSET_OR_UNRECOGNIZED_ENUM_VALUE fallback,
    // so the elements are typed enum constants rather than raw values.
    return getEnumList("broadcast_ad_formats".hashCode(), com.facebook.graphql.enums.GraphQLVideoBroadcastAdFormat.class, 0,
        com.facebook.graphql.enums.GraphQLVideoBroadcastAdFormat.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
  }

  /** The video's ad breaks (as listed with the video), empty when none. */
  public final com.google.common.collect.ImmutableList<GraphQLInstreamVideoAdBreak> getAdBreaks() {
    // Reads the "ad_breaks" key, which is not the "instream_video_ad_breaks" key, so this list and
    // getInstreamVideoAdBreaks can differ for the same video.
    return getTreeList("ad_breaks".hashCode(), GraphQLInstreamVideoAdBreak.class, 0);
  }

  public final BaseModelWithTree getAdBreakConfig() {
    // Typed only as the base model class, so nothing specific to ad breaks is exposed on the
    // result.
    return getTreeValue("ad_break_config".hashCode(), BaseModelWithTree.class);
  }

  public final GraphQLInstreamVideoAdBreak getInstreamVideoAdBreak() {
    // A single break under "instream_video_ad_break", a different key from the plural list key
    // that getInstreamVideoAdBreaks reads.
    return getTreeValue("instream_video_ad_break".hashCode(), GraphQLInstreamVideoAdBreak.class);
  }

  /** The video's length in milliseconds (as getThumbnailTree). */
  public final int getPlayableDurationMs() {
    // The third name for the same duration; all three stay in step only while each of them goes
    // through getThumbnailTree.
    return getThumbnailTree();
  }

  /** The videos of a video-list media. */
  public final com.google.common.collect.ImmutableList<GraphQLVideo> getVideos() {
    // A typed list of GraphQLVideo, passing 0 like the other getTreeList calls in this class.
    return getTreeList("videos".hashCode(), GraphQLVideo.class, 0);
  }

  // The fullscreen player's reads of a video.
  public final com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000 getSchedule() { return getTreeValue("schedule".hashCode(), com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000.class); }
  /**
   * Delegates to the typed enum reader on key -351684304; isScheduledLive compares this result.
   */
  public final GraphQLVideoBroadcastStatus getBroadcastStatus() { return getEnumForKeyNeg351684304(); }
  /**
   * Returns the same string as getPlayableUrl and getSdPlaybackUrl.
   */
  public final String getPlayableUrlString() { return getPlayableUrl(); }
  /** A video (it has a stream to play), as opposed to a photo. */
  public final boolean isVideoMedia() { return getPlayableUrl() != null; }
  /**
   * Returns the same value as getId.
   */
  public final String getVideoId() { return getId(); }
  /**
   * A primitive boolean read by name hash; the result alone can't show whether the key was
   * present.
   */
  public final boolean isLiveStream() { return getBooleanValue("is_live_streaming".hashCode()); }
  /** How the video asks to start ("playback_hint", such as "instant" or "click_to_play"); null when unset. */
  public final String getPlaybackHint() { return getStringValue("playback_hint".hashCode()); }
  /** How the video plays ("playback_mode", such as "live" or "vod"); null when unset. */
  public final String getPlaybackMode() { return getStringValue("playback_mode".hashCode()); }
  /**
   * == works here because each enum constant is a single instance; SCHEDULED_LIVE gives true, and
   * UNSET_OR_UNRECOGNIZED_ENUM_VALUE or any other status gives false.
   */
  public final boolean isScheduledLive() { return getBroadcastStatus() == GraphQLVideoBroadcastStatus.SCHEDULED_LIVE; }
  /**
   * Like isLiveStream, each of these three flags reads its own name-hash key as a primitive
   * boolean.
   */
  public final boolean isSpherical() { return getBooleanValue("is_spherical".hashCode()); }
  public final boolean isLiveRewindAvailable() { return getBooleanValue("is_live_rewind_available".hashCode()); }
  public final boolean isLiveRewindEnabled() { return getBooleanValue("is_live_rewind_enabled".hashCode()); }
  /**
   * The one getter in this fullscreen group that is typed as the base model class.
   */
  public final BaseModelWithTree getTriviaGame() { return getTreeValue("trivia_game".hashCode(), BaseModelWithTree.class); }
}
