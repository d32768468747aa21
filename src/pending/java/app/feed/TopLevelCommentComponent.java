/*
 * Litho component that renders one top-level comment inside a single column. buildComponent copies
 * its props into a fresh TopLevelComment through a builder, which records the required props in a
 * bit set and checks them. The comment is then wrapped in a CommentWrapperComponent keyed by the
 * adapter id and given the position. The Comparable annotations tell the framework how to compare
 * each prop when deciding whether the component changed.
 */
package app.feed;

import android.content.Context;

import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0200000;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0400000;
import com.facebook.litho.ComponentBuilderCBuilderShape3_0S0400000;
import com.google.common.collect.ImmutableList;

import java.util.BitSet;

public final class TopLevelCommentComponent extends BaseComponent {
    public ScopedProvider2 mInjector;
    @com.facebook.litho.annotations.Comparable(type = 5)
    public ImmutableList items;

    @com.facebook.litho.annotations.Comparable(type = 3)
    public int maxLines = -1;

    @com.facebook.litho.annotations.Comparable(type = 3)
    public int commentCount;

    @com.facebook.litho.annotations.Comparable(type = 13)
    public StoryHolder mAction;

    @com.facebook.litho.annotations.Comparable(type = 13)
    public CommentOrderHelper mOrderHelper;

    @com.facebook.litho.annotations.Comparable(type = 13)
    public CommentsAdapter mAdapter;

    @com.facebook.litho.annotations.Comparable(type = 13)
    public CommentTheme mListener;

    @com.facebook.litho.annotations.Comparable(type = 13)
    public CommentLayoutParams mLayoutParams;

    @com.facebook.litho.annotations.Comparable(type = 13)
    public GQLTypeModelWTreeShape1S0000000 headerStory = null;

    @com.facebook.litho.annotations.Comparable(type = 13)
    public GQLTypeModelWTreeShape1S0000000 story;

    @com.facebook.litho.annotations.Comparable(type = 13)
    public GraphQLFeedback feedback;

    @com.facebook.litho.annotations.Comparable(type = 13)
    public String title;

    @com.facebook.litho.annotations.Comparable(type = 13)
    public Context context;

    @com.facebook.litho.annotations.Comparable(type = 3)
    public int position;

    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean expanded;

    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean highlighted;

    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean showReplies;

    /**
     * Sets the component name and an injector scoped to the given context; buildComponent fetches
     * the key factory from that injector.
     */
    public TopLevelCommentComponent(Context context1) {
        super("TopLevelCommentComponent");
        this.mInjector = new ScopedProvider2(1, ServiceLocator2.get(context1));
    }

    /**
     * Builds the tree column, then wrapper, then TopLevelComment on every call, from local
     * snapshots of the props; nothing is cached between calls.
     */
    @Override
    public final BaseComponent buildComponent(LayoutContext componentContext) {
        StoryHolder actions = this.mAction;
        CommentOrderHelper commentsState = this.mOrderHelper;
        CommentsAdapter feedbackUnit = this.mAdapter;
        CommentTheme listener = this.mListener;
        Context context1 = this.context;
        GQLTypeModelWTreeShape1S0000000 headerStory1 = this.headerStory;
        GQLTypeModelWTreeShape1S0000000 story1 = this.story;
        CommentLayoutParams ufiState = this.mLayoutParams;
        int position1 = this.position;
        boolean expanded1 = this.expanded;
        boolean highlighted1 = this.highlighted;
        int maxLines1 = this.maxLines;
        boolean showReplies1 = this.showReplies;
        GraphQLFeedback feedback1 = this.feedback;
        String title1 = this.title;
        int commentCount1 = this.commentCount;
        ImmutableList items = this.items;
        ComponentKeyFactory keyFactory = (ComponentKeyFactory) ServiceLocator2.getInstance(0, 17543, this.mInjector);
        ComponentBuilderCBuilderShape0_0S0200000 column = ComponentBuilderFactory.create(componentContext);
        ComponentBuilderCBuilderShape1_0S0400000 wrapper = CommentWrapperComponent.create(componentContext);
        // A new TopLevelComment is created on every build, so no comment state carries over from
        // an earlier build.
        ComponentBuilderCBuilderShape3_0S0400000 comment = new ComponentBuilderCBuilderShape3_0S0400000(230);
        ComponentBuilderCBuilderShape3_0S0400000.A3l(comment, componentContext, new TopLevelComment(componentContext.androidContext));
        // Each set bit marks one of the five required props as provided.
        ((TopLevelComment) comment.A02).action = actions;
        ((BitSet) comment.A00).set(1);
        // Bits so far: 1 after action, then 0 after orderHelper, 2 after adapter, 3 after theme
        // and 4 after context; props assigned without a bit, such as layoutParams or title, are
        // not checked.
        TopLevelComment content = (TopLevelComment) comment.A02;
        content.headerStory = headerStory1;
        content.story = story1;
        content.orderHelper = commentsState;
        ((BitSet) comment.A00).set(0);
        content.adapter = feedbackUnit;
        ((BitSet) comment.A00).set(2);
        content.expanded = expanded1;
        content.theme = listener;
        ((BitSet) comment.A00).set(3);
        content.context = context1;
        ((BitSet) comment.A00).set(4);
        content.layoutParams = ufiState;
        content.highlighted = highlighted1;
        content.maxLines = maxLines1;
        content.showReplies = showReplies1;
        content.feedback = feedback1;
        content.title = title1;
        content.commentCount = commentCount1;
        content.items = items;
        // The count of five matches bits 0 through 4 set above; dropping any of those setters
        // leaves a bit clear for this check to find.
        BuilderChecks.checkRequired(5, (BitSet) comment.A00, (String[]) comment.A01);
        wrapper.ADK((TopLevelComment) comment.A02, 0);
        // The key comes from the adapter id, so feedbackUnit must be non-null here, and two
        // comments with the same adapter id get the same key.
        wrapper.ADU(keyFactory.create(feedbackUnit.getId()));
        // Position is boxed because the wrapper stores it in an Integer field.
        Integer boxedPosition = position1;
        ((CommentWrapperComponent) wrapper.A03).position = boxedPosition;
        // The column holds just this one wrapped child.
        column.ACj(wrapper.ACZ());
        column.A0k(0.0F);
        return column.ACZ();
    }
}
