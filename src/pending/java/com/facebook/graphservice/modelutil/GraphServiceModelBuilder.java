/*
 * Turns small integer indices into the string keys and fixed integer type ids that an inherited
 * builder API takes, for reading typed nested models and writing int, string, boolean, tree and
 * list fields. Each getter hands a class token and one fixed int to the inherited getResult and
 * casts what comes back to that class. Each setter runs a switch that picks a field name from its
 * index argument, then forwards the caller's value and that name to one inherited setter; any
 * index not listed, zero and negatives included, takes the switch's default name. The class
 * declares no fields, so whatever the getters and setters share is held by the base class.
 */
package com.facebook.graphservice.modelutil;

import app.feed.BaseModelBuilder;
import app.feed.FeedResultModel;
import app.feed.BooleanFieldReader;
import app.feed.GraphQlTreeModel;
import app.feed.MediaItem3;
import app.feed.BucketModel;
import app.feed.LoadingStateMutation;

import com.google.common.collect.ImmutableList;

/**
 * Callers read and write fields by index rather than by name, so the index-to-name and index-to-id
 * tables below are the contract: changing which name or constant a case maps to redirects every
 * caller that passes that index.
 */
public class GraphServiceModelBuilder extends BaseModelBuilder {
    /**
     * Passes BucketModel.class with one fixed id to getResult; the cast matches the class token,
     * so a result of any other type would fail the cast with a ClassCastException.
     */
    public final BucketModel getFirstModel() {
        return (BucketModel) getResult(BucketModel.class, -928367788);
    }

    /**
     * Same pattern as getFirstModel, with MediaItem3 and its own constant; the fixed getters in
     * this class differ only in class token and id.
     */
    public final MediaItem3 getSecondModel() {
        return (MediaItem3) getResult(MediaItem3.class, 332405866);
    }

    /**
     * Fixed getter for LoadingStateMutation; it takes no argument, so every call sends the same
     * class and id.
     */
    public final LoadingStateMutation getThirdModel() {
        return (LoadingStateMutation) getResult(LoadingStateMutation.class, -413439926);
    }

    /**
     * Fixed getter for FeedResultModel, built the same way as the getters above.
     */
    public final FeedResultModel getFourthModel() {
        return (FeedResultModel) getResult(FeedResultModel.class, 1549320281);
    }

    /**
     * Fixed getter for BooleanFieldReader, built the same way as the getters above.
     */
    public final BooleanFieldReader getFifthModel() {
        return (BooleanFieldReader) getResult(BooleanFieldReader.class, 16993028);
    }

