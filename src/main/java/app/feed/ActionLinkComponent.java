package app.feed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Button;

import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.lasso.R;

/**
 * Base of the call-to-action components AttachmentCallToActionSelectorComponent picks: the story's
 * action link of one type, shown as a button with the link's title that opens the link's URL.
 */
public abstract class ActionLinkComponent extends Component2 {
    public StoryHolder props;
    public VideoPlayerEventListeners handler;
    public boolean fromSelector;
    public final String linkType;

    protected ActionLinkComponent(String name, String linkType) {
        super(name);
        this.linkType = linkType;
    }

    /** The story's link of type: on its first attachment, else on the story; null when it has none. */
    public static GraphQLStoryActionLink findLink(StoryHolder holder, String type) {
        if (holder == null || !(holder.feedUnit instanceof GraphQLStory)) {
            return null;
        }
        GraphQLStory story = (GraphQLStory) holder.feedUnit;
        GraphQLStoryAttachment attachment = MediaHelper.getFirstAttachment(story);
        GraphQLStoryActionLink link = attachment == null ? null : ActionLinks.findAttachmentActionLink(attachment, type);
        return link != null ? link : ActionLinks.findStoryActionLink(story, type);
    }

    @Override
    public View createHostView(ComponentContext2 c) {
        GraphQLStoryActionLink link = findLink(props, linkType);
        if (link == null) {
            return null;
        }
        Button button = new Button(c.androidContext);
        GraphQLTextWithEntities title = link.getTitle();
        if (title != null && title.getText() != null) {
            button.setText(title.getText());
        } else {
            button.setText(R.string.action_link_default_label);
        }
        final String url = link.getUrl();
        if (url != null) {
            button.setOnClickListener(v -> v.getContext().startActivity(
                    new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)));
        }
        return button;
    }
}
