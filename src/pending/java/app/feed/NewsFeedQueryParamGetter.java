/*
 * Answers feed query parameters by name, returning each one as a boxed Integer or Boolean taken
 * from a config object, an Android dimension resource, a static value or a constant. An instance
 * carries only the ScopedProvider2 built from its injector. The static getParam takes that
 * instance, resolves a ScopedDependencyHolder through it, and then one switch on the name picks
 * where the value comes from. Configs are reached either straight from the holder's providers or
 * one step further through CommentCommonConfig's providers, and this class caches nothing between
 * calls. Names without a case throw instead of falling back to a default.
 */
package app.feed;

import android.content.Context;

import com.facebook.inject.ApplicationScoped;
import com.facebook.lasso.R;

import java.security.InvalidParameterException;

/**
 * Maps feed query parameter names to values drawn from injected configs. Names that share a case
 * always resolve to the same value, so splitting them needs a new case.
 */
@ApplicationScoped
public final class NewsFeedQueryParamGetter {
    /**
     * Volatile so an instance published from one thread is seen fully built by others.
     */
    public static volatile NewsFeedQueryParamGetter instance;
    /**
     * Holds the injector-backed providers that getParam reads at index 0 to reach the dependency
     * holder. The field is public and not final, so replacing it changes where every later lookup
     * for this instance comes from.
     */
    public ScopedProvider2 providers;

    /**
     * getParam is static and takes an instance as its first argument, so this constructor only
     * prepares the provider that call will use. A null instance makes getParam throw
     * NullPointerException when it reads providers.
     */
    public NewsFeedQueryParamGetter(InjectorContext injectorLike) {
        providers = new ScopedProvider2(1, injectorLike);
    }

