package app.feed;

import android.text.style.ClickableSpan;
import android.view.View;

import com.facebook.graphql.model.GraphQLStory;

/** The anonymous author of a group post: a tap opens the post, which names no one. */
public class AnonAuthorSpan extends ClickableSpan {
    public final TextEntityRenderer owner;
    public final GraphQLStory story;

    public AnonAuthorSpan(TextEntityRenderer owner, GraphQLStory story) {
        this.owner = owner;
        this.story = story;
    }

    @Override
    public void onClick(View view) {
        if (story.getStoryUrl() != null) {
            new BrowserLauncher().launch(view.getContext(), story.getStoryUrl());
        }
    }
}
