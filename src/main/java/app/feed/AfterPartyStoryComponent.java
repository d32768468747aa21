/*
 * onCreateLayout joins the story's actor name and message into one string and lays it out as a
 * single small text component. story must be set before layout.
 */
package app.feed;

import android.content.Context;

import com.facebook.graphql.model.GraphQLActor;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0400000;

/** The story row under the after-party reactions: the actor's name and the story's message. */
public final class AfterPartyStoryComponent extends BaseComponent {
    public GraphQLStory story;
    public FeedSourceData reactionsData;

    public AfterPartyStoryComponent(Context context) {
        super("AfterPartyStoryComponent");
    }

    @Override
    public final BaseComponent onCreateLayout(ComponentContext2 c) {
        GraphQLActor actor = story.ADf();
        GraphQLTextWithEntities message = story.getMessage();
        // The name "Sam" with the message "Hi" gives "Sam: Hi". Without a message text it gives
        // "Sam". Without an actor it gives ": Hi".
        String text = (actor != null ? actor.getName() : "")
                + (message != null && message.getText() != null ? ": " + message.getText() : "");
        ComponentBuilderCBuilderShape0_0S0400000 row =
                TextComponentBuilder.create(c, 0, R.style.TextAppearance_Fig_SmallSize_MediumColor);
        row.AD4(true, 1);
        row.AD1(text);
        return (BaseComponent) row.ACX();
    }
}
