/*
 * Turns this component's fields into a filled LoadMoreProps child. render copies each field into a
 * local, writes them through a builder that records required props in a bit set, picks a
 * background from backgroundInfo, and checks the required bits before returning. backgroundInfo is
 * written by populateFrom and read by render, so a render that runs before populateFrom sees
 * whatever value the field already held.
 */
package app.feed;

import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape3_0S0400000;

import java.util.BitSet;

/**
 * Builds the load-more and sort row for comments, picking its background from a flag in the state
 * container.
 */
public final class LoadMoreCommentsComponent extends Component {
    /**
     * Each field from here down is read once into a local at the start of render. backgroundInfo
     * only chooses the background and is not passed on. The other fields are copied into
     * LoadMoreProps.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public Integer count;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public GraphQLFeedback feedback;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public CommentStyle commentStyle;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public CommentFeedbackDelegate sortParams;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean isFinished;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean showLoading;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public Paginator paginator;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public GQLTypeModelWTreeShape1S0000000 parentTree;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public GQLTypeModelWTreeShape1S0000000 commentsTree;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public int commentCount;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public int maxCount;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public GraphQLFeedback feedbackUpdate;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public BackgroundFlag backgroundInfo;

    @Override
    public final void populateFrom(StateContainer stateContainer) {
        // A null container leaves backgroundInfo unchanged.
        if (stateContainer != null) {
            // The flag is looked up by its class as key. render treats a null result the same as a
            // flag whose useTransparentBackground is false.
            this.backgroundInfo = (BackgroundFlag) stateContainer.lookup(BackgroundFlag.class);
        }
    }

    public LoadMoreCommentsComponent() {
        super("LoadMoreAndSortCommentsWithBackgroundComponent");
    }

    @Override
    public final Component render(ComponentContext2 componentContext2) {
        GraphQLFeedback graphQLFeedback = this.feedback;
        Integer num = this.count;
        CommentStyle commentStyle = this.commentStyle;
        CommentFeedbackDelegate commentFeedbackDelegate = this.sortParams;
        boolean z = this.isFinished;
        boolean z2 = this.showLoading;
        Paginator paginator = this.paginator;
        GQLTypeModelWTreeShape1S0000000 parentTree = this.parentTree;
        GQLTypeModelWTreeShape1S0000000 commentsTree = this.commentsTree;
        int i = this.commentCount;
        int i2 = this.maxCount;
        GraphQLFeedback graphQLFeedback2 = this.feedbackUpdate;
        BackgroundFlag backgroundFlag = this.backgroundInfo;
        // The builder keeps the props object in A03 and the required-prop bits in A00. A01
        // supplies the names that checkRequired is given.
        ComponentBuilderCBuilderShape3_0S0400000 builder = new ComponentBuilderCBuilderShape3_0S0400000(242);
        // Each required prop sets one bit. Bits 0 through 6 are all set below, which matches the 7
        // that checkRequired is given.
        ComponentBuilderCBuilderShape3_0S0400000.A3x(builder, componentContext2, new LoadMoreProps(componentContext2.androidContext));
        ((LoadMoreProps) builder.A03).feedback = graphQLFeedback;
        ((BitSet) builder.A00).set(2);
        // parentTree and commentsTree set no bit, so they may stay null without failing the
        // required check. Bit 4 is set for count.
        LoadMoreProps loadMoreProps = (LoadMoreProps) builder.A03;
        loadMoreProps.parentTree = parentTree;
        loadMoreProps.commentsTree = commentsTree;
        loadMoreProps.count = num;
        ((BitSet) builder.A00).set(4);
        ((LoadMoreProps) builder.A03).commentStyle = commentStyle;
        ((BitSet) builder.A00).set(0);
        ((LoadMoreProps) builder.A03).showLoading = z2;
        ((BitSet) builder.A00).set(3);
        ((LoadMoreProps) builder.A03).paginator = paginator;
        ((BitSet) builder.A00).set(6);
        loadMoreProps = (LoadMoreProps) builder.A03;
        // The position is always -1 here.
        loadMoreProps.position = -1;
        // Bit 1 is set after sortParams, so position is not a required prop.
        loadMoreProps.sortParams = commentFeedbackDelegate;
        ((BitSet) builder.A00).set(1);
        ((LoadMoreProps) builder.A03).isFinished = z;
        ((BitSet) builder.A00).set(5);
        // If no background flag is present, the opaque BackgroundDrawable is used.
        final boolean z3 = backgroundFlag != null && backgroundFlag.useTransparentBackground;
        // Example: a flag with useTransparentBackground true selects the transparent drawable
        // resource. A flag set to false gets a new BackgroundDrawable on each render, built with
        // three false arguments.
        builder.A1L(z3 ? componentContext2.androidContext.getDrawable(R.drawable.feedback_comment_transparent_background) : new BackgroundDrawable(componentContext2.androidContext, false, false, false));
        loadMoreProps = (LoadMoreProps) builder.A03;
        // commentCount, maxCount and feedbackUpdate set no bit, so they are optional props.
        loadMoreProps.commentCount = i;
        loadMoreProps.maxCount = i2;
        loadMoreProps.feedbackUpdate = graphQLFeedback2;
        // The 7 passed here must equal the number of required bits set above. A new required prop
        // would need its own bit and a higher count.
        ComponentUtils2.checkRequired(7, (BitSet) builder.A00, (String[]) builder.A01);
        // This returns the props object the builder filled, not the builder.
        return (LoadMoreProps) builder.A03;
    }
}