    // Each index selects the type id of the nested model; unknown indices use the default id.
    public GraphServiceTreeShape1 getNestedShape1ByIndex(int i) {
        // Holds the type id picked by the switch; every path through the switch assigns it, so the
        // single getResult call below needs no fallback.
        int i2;
        // Cases run contiguously from 1 to 68, each with its own constant; for example
        // getNestedShape1ByIndex(3) sets i2 to 704330587 and then requests GraphServiceTreeShape1
        // with that id.
        switch (i) {
            case 1:
                i2 = 2079136982;
                break;
            case 2:
                i2 = 1923686417;
                break;
            case 3:
                i2 = 704330587;
                break;
            case 4:
                i2 = -35660046;
                break;
            case 5:
                i2 = 1081193978;
                break;
            case 6:
                i2 = -784233624;
                break;
            case 7:
                i2 = -445836058;
                break;
            case 8:
                i2 = 326625134;
                break;
            case 9:
                i2 = 1099517954;
                break;
            case 10:
                i2 = 107967669;
                break;
            case 11:
                i2 = -1121199273;
                break;
            case 12:
                i2 = 1644978982;
                break;
            case 13:
                i2 = 537206042;
                break;
            case 14:
                i2 = -1067737532;
                break;
            case 15:
                i2 = 657161462;
                break;
            case 16:
                i2 = 533823547;
                break;
            case 17:
                i2 = 1637226688;
                break;
            case 18:
                i2 = 1299751464;
                break;
            case 19:
                i2 = -1297948609;
                break;
            case 20:
                i2 = 1762253141;
                break;
            case 21:
                i2 = 1059816326;
                break;
            case 22:
                i2 = -2087281847;
                break;
            case 23:
                i2 = -928313996;
                break;
            case 24:
                i2 = -1223543569;
                break;
            case 25:
                i2 = 929290461;
                break;
            case 26:
                i2 = 1977820515;
                break;
            case 27:
                i2 = 633091526;
                break;
            case 28:
                i2 = -1831258376;
                break;
            case 29:
                i2 = 1896822479;
                break;
            case 30:
                i2 = 2012351341;
                break;
            case 31:
                i2 = -378253412;
                break;
            case 32:
                i2 = 1342072150;
                break;
            case 33:
                i2 = 400599754;
                break;
            case 34:
                i2 = -1997920978;
                break;
            case 35:
                i2 = 643607201;
                break;
            case 36:
                i2 = 265056095;
                break;
            case 37:
                i2 = 223019383;
                break;
            case 38:
                i2 = -41648800;
                break;
            case 39:
                i2 = -1549490698;
                break;
            case 40:
                i2 = 665954051;
                break;
            case 41:
                i2 = 1256917331;
                break;
            case 42:
                i2 = -441290377;
                break;
            case 43:
                i2 = 1815767364;
                break;
            case 44:
                i2 = 767289469;
                break;
            case 45:
                i2 = -2006255200;
                break;
            case 46:
                i2 = 57213880;
                break;
            case 47:
                i2 = 684260477;
                break;
            case 48:
                i2 = -387571816;
                break;
            case 49:
                i2 = 1776348886;
                break;
            case 50:
                i2 = 150857309;
                break;
            case 51:
                i2 = 1133956236;
                break;
            case 52:
                i2 = -1445189448;
                break;
            case 53:
                i2 = 620886187;
                break;
            case 54:
                i2 = 1153377331;
                break;
            case 55:
                i2 = 2046221567;
                break;
            case 56:
                i2 = 1449326284;
                break;
            case 57:
                i2 = -1649506580;
                break;
            case 58:
                i2 = 906223158;
                break;
            case 59:
                i2 = -10228656;
                break;
            case 60:
                i2 = -41828274;
                break;
            case 61:
                i2 = 1597514020;
                break;
            case 62:
                i2 = 297996176;
                break;
            case 63:
                i2 = 1798029790;
                break;
            case 64:
                i2 = -1321252589;
                break;
            case 65:
                i2 = 709221857;
                break;
            case 66:
                i2 = -89877161;
                break;
            case 67:
                i2 = 273415217;
                break;
            case 68:
                i2 = 1300547005;
                break;
            // Index 0 takes this branch as well, so passing 0 and passing 69 give the same
            // request.
            default:
                i2 = -671237051;
                break;
        }
        // The class token is the same for every index; only the int chosen above varies between
        // calls.
        return (GraphServiceTreeShape1) getResult(GraphServiceTreeShape1.class, i2);
    }

    /**
     * Unlike getNestedShape1ByIndex, this takes no index and always sends one constant.
     */
    public final GraphServiceTreeShape2 getShape2Model() {
        return (GraphServiceTreeShape2) getResult(GraphServiceTreeShape2.class, -1449990429);
    }

    /**
     * Fixed getter for GraphServiceTreeShape3, built the same way as getShape2Model.
     */
    public final GraphServiceTreeShape3 getShape3Model() {
        return (GraphServiceTreeShape3) getResult(GraphServiceTreeShape3.class, 651294136);
    }

    /**
     * Fixed getter for GraphQlTreeModel, built the same way as the getters above.
     */
    public final GraphQlTreeModel getSixthModel() {
        return (GraphQlTreeModel) getResult(GraphQlTreeModel.class, -1363127318);
    }

    /**
     * i is the value and i2 the key index; both are int, so swapped arguments still compile.
     * Example: setIntByKey(720, 1) stores 720 under height, while setIntByKey(1, 720) stores 1
     * under count because 720 is not a listed case.
     */
    public void setIntByKey(int i, int i2) {
        String str;
        // Names run in alphabetical order by index, with count, the first of them, in the default;
        // inserting a name in the middle would shift every later index and so what each existing
        // caller writes.
        switch (i2) {
            case 1:
                str = "height";
                break;
            case 2:
                str = "length";
                break;
            case 3:
                str = "offset";
                break;
            case 4:
                str = "order";
                break;
            case 5:
                str = "playable_duration_in_ms";
                break;
            case 6:
                str = "story_video_height";
                break;
            case 7:
                str = "story_video_width";
                break;
            case 8:
                str = "vote_count";
                break;
            case 9:
                str = "width";
                break;
            default:
                str = "count";
                break;
        }
        // The switch has no side effects, so this single call is the only write and the key is
        // settled before anything reaches the base class.
        setInt_2(str, i);
    }

