/*
 * Builds two lookup tables from ViewStyle to drawable resource ids for null-state glyphs, one per
 * glyph set, fixed at construction. The 112 table covers 62 styles and the 72 table covers only
 * seven, each of which also has a 112 entry, so any style found in the 72 table is also found in
 * the 112 table. Both are Guava ImmutableMaps: they cannot change after the constructor, they
 * iterate in insertion order, and building one throws IllegalArgumentException if a style is put
 * twice. Because the raw ImmutableMap type is used, get returns Object and callers must cast the
 * value.
 */
package app.feed;

import com.facebook.lasso.R;
import com.google.common.collect.ImmutableMap;

public final class GlyphResourceMap {
  /**
   * Keyed by ViewStyle with Integer values; get returns null for any style outside the 62 listed
   * below.
   */
  public final ImmutableMap glyphs112;
  /**
   * Holds only CHECKMARK, FRIENDS, MARKETPLACE, NEWS_FEED, PIN_LOCATION, POST and STORIES_ARCHIVE;
   * any other style maps to null here.
   */
  public final ImmutableMap glyphs72;

  /**
   * Both maps are built eagerly, so each instance holds its own pair.
   */
  public GlyphResourceMap() {
    // Entries are added in alphabetical order of style name; that order affects iteration only,
    // not lookup.
    ImmutableMap.Builder builder2 = ImmutableMap.builder();
    // Integer.valueOf boxes each int resource id for the raw map.
    builder2.put(ViewStyle.AD_ACCOUNT, Integer.valueOf(R.drawable.null_state_glyphs_ad_account_112));
    builder2.put(ViewStyle.APP_PAGES, Integer.valueOf(R.drawable.null_state_glyphs_app_pages_112));
    builder2.put(ViewStyle.BAR_CHART, Integer.valueOf(R.drawable.null_state_glyphs_bar_chart_112));
    // Lines are split only for width; each put is still one key and one resource id.
    builder2.put(
        ViewStyle.BELL_NULL_CROSS, Integer.valueOf(R.drawable.null_state_glyphs_bell_null_cross_112));
    builder2.put(ViewStyle.BOOKMARK, Integer.valueOf(R.drawable.null_state_glyphs_bookmark_112));
    builder2.put(
        ViewStyle.BUILDING_CITY,
        Integer.valueOf(R.drawable.null_state_glyphs_building_city_112));
    builder2.put(ViewStyle.BURGER, Integer.valueOf(R.drawable.null_state_glyphs_burger_112));
    builder2.put(
        ViewStyle.BUSINESS_BRIEFCASE,
        Integer.valueOf(R.drawable.null_state_glyphs_business_briefcase_112));
    builder2.put(ViewStyle.CALENDAR, Integer.valueOf(R.drawable.null_state_glyphs_calendar_112));
    builder2.put(
        ViewStyle.CALENDAR_INTERESTED,
        Integer.valueOf(R.drawable.null_state_glyphs_calendar_interested_112));
    builder2.put(
        ViewStyle.CAUTION_TRIANGLE,
        Integer.valueOf(R.drawable.null_state_glyphs_caution_triangle_112));
    // CHECKMARK is the first of the seven styles that also get a 72 entry below.
    builder2.put(ViewStyle.CHECKMARK, Integer.valueOf(R.drawable.null_state_glyphs_checkmark_112));
    builder2.put(
        ViewStyle.CLAPPER_OPEN, Integer.valueOf(R.drawable.null_state_glyphs_clapper_open_112));
    builder2.put(ViewStyle.CODE, Integer.valueOf(R.drawable.null_state_glyphs_code_112));
    builder2.put(
        ViewStyle.COIN_STACK, Integer.valueOf(R.drawable.null_state_glyphs_coin_stack_112));
    builder2.put(ViewStyle.COMMENT, Integer.valueOf(R.drawable.null_state_glyphs_comment_112));
    builder2.put(ViewStyle.COPY, Integer.valueOf(R.drawable.null_state_glyphs_copy_112));
    builder2.put(ViewStyle.DRAFT, Integer.valueOf(R.drawable.null_state_glyphs_draft_112));
    builder2.put(ViewStyle.EMOJI, Integer.valueOf(R.drawable.null_state_glyphs_emoji_112));
    builder2.put(ViewStyle.EYE, Integer.valueOf(R.drawable.null_state_glyphs_eye_112));
    builder2.put(ViewStyle.FILM, Integer.valueOf(R.drawable.null_state_glyphs_film_112));
    builder2.put(
        ViewStyle.FILM_PROJECTOR,
        Integer.valueOf(R.drawable.null_state_glyphs_film_projector_112));
    builder2.put(
        ViewStyle.FOLLOW_CROSS, Integer.valueOf(R.drawable.null_state_glyphs_follow_cross_112));
    builder2.put(
        ViewStyle.FRIEND_LIST, Integer.valueOf(R.drawable.null_state_glyphs_friend_list_112));
    builder2.put(
        ViewStyle.FRIEND_NEUTRAL,
        Integer.valueOf(R.drawable.null_state_glyphs_friend_neutral_112));
    // FRIENDS and FRIENDS_CHROME are distinct keys; only FRIENDS has a 72 counterpart.
    builder2.put(ViewStyle.FRIENDS, Integer.valueOf(R.drawable.null_state_glyphs_friends_112));
    builder2.put(
        ViewStyle.FRIENDS_CHROME, Integer.valueOf(R.drawable.null_state_glyphs_friends_chrome_112));
    builder2.put(ViewStyle.GROUP, Integer.valueOf(R.drawable.null_state_glyphs_group_112));
    builder2.put(ViewStyle.ICON, Integer.valueOf(R.drawable.null_state_glyphs_icon_112));
    builder2.put(ViewStyle.INBOX, Integer.valueOf(R.drawable.null_state_glyphs_inbox_112));
    builder2.put(
        ViewStyle.LINE_CHART, Integer.valueOf(R.drawable.null_state_glyphs_line_chart_112));
    builder2.put(ViewStyle.LINK, Integer.valueOf(R.drawable.null_state_glyphs_link_112));
    builder2.put(
        ViewStyle.LIST_BULLET, Integer.valueOf(R.drawable.null_state_glyphs_list_bullet_112));
    builder2.put(
        ViewStyle.MAGNIFYING_GLASS,
        Integer.valueOf(R.drawable.null_state_glyphs_magnifying_glass_112));
    builder2.put(
        ViewStyle.MARKETPLACE, Integer.valueOf(R.drawable.null_state_glyphs_marketplace_112));
    builder2.put(ViewStyle.MESSAGES, Integer.valueOf(R.drawable.null_state_glyphs_messages_112));
    builder2.put(
        ViewStyle.NETWORK_CONNECTION,
        Integer.valueOf(R.drawable.null_state_glyphs_network_connection_112));
    // NEWS_FEED, NEWS_FEED_CROSS and NEWS_FEED_HEADLINES are separate keys, and only NEWS_FEED has
    // a 72 entry.
    builder2.put(
        ViewStyle.NEWS_FEED, Integer.valueOf(R.drawable.null_state_glyphs_news_feed_112));
    builder2.put(
        ViewStyle.NEWS_FEED_CROSS,
        Integer.valueOf(R.drawable.null_state_glyphs_news_feed_cross_112));
    builder2.put(
        ViewStyle.NEWS_FEED_HEADLINES,
        Integer.valueOf(R.drawable.null_state_glyphs_news_feed_headlines_112));
    builder2.put(ViewStyle.NOTE, Integer.valueOf(R.drawable.null_state_glyphs_note_112));
    builder2.put(ViewStyle.OFFERS, Integer.valueOf(R.drawable.null_state_glyphs_offers_112));
    builder2.put(ViewStyle.OFFLINE, Integer.valueOf(R.drawable.null_state_glyphs_offline_112));
    builder2.put(
        ViewStyle.PAPER_CLIP, Integer.valueOf(R.drawable.null_state_glyphs_paper_clip_112));
    builder2.put(
        ViewStyle.PAPER_STACK, Integer.valueOf(R.drawable.null_state_glyphs_paper_stack_112));
    builder2.put(ViewStyle.PENCIL, Integer.valueOf(R.drawable.null_state_glyphs_pencil_112));
    builder2.put(ViewStyle.PHOTO, Integer.valueOf(R.drawable.null_state_glyphs_photo_112));
    builder2.put(
        ViewStyle.PIN_LOCAL_BUSINESS,
        Integer.valueOf(R.drawable.null_state_glyphs_pin_local_business_112));
    // PIN_LOCATION is in both tables, while PIN_LOCAL_BUSINESS appears only here.
    builder2.put(
        ViewStyle.PIN_LOCATION, Integer.valueOf(R.drawable.null_state_glyphs_pin_location_112));
    builder2.put(ViewStyle.POST, Integer.valueOf(R.drawable.null_state_glyphs_post_112));
    builder2.put(
        ViewStyle.PROFILE_MEDIA_REVIEW,
        Integer.valueOf(R.drawable.null_state_glyphs_profile_media_review_112));
    // QR_CODE, like most keys, has only a 112 glyph; 55 of the 62 styles lack a 72 one.
    builder2.put(ViewStyle.QR_CODE, Integer.valueOf(R.drawable.null_state_glyphs_qr_code_112));
    builder2.put(ViewStyle.SCISSORS, Integer.valueOf(R.drawable.null_state_glyphs_scissors_112));
    builder2.put(
        ViewStyle.SERVER_TIMEOUT,
        Integer.valueOf(R.drawable.null_state_glyphs_server_timeout_112));
    builder2.put(ViewStyle.STICKERS, Integer.valueOf(R.drawable.null_state_glyphs_stickers_112));
    // STORIES_ARCHIVE is the last style shared with the 72 table.
    builder2.put(
        ViewStyle.STORIES_ARCHIVE,
        Integer.valueOf(R.drawable.null_state_glyphs_stories_archive_112));
    builder2.put(ViewStyle.TAG_STACK, Integer.valueOf(R.drawable.null_state_glyphs_tag_stack_112));
    builder2.put(
        ViewStyle.THOUGHT_BUBBLE,
        Integer.valueOf(R.drawable.null_state_glyphs_thought_bubble_112));
    builder2.put(
        ViewStyle.TIP_JAR_DOLLAR,
        Integer.valueOf(R.drawable.null_state_glyphs_tip_jar_dollar_112));
    builder2.put(ViewStyle.TOPICS, Integer.valueOf(R.drawable.null_state_glyphs_topics_112));
    builder2.put(ViewStyle.VIDEO, Integer.valueOf(R.drawable.null_state_glyphs_video_112));
    // WAVING_HAND is the 62nd and final entry.
    builder2.put(
        ViewStyle.WAVING_HAND, Integer.valueOf(R.drawable.null_state_glyphs_waving_hand_112));
    // build freezes the 62 entries; a key added twice above would make this line throw instead of
    // keeping the last value.
    this.glyphs112 = builder2.build();
    // A separate builder keeps the two tables independent; reusing builder2 would merge both sets
    // into one map.
    ImmutableMap.Builder builder3 = ImmutableMap.builder();
    // Each key here also exists in the 112 table, so a style with a 72 glyph also resolves in the
    // 112 table; all seven do.
    builder3.put(
        ViewStyle.CHECKMARK, Integer.valueOf(R.drawable.null_state_glyphs_checkmark_72));
    builder3.put(ViewStyle.FRIENDS, Integer.valueOf(R.drawable.null_state_glyphs_friends_72));
    builder3.put(
        ViewStyle.MARKETPLACE, Integer.valueOf(R.drawable.null_state_glyphs_marketplace_72));
    builder3.put(
        ViewStyle.NEWS_FEED, Integer.valueOf(R.drawable.null_state_glyphs_news_feed_72));
    builder3.put(
        ViewStyle.PIN_LOCATION, Integer.valueOf(R.drawable.null_state_glyphs_pin_location_72));
    builder3.put(ViewStyle.POST, Integer.valueOf(R.drawable.null_state_glyphs_post_72));
    builder3.put(
        ViewStyle.STORIES_ARCHIVE,
        Integer.valueOf(R.drawable.null_state_glyphs_stories_archive_72));
    // Seven entries; a style with a 112 glyph but no 72 glyph, such as BURGER, yields null from
    // glyphs72.get.
    this.glyphs72 = builder3.build();
  }
}
