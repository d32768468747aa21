/*
 * Builds a row, padded 12 dip on all sides, whose children are spread apart with space between
 * them. It holds at most two texts, styled the same and differing only in their string resource.
 * The reactions text appears only when the feedback has at least one reaction, and the comments
 * text only when it has at least one comment.
 */
package app.feed;

import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0400000;
import com.facebook.litho.annotations.Comparable;

public final class BlingBarUFIFrictionComponent extends Component {
    @Comparable(type = 13)
    public GraphQLFeedback feedback;

    public BlingBarUFIFrictionComponent() {
        super("BlingBarUFIFrictionComponent");
    }

    @Override
    public final Component A10(ComponentContext componentContext) {
        GraphQLFeedback graphQLFeedback = this.feedback;
        RowBuilder rowBuilder = Row.create(componentContext);
        rowBuilder.paddingDip(Edge.ALL, 12.0f);
        rowBuilder.justifyContent(JustifyContent.SPACE_BETWEEN);
        // A reaction count of zero or less leaves out the reactions text, so a post with no
        // reactions shows only the comments text, or nothing.
        if (ActorNameUtils.getReactionCount(graphQLFeedback) > 0) {
            ComponentBuilderCBuilderShape0_0S0400000 reactionsText = TextComponent.create(componentContext);
            reactionsText.AD4(false, 1);
            reactionsText.AD4(false, 4);
            reactionsText.ACk(ColorResolver.getColor(componentContext.androidContext, ColorUsage.PRIMARY_TEXT), 14);
            reactionsText.ACk(R.string.ufi_friction_see_reactions, 17);
            reactionsText.ACj(12.0f, 11);
            rowBuilder.child(reactionsText);
        }
        // The comments text follows the same rule, and it is added after the reactions text, so it
        // always sits to the right of it.
        if (ActorNameUtils.getCommentCount(graphQLFeedback) > 0) {
            ComponentBuilderCBuilderShape0_0S0400000 commentsText = TextComponent.create(componentContext);
            commentsText.AD4(false, 1);
            commentsText.AD4(false, 4);
            commentsText.ACk(ColorResolver.getColor(componentContext.androidContext, ColorUsage.PRIMARY_TEXT), 14);
            commentsText.ACk(R.string.ufi_friction_see_comments, 17);
            commentsText.ACj(12.0f, 11);
            rowBuilder.child(commentsText);
        }
        // If both counts are zero, the result is an empty row that still takes its 12 dip padding.
        return rowBuilder.component;
    }
}