    /**
     * Value first, key index second; this key table is separate from the id table in
     * getNestedShape1ByIndex, so index 3 means creator here but selects an unrelated constant
     * there.
     */
    public void setTreeByKey(GraphServiceTreeShape1 treeModel, int i) {
        String str;
        switch (i) {
            case 1:
                str = "background_color_info";
                break;
            case 2:
                str = "comment";
                break;
            case 3:
                str = "creator";
                break;
            case 4:
                str = "entity";
                break;
            case 5:
                str = "explicit_place";
                break;
            case 6:
                str = "feedback";
                break;
            case 7:
                str = "fun_fact_prompt_owner";
                break;
            case 8:
                str = "group";
                break;
            case 9:
                str = "imageHigh";
                break;
            case 10:
                str = "inline_activities";
                break;
            case 11:
                str = "likers";
                break;
            case 12:
                str = "location";
                break;
            case 13:
                str = "logging";
                break;
            case 14:
                str = "low_res";
                break;
            case 15:
                str = "message";
                break;
            case 16:
                str = "node";
                break;
            case 17:
                str = "notif_option_sets";
                break;
            case 18:
                str = "notification";
                break;
            case 19:
                str = "optimistic_deleted_comment";
                break;
            case 20:
                str = "photo";
                break;
            case 21:
                str = "pog_preview_media";
                break;
            case 22:
                str = "previewTemplateAtPlace";
                break;
            case 23:
                str = "previewTemplateNoTags";
                break;
            case 24:
                str = "previewTemplateWithPeople";
                break;
            case 25:
                str = "previewTemplateWithPeopleAtPlace";
                break;
            case 26:
                str = "previewTemplateWithPerson";
                break;
            case 27:
                str = "previewTemplateWithPersonAtPlace";
                break;
            case 28:
                str = "primary_field";
                break;
            case 29:
                str = "profile_picture";
                break;
            case 30:
                str = "review_story";
                break;
            case 31:
                str = "review_with_feedback";
                break;
            case 32:
                str = "source";
                break;
            case 33:
                str = "stories_photo_size";
                break;
            case 34:
                str = "stories_photo_uri";
                break;
            case 35:
                str = "stories_video_thumbnail";
                break;
            case 36:
                str = "story";
                break;
            case 37:
                str = "story_card_info";
                break;
            case 38:
                str = "story_card_seen_state";
                break;
            case 39:
                str = "story_thumbnail";
                break;
            case 40:
                str = "thumbnail_card_info";
                break;
            case 41:
                str = "thumbnail_story_to_show";
                break;
            case 42:
                str = "title";
                break;
            case 43:
                str = "unified_stories";
                break;
            case 44:
                str = "viewer";
                break;
            case 45:
                str = "viewer_invite_to_group";
                break;
            case 46:
                str = "with_tags";
                break;
            // Index 0 and anything outside 1 to 46 write the tree under admin_info.
            default:
                str = "admin_info";
                break;
        }
        // The tree argument is forwarded as given; nothing here inspects it, so a null reaches
        // setTree unchanged.
        setTree(str, treeModel);
    }

    /**
     * The list parameter is a raw ImmutableList, so nothing here checks element types; the index
     * alone decides whether it is written as trees or, for index 9, as strings.
     */
    public void setTreeListByKey(ImmutableList immutableList, int i) {
        String str;
        switch (i) {
            case 1:
                str = "actors";
                break;
            case 2:
                str = "attachments";
                break;
            case 3:
                str = "changed_pages";
                break;
            case 4:
                str = "color_info";
                break;
            case 5:
                str = "edges";
                break;
            case 6:
                str = "nodes";
                break;
            case 7:
                str = "ranges";
                break;
            case 8:
                str = "suggested_text_format_metadatas";
                break;
            case 9:
                // This key holds a list of strings, not trees.
                setStringList_2("viewer_profile_permissions", immutableList);
                // Returning here keeps the same list from also being written by setTreeList below.
                return;
            // Index 0 and any index outside 1 to 9 write under action_links.
            default:
                str = "action_links";
                break;
        }
        setTreeList(str, immutableList);
    }

