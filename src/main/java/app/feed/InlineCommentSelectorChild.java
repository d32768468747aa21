package app.feed;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.facebook.graphql.model.GraphQLStory;
import com.facebook.lasso.R;

/**
 * The inline comment composer InlineCommentComposerSelectorComponent picks for a story: a "Write a
 * comment" field under a story that takes feedback; nothing is shown for one that doesn't.
 */
public class InlineCommentSelectorChild extends Component {
    public StoryHolder storyProps;
    public VideoPlayerEventListeners attachmentHandler;

    public InlineCommentSelectorChild(Context context) {
        super("InlineCommentSelectorChild");
    }

    @Override
    public View createHostView(ComponentContext2 c) {
        TextView field = new TextView(c.androidContext);
        field.setHint(R.string.inline_comment_composer_hint);
        int pad = c.resourceResolver.dipsToPixels(8);
        field.setPadding(pad, pad, pad, pad);
        Object story = storyProps != null ? storyProps.story : null;
        field.setVisibility(story instanceof GraphQLStory && ((GraphQLStory) story).getFeedback() != null ? View.VISIBLE : View.GONE);
        return field;
    }
}
