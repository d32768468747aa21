/*
 * Copies comment composer text into the social player's UFI view, but only for the post whose
 * feedback the plugin currently holds. Text for any other post is ignored, and so is all text
 * while the plugin holds no feedback.
 */
package app.feed;

import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.video.socialplayer.player.plugins.SocialPlayerStreamingUfiPlugin;

public final class SocialPlayerCommentListener implements CommentTextListener {
    public final SocialPlayerStreamingUfiPlugin plugin;

    public SocialPlayerCommentListener(SocialPlayerStreamingUfiPlugin socialPlayerStreamingUfiPlugin) {
        this.plugin = socialPlayerStreamingUfiPlugin;
    }

    @Override
    public final void onCommentTextChanged(String postId, String text) {
        GraphQLFeedback graphQLFeedback = this.plugin.feedback;
        if (graphQLFeedback != null && postId.equals(graphQLFeedback.getLegacyApiPostId())) {
            this.plugin.ufiView.setCommentComposerText(text);
        }
    }
}