    /**
     * The result is a boxed Integer or Boolean depending on the name, so callers must know each
     * name's type. A null name throws NullPointerException, because a string switch hashes its
     * argument.
     */
    public static Object getParam(NewsFeedQueryParamGetter newsFeedQueryParamGetter, String str) {
        // The holder is fetched again on every call rather than cached in a field.
        ScopedDependencyHolder scopedDependencyHolder = (ScopedDependencyHolder) ServiceLocator2.get(0, 25031, newsFeedQueryParamGetter.providers);
        // Only the matched case performs its own lookups, so the cost of a call depends on the
        // name. Most cases fetch one config, while the dimension cases fetch CommentCommonConfig,
        // then a Context from it, and then read resources.
        switch (str) {
            // Cases that return a config getter directly hand back whatever boxed value that
            // getter gives, with no conversion here.
            case "creative_low_img_size":
                return ((CommentCommonConfig) ServiceLocator2.get(0, 16506, scopedDependencyHolder.providers)).getCreativeLowImgSize();
            case "creative_med_img_size":
                // Here the FeedStoryCache comes from CommentCommonConfig's own providers at index
                // 1, not from the holder, so this case needs CommentCommonConfig to resolve first.
                FeedStoryCache feedStoryCache = (FeedStoryCache) ServiceLocator2.get(1, 16507, ((CommentCommonConfig) ServiceLocator2.get(0, 16506, scopedDependencyHolder.providers)).providers);
                // cacheSize is read only after ensureLoaded, so the halved value is taken from
                // loaded state.
                FeedStoryCache.ensureLoaded(feedStoryCache);
                // Shifting right by one halves and rounds down, e.g. 601 becomes 300.
                return Integer.valueOf(feedStoryCache.cacheSize >> 1);
            case "creative_high_img_size":
            // pdfy_size_param deliberately shares the high creative image size.
            case "pdfy_size_param":
                return ((CommentCommonConfig) ServiceLocator2.get(0, 16506, scopedDependencyHolder.providers)).getCreativeHighImgSize();
            case "pymk_size_param":
                // getDimensionPixelSize converts the resource to whole pixels for the current
                // display, so the same name can give different numbers on different screens. The
                // Context used is the one reached through CommentCommonConfig's providers.
                return Integer.valueOf(((Context) ServiceLocator2.get(0, 8223, ((CommentCommonConfig) ServiceLocator2.get(0, 16506, scopedDependencyHolder.providers)).providers)).getResources().getDimensionPixelSize(R.dimen.comment_attachment_max_height));
            case "pyml_size_param":
            case "profile_image_size":
            case "poll_facepile_size":
                // These three names share one static getter that needs no config instance, so the
                // holder fetched above goes unused on this path.
                return CommentCommonConfig.getPymlSize();
            case "pysf_size_param":
                // As in the other dimension cases, the value is whatever this resource holds,
                // regardless of the parameter name. Changing the size means changing the resource
                // or the case.
                return Integer.valueOf(((Context) ServiceLocator2.get(0, 8223, ((CommentCommonConfig) ServiceLocator2.get(0, 16506, scopedDependencyHolder.providers)).providers)).getResources().getDimensionPixelSize(R.dimen.abc_action_bar_stacked_tab_max_width));
            case "profile_pic_swipe_size_param":
            case "friends_locations_profile_pic_size_param":
                return Integer.valueOf(((Context) ServiceLocator2.get(0, 8223, ((CommentCommonConfig) ServiceLocator2.get(0, 16506, scopedDependencyHolder.providers)).providers)).getResources().getDimensionPixelSize(R.dimen.friends_locations_feed_unit_image_size));
            case "gysc_member_profile_size":
            case "celebrations_profile_pic_size_param":
                // Both names return the display density from DisplayDensityUtil, boxed as an
                // Integer, with no config lookup.
                return Integer.valueOf(DisplayDensityUtil.getDensity());
            case "gysj_size_param":
            case "sgny_size_param":
            case "discovery_image_size":
                return ((CommentCommonConfig) ServiceLocator2.get(0, 16506, scopedDependencyHolder.providers)).getSizeParam();
            case "gysj_facepile_size_param":
            case "sgny_facepile_size_param":
                // This static getter needs no instance lookup. The cover photo width below is
                // derived from the same value, so changing it moves both.
                return CommentCommonConfig.getFacepileSize();
            case "gysj_cover_photo_width_param":
            case "sgny_cover_photo_width_param":
                // Cover photo width is three facepile sizes, e.g. 40 becomes 120.
                return Integer.valueOf(CommentCommonConfig.getFacepileSize().intValue() * 3);
            case "group_participation_categorized_stories_feed_unit_cover_photo_width":
                return Integer.valueOf(((Context) ServiceLocator2.get(0, 8223, ((CommentCommonConfig) ServiceLocator2.get(0, 16506, scopedDependencyHolder.providers)).providers)).getResources().getDimensionPixelSize(R.dimen.camera_text_overlay_edit_text_bottom_margin));
            case "multi_share_item_image_size_param":
                return Integer.valueOf(((Context) ServiceLocator2.get(0, 8223, ((CommentCommonConfig) ServiceLocator2.get(0, 16506, scopedDependencyHolder.providers)).providers)).getResources().getDimensionPixelSize(R.dimen.multi_share_item_image_size_param));
            case "quick_promotion_image_size_param":
                return Integer.valueOf(((Context) ServiceLocator2.get(0, 8223, ((CommentCommonConfig) ServiceLocator2.get(0, 16506, scopedDependencyHolder.providers)).providers)).getResources().getDimensionPixelSize(R.dimen.abc_list_item_height_large_material));
            case "quick_promotion_large_image_size_param":
                // This path reaches ImageSizeConfig at index 2 of CommentCommonConfig's providers,
                // while the greeting card and media question cases below use index 2 of the
                // holder's providers.
                return ((ImageSizeConfig) ServiceLocator2.get(2, 16475, ((CommentCommonConfig) ServiceLocator2.get(0, 16506, scopedDependencyHolder.providers)).providers)).getImageSize();
            case "quick_promotion_branding_image_size_param":
                return Integer.valueOf(((Context) ServiceLocator2.get(0, 8223, ((CommentCommonConfig) ServiceLocator2.get(0, 16506, scopedDependencyHolder.providers)).providers)).getResources().getDimensionPixelSize(R.dimen.abc_dialog_padding_material));
            case "greeting_card_image_size_large":
            case "media_question_photo_size":
                // These two names share the full image size. The two cases after this one take
                // half and a tenth of getBaseSize, not of getImageSize.
                return ((ImageSizeConfig) ServiceLocator2.get(2, 16475, scopedDependencyHolder.providers)).getImageSize();
            case "greeting_card_image_size_medium":
                // Half the base size, rounded down, e.g. 501 becomes 250.
                return Integer.valueOf(ImageSizeConfig.getBaseSize((ImageSizeConfig) ServiceLocator2.get(2, 16475, scopedDependencyHolder.providers)) >> 1);
            case "goodwill_small_accent_image":
                // Integer division truncates, e.g. a base of 505 gives 50.
                return Integer.valueOf(ImageSizeConfig.getBaseSize((ImageSizeConfig) ServiceLocator2.get(2, 16475, scopedDependencyHolder.providers)) / 10);
            case "place_review_img_width":
                return Integer.valueOf(((Context) ServiceLocator2.get(0, 8223, ((CommentCommonConfig) ServiceLocator2.get(0, 16506, scopedDependencyHolder.providers)).providers)).getResources().getDimensionPixelSize(R.dimen.place_review_item_image_width));
            case "place_review_img_height":
                return Integer.valueOf(((Context) ServiceLocator2.get(0, 8223, ((CommentCommonConfig) ServiceLocator2.get(0, 16506, scopedDependencyHolder.providers)).providers)).getResources().getDimensionPixelSize(R.dimen.cmpsr_thumbnail_height));
            case "image_large_aspect_height":
                return ((CommentCommonConfig) ServiceLocator2.get(0, 16506, scopedDependencyHolder.providers)).getImageLargeAspectHeight();
            case "image_large_aspect_width":
                return ((CommentCommonConfig) ServiceLocator2.get(0, 16506, scopedDependencyHolder.providers)).getImageLargeAspectWidth();
            case "angora_attachment_cover_image_size":
                return ((CommentCommonConfig) ServiceLocator2.get(0, 16506, scopedDependencyHolder.providers)).getAngoraAttachmentCoverImageSize();
            case "reading_attachment_profile_image_width":
                return ((CommentCommonConfig) ServiceLocator2.get(0, 16506, scopedDependencyHolder.providers)).getReadingAttachmentProfileImageWidth();
            case "reading_attachment_profile_image_height":
                return ((CommentCommonConfig) ServiceLocator2.get(0, 16506, scopedDependencyHolder.providers)).getReadingAttachmentProfileImageHeight();
            case "poll_voters_count":
                // This case and the next read a static field and an instance field and return them
                // as stored. They are the only cases that call no getter.
                return CommentCommonConfig.pollVotersCount;
            case "num_faceboxes_and_tags":
                return ((CommentCommonConfig) ServiceLocator2.get(0, 16506, scopedDependencyHolder.providers)).faceboxesAndTagsCount;
            case "ad_media_type":
                return ((ImageSizeConfig) ServiceLocator2.get(2, 16475, scopedDependencyHolder.providers)).getAdMediaType();
            case "media_type":
                return ((ImageSizeConfig) ServiceLocator2.get(2, 16475, scopedDependencyHolder.providers)).getMediaType();
            case "use_deprecated_can_viewer_like":
            case "include_open_message_in_ufi":
            case "fetch_partial_feedback_ctr":
                // These three flags are always true, whatever the config says.
                return true;
            case "include_messaging_in_iab":
                // The gatekeeper store is reached in two steps: ExperimentHolder from the holder
                // at index 7, then the store from that holder's contextHolder. The result of
                // isEnabled for the given id is boxed as a Boolean.
                return Boolean.valueOf(((GatekeeperStore2) ServiceLocator2.get(0, 41690, ((ExperimentHolder) ServiceLocator2.get(7, 16751, scopedDependencyHolder.providers)).contextHolder)).isEnabled(285366217085498L));
            case "fbstory_tray_preview_width":
                return Integer.valueOf(((StoryTrayConfig) ServiceLocator2.get(3, 24855, scopedDependencyHolder.providers)).getThumbnailHeight());
            case "fbstory_tray_preview_height":
                return Integer.valueOf(((StoryTrayConfig) ServiceLocator2.get(3, 24855, scopedDependencyHolder.providers)).getWideWidth());
            case "rich_text_posts_enabled":
                // This case and the two after it each box a boolean from a config pulled from the
                // holder at index 4 or 5. The last two fetch the same FeedFlagConfig separately on
                // each call.
                return Boolean.valueOf(((FeedToggleConfig) ServiceLocator2.get(4, 25076, scopedDependencyHolder.providers)).isLayoutEnabled());
            case "fetch_infinite_scroll_story":
                return Boolean.valueOf(((FeedFlagConfig) ServiceLocator2.get(5, 9121, scopedDependencyHolder.providers)).isFetchInfiniteScrollStoryEnabled());
            case "top_seen_story_enabled":
                return Boolean.valueOf(((FeedFlagConfig) ServiceLocator2.get(5, 9121, scopedDependencyHolder.providers)).isTopSeenStoryEnabled());
            default:
                // Any name without a case throws here, so a new query parameter needs a case
                // above. InvalidParameterException is an IllegalArgumentException.
                throw new InvalidParameterException("NewsFeedQueryParamGetter unsupported name: " + str);
        }
    }
}
