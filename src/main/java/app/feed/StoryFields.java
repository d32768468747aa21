package app.feed;

import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.graphql.model.GraphQLTranslation;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;

import java.util.List;

/** The story text fields the first-commit GraphQLStory has no getter for, read by field key. */
public final class StoryFields {
    private StoryFields() {
    }

    /** The blocks of a composed (rich text) post; empty for plain posts. */
    public static List<GQLTypeModelWTreeShape1S0000000> composedBlocks(GraphQLStory story) {
        return story.getTreeList("composed_blocks".hashCode(), GQLTypeModelWTreeShape1S0000000.class, 0);
    }

    /** The id of the story's translation, null when it has none. */
    public static String translationId(GraphQLStory story) {
        GraphQLTranslation translation = story.getTranslation();
        return translation != null ? translation.getTranslationId() : null;
    }

    public static String debugInfo(GraphQLStory story) {
        return story.getStringValue("debug_info".hashCode());
    }

    /** The message as HTML, for posts written with markup. */
    public static GraphQLTextWithEntities messageHtml(GraphQLStory story) {
        return story.getTreeField("message_html".hashCode(), GraphQLTextWithEntities.class, GraphQLTextWithEntities.TYPE_TAG);
    }

    /** The text shown after the end-of-story mark. */
    public static GraphQLTextWithEntities storyEndText(GraphQLStory story) {
        return story.getTreeField("story_end_text".hashCode(), GraphQLTextWithEntities.class, GraphQLTextWithEntities.TYPE_TAG);
    }

    /** The text format of a coloured-background post (its background image in slot 21). */
    public static GQLTypeModelWTreeShape1S0000000 textFormat(GraphQLStory story) {
        return story.getTreeValue("text_format_metadata".hashCode(), GQLTypeModelWTreeShape1S0000000.class);
    }

    public static boolean canViewerComment(GraphQLStory story) {
        return story.getFeedback() != null && story.getFeedback().canViewerComment();
    }

    public static boolean canViewerReact(GraphQLStory story) {
        return story.getFeedback() != null && story.getFeedback().getBooleanValue("can_viewer_react".hashCode());
    }

    public static int commentCount(GraphQLStory story) {
        return story.getFeedback() == null ? 0 : story.getFeedback().getIntValue("comment_count".hashCode());
    }

    public static int reactionCount(GraphQLStory story) {
        return story.getFeedback() == null ? 0 : story.getFeedback().getIntValue("reaction_count".hashCode());
    }

    public static boolean shouldOpenPostOnSeeMore(GraphQLStory story) {
        return story.getBooleanValue("should_open_post_on_see_more".hashCode());
    }

    /** The id the client gave this instance of the story (its funnels are keyed by it). */
    public static String instanceId(GraphQLStory story) {
        return story.getStringValue("instance_id".hashCode());
    }

    /** Whether links from the story's text must not open a page's videos tab. */
    public static boolean videoTabLinkDisabled(GraphQLStory story) {
        return story.getBooleanValue("is_video_tab_link_disabled".hashCode());
    }
}
