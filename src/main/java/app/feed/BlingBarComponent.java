/*
 * Builds a horizontal row with up to two text counts for a story: reactions, then comments. create
 * fills in the text style before the builder takes the component, and the colour and paddings
 * fields are read when the layout is made. The counts come from the story's feedback, which exists
 * only when the holder wraps a GraphQLStory. shouldShowBling applies the same feedback lookup, so
 * callers can skip the component when it would show nothing.
 */
package app.feed;

import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0400000;
import com.facebook.litho.ComponentBuilderCBuilderShape3_0S0400000;

/** The counts line of a story (reactions, comments) in one colour, with the given paddings. */
public final class BlingBarComponent extends Component {
    public StoryHolder story;
    public int color;
    public int horizontalPadding;
    public int verticalPadding;
    public int textStyleRes;

    public BlingBarComponent() {
        super("BlingBarComponent");
    }

    public static ComponentBuilderCBuilderShape3_0S0400000 create(ComponentContext2 c, int styleRes) {
        ComponentBuilderCBuilderShape3_0S0400000 builder = new ComponentBuilderCBuilderShape3_0S0400000(209);
        BlingBarComponent component = new BlingBarComponent();
        component.textStyleRes = styleRes;
        ComponentBuilderCBuilderShape3_0S0400000.A05(builder, c, component);
        return builder;
    }

    private static GraphQLFeedback feedback(StoryHolder story) {
        // This is null when the holder is null or wraps any other type; then no counts are laid
        // out and shouldShowBling returns false.
        return story != null && story.story instanceof GraphQLStory ? ((GraphQLStory) story.story).getFeedback() : null;
    }

    /** Shown when the story has comments, or reactions when those count. */
    public static boolean shouldShowBling(StoryHolder story, boolean countReactions, boolean countShares) {
        GraphQLFeedback feedback = feedback(story);
        // Comments alone are enough. Reactions count only when countReactions is set: with 5
        // reactions, 0 comments and countReactions false, the result is false.
        return feedback != null && ((countReactions && ActorNameUtils.getReactionCount(feedback) > 0)
                || ActorNameUtils.getCommentCount(feedback) > 0);
    }

    @Override
    public Component onCreateLayout(ComponentContext2 c) {
        GraphQLFeedback feedback = feedback(story);
        ContainerBuilder row = Row.create(c);
        // Without feedback, the row is still built, just with no children.
        if (feedback != null) {
            addCount(c, row, R.string.bling_bar_reactions, ActorNameUtils.getReactionCount(feedback));
            addCount(c, row, R.string.bling_bar_comments, ActorNameUtils.getCommentCount(feedback));
        }
        return row.build();
    }

    private void addCount(ComponentContext2 c, ContainerBuilder row, int format, int count) {
        // Zero or negative counts add no text. For example, 3 reactions and 0 comments give a row
        // with only the reactions label.
        if (count <= 0) {
            return;
        }
        ComponentBuilderCBuilderShape0_0S0400000 text = TextComponent.create(c, 0, textStyleRes);
        TextComponentBuilder label = (TextComponentBuilder) text.target;
        // The count is passed as the format argument of the string resource.
        label.text = c.getString(format, count);
        label.textColor = color;
        // Padding is set in pixels on each text child, not on the row.
        text.paddingPx(Edge.HORIZONTAL, horizontalPadding);
        text.paddingPx(Edge.VERTICAL, verticalPadding);
        row.child(text);
    }
}
