/*
 * Share action that, when its option is picked, opens the post composer through the shared helper
 * with the privacy option and listener it was built with.
 */
package app.feed;

import android.view.View;

import com.facebook.graphql.model.GraphQLPrivacyOption;

import java.util.List;

public final class PrivacyShareAction extends ShareAction {
    public final PostClickListener listener;
    public final GraphQLPrivacyOption privacyOption;
    public final List items;
    public final ShareMenuItemHelper host;

    public PrivacyShareAction(ShareMenuItemHelper host, GraphQLPrivacyOption privacyOption, PostClickListener listener, List items) {
        this.host = host;
        this.privacyOption = privacyOption;
        this.listener = listener;
        this.items = items;
    }

    @Override
    public final void onOptionSelected(StoryHolder storyHolder, View view, String module, String composerSessionId, FeedType4 feedType, ComposerContext composerContext, boolean isDraft, String draftText) {
        // The view, composer context, draft flag and draft text are not forwarded; the helper gets
        // only the story, module, session id and feed type from this call.
        host.onWritePostClicked(storyHolder, module, composerSessionId, feedType, privacyOption, listener);
    }
}