    /**
     * Argument order is value then key index. Example: setStringByKey("abc", 6) writes "abc" under
     * id, while setStringByKey("abc", 21) writes nothing.
     */
    public void setStringByKey(String str, int i) {
        String str2;
        switch (i) {
            case 1:
                str2 = "cache_id";
                break;
            case 2:
                str2 = "dominant_color";
                break;
            case 3:
                str2 = "emoji";
                break;
            case 4:
                str2 = "example_answer_text";
                break;
            case 5:
                str2 = "fun_fact_prompt_title";
                break;
            case 6:
                str2 = "id";
                break;
            case 7:
                str2 = "integrity_context_extra_data";
                break;
            case 8:
                str2 = "integrity_context_identifier";
                break;
            case 9:
                str2 = "integrity_context_title";
                break;
            case 10:
                str2 = "legacy_api_post_id";
                break;
            case 11:
                str2 = "local_last_negative_feedback_action_type";
                break;
            case 12:
                str2 = "local_story_visibility";
                break;
            case 13:
                str2 = "name";
                break;
            case 14:
                str2 = "optimistic_media_key";
                break;
            case 15:
                str2 = "playable_url";
                break;
            case 16:
                str2 = "preset_id";
                break;
            case 17:
                str2 = "ranking_tracking_string";
                break;
            case 18:
                str2 = "send_key";
                break;
            case 19:
                str2 = "text";
                break;
            case 20:
                str2 = "tracking_key";
                break;
            case 21:
                // Index 21 sets nothing.
                return;
            case 22:
                str2 = "uri";
                break;
            case 23:
                str2 = "url";
                break;
            // Every index not listed, including 0 and values past 23, writes to
            // alacorn_session_id.
            default:
                str2 = "alacorn_session_id";
                break;
        }
        // Reached for every index except 21, which returns before this call.
        setString_2(str2, str);
    }

    /**
     * Example: setBooleanByKey(true, 4) selects has_next_page and passes Boolean.TRUE, since
     * Boolean.valueOf(true) returns that shared instance.
     */
    public void setBooleanByKey(boolean z, int i) {
        String str;
        switch (i) {
            case 1:
                str = "can_viewer_post";
                break;
            case 2:
                str = "can_viewer_promote";
                break;
            case 3:
                str = "does_viewer_like";
                break;
            case 4:
                str = "has_next_page";
                break;
            case 5:
                str = "has_previous_page";
                break;
            case 6:
                str = "has_viewer_pinned";
                break;
            case 7:
                str = "is_bucket_eligible_for_display";
                break;
            case 8:
                str = "is_bucket_eligible_for_display_in_tray";
                break;
            case 9:
                str = "is_bucket_seen_by_viewer";
                break;
            case 10:
                str = "is_deleted";
                break;
            case 11:
                str = "is_viewer_subscribed";
                break;
            case 12:
                str = "local_evict_from_bucket";
                break;
            case 13:
                str = "local_group_did_delete";
                break;
            case 14:
                str = "local_group_did_pin";
                break;
            case 15:
                str = "local_group_did_unpin";
                break;
            case 16:
                str = "local_is_completed";
                break;
            case 17:
                str = "local_is_deleted";
                break;
            case 18:
                str = "local_is_group_membership_removed";
                break;
            case 19:
                str = "local_is_group_membership_unblocked";
                break;
            case 20:
                str = "local_member_has_not_post_approval";
                break;
            case 21:
                str = "local_member_has_post_approval";
                break;
            case 22:
                str = "video_channel_can_viewer_follow";
                break;
            case 23:
                str = "video_channel_can_viewer_subscribe";
                break;
            case 24:
                str = "video_channel_has_viewer_subscribed";
                break;
            case 25:
                str = "video_channel_is_viewer_following";
                break;
            // auto_play_enabled is the target for 0 and any index outside 1 to 25.
            default:
                str = "auto_play_enabled";
                break;
        }
        // The primitive is boxed here, so the Boolean handed to setBoolean_2 from this method is
        // never null.
        setBoolean_2(str, Boolean.valueOf(z));
    }

    /**
     * The int is handed straight to the base constructor; this class adds no construction logic of
     * its own.
     */
    public GraphServiceModelBuilder(int i) {
        super(i);
    }
}
