package app.feed;

import android.content.Context;
import android.view.View;

import com.facebook.graphql.model.GraphQLStory;
import com.fasterxml.jackson.databind.JsonNode;

/** A profile link of a story's text; the listener hears of each tap before the profile opens. */
public class ProfileLinkSpan extends ClickableSpanBase {
    public final LinkEventListener listener;
    public final GraphQLStory story;

    public ProfileLinkSpan(TextEntityRenderer owner, String url, LinkEventListener listener, Context context,
            JsonNode storyProps, String type, GraphQLStory story) {
        super(owner, url, context, storyProps, type, null, null);
        this.listener = listener;
        this.story = story;
    }

    @Override
    public void onClick(View view) {
        if (listener != null) {
            listener.onLinkClicked(url, typeName);
        }
        super.onClick(view);
    }
}
