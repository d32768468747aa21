/*
 * Builds the header of a video info tab as a section of keyed rows: header, title, bling bar and,
 * when the story has an original post, that post plus a divider. The caller sets the four public
 * props before layout. onCreateLayout fills each child component through a builder whose BitSet
 * records which required props were set, then collects the rows in order. isEquivalentTo compares
 * the same four props.
 */
package app.feed;

import com.facebook.graphql.model.GraphQLStory;
import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0400000;
import com.facebook.litho.ComponentBuilderCBuilderShape4_0S0400000;

import java.util.BitSet;

public final class VideoInfoTabHeaderSection extends Section {

    /**
     * Used only by the original-post row, so it matters only when the story has an original post.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public FeedbackDependencies actionModel;

    /**
     * Shared by the header, title and original-post rows.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public EventHandler eventHandler;

    /**
     * Passed to the bling bar row as its actions.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public ComponentActions blingState;

    /**
     * Must be non-null before layout: its storyHolder and videoParams.storyContext feed the rows,
     * and its storyHolder decides whether the original-post rows appear.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public ComponentTheme storyProps;

    @Override
    public final boolean isEquivalentTo(Section section) {
        // The same instance is equivalent without comparing any props.
        if (this == section) {
            return true;
        }
        // Null or an object of another class is never equivalent.
        if (section == null || getClass() != section.getClass()) {
            return false;
        }
        VideoInfoTabHeaderSection renderInfoAppBarSection = (VideoInfoTabHeaderSection) section;
        // Each prop is compared null-safely: two nulls match, one null fails, and otherwise equals
        // decides; the first mismatch returns false.
        EventHandler eventHandler = this.eventHandler;
        if (eventHandler != null) {
            if (!eventHandler.equals(renderInfoAppBarSection.eventHandler)) {
                return false;
            }
        } else if (renderInfoAppBarSection.eventHandler != null) {
            return false;
        }
        ComponentTheme renderInfoSectionComponentSelector = this.storyProps;
        if (renderInfoSectionComponentSelector != null) {
            if (!renderInfoSectionComponentSelector.equals(renderInfoAppBarSection.storyProps)) {
                return false;
            }
        } else if (renderInfoAppBarSection.storyProps != null) {
            return false;
        }
        ComponentActions bringToRootDelegate2 = this.blingState;
        if (bringToRootDelegate2 != null) {
            if (!bringToRootDelegate2.equals(renderInfoAppBarSection.blingState)) {
                return false;
            }
        } else if (renderInfoAppBarSection.blingState != null) {
            return false;
        }
        // actionModel counts toward equivalence even when no original-post row uses it.
        FeedbackDependencies feedbackDependencies = this.actionModel;
        FeedbackDependencies feedbackDependencies2 = renderInfoAppBarSection.actionModel;
        if (feedbackDependencies != null) {
            if (!feedbackDependencies.equals(feedbackDependencies2)) {
                return false;
            }
        } else if (feedbackDependencies2 != null) {
            return false;
        }
        return true;
    }

    @Override
    public final boolean isEquivalentToObject(Object section) {
        // Callers must pass a Section or null, because the cast runs before any comparison.
        return isEquivalentTo((Section) section);
    }

    public VideoInfoTabHeaderSection() {
        // Hands the section's name string to the Section superclass.
        super("SocialPlayerVideoInfoTabHeaderSection");
    }

    @Override
    public final ComponentLayout2 onCreateLayout(ComponentContext3 componentContext3) {
        EventHandler eventHandler = this.eventHandler;
        ComponentTheme componentTheme = this.storyProps;
        ComponentActions metadataTabsDelegate = this.blingState;
        FeedbackDependencies feedbackDependencies = this.actionModel;
        // Decides both the header's isOriginal flag and whether the original-post and divider rows
        // are added; it reads storyProps.storyHolder, so storyProps must already be set.
        boolean hasOriginalPost = AttachmentUtils2.hasOriginalPost(componentTheme.storyHolder);
        // Rows are appended in the order they render.
        ComponentLayoutBuilder childrenBuilder = ComponentLayout2.builder();

        SectionBuilder2 sectionSpec = RowBuilderFactory.create(componentContext3);
        sectionSpec.key("header");
        ComponentBuilderCBuilderShape4_0S0400000 headerBuilder = new ComponentBuilderCBuilderShape4_0S0400000(724);
        ComponentBuilderCBuilderShape4_0S0400000.ABX(headerBuilder, componentContext3, new SocialVideoInfoSectionHeaderComponent(componentContext3.androidContext));
        // Each prop assignment is followed by setting that prop's bit in the builder's BitSet; the
        // header sets bits 3, 1, 2 and 0, so all four required bits are set before checkArgs(4,
        // ...).
        StoryHolder headerStory = componentTheme.storyHolder;
        ((SocialVideoInfoSectionHeaderComponent) headerBuilder.A00).storyHolder = headerStory;
        ((BitSet) headerBuilder.A03).set(3);
        // isOriginal is set further down to the negation of hasOriginalPost: a story with an
        // original post gets false, and a story without one gets true.
        StoryContext headerStoryContext = componentTheme.videoParams.storyContext;
        ((SocialVideoInfoSectionHeaderComponent) headerBuilder.A00).storyContext = headerStoryContext;
        ((BitSet) headerBuilder.A03).set(1);
        ((SocialVideoInfoSectionHeaderComponent) headerBuilder.A00).isOriginal = !hasOriginalPost;
        ((BitSet) headerBuilder.A03).set(2);
        ((SocialVideoInfoSectionHeaderComponent) headerBuilder.A00).eventHandler = eventHandler;
        ((BitSet) headerBuilder.A03).set(0);
        // Verifies that every required prop was set on the builder
        BuilderChecks.checkArgs(4, (BitSet) headerBuilder.A03, (String[]) headerBuilder.A01);
        // The finished component, not its builder, goes into the row once every required prop has
        // been set.
        sectionSpec.setComponent((SocialVideoInfoSectionHeaderComponent) headerBuilder.A00);
        childrenBuilder.child(sectionSpec);

        SectionBuilder2 sectionSpec2 = RowBuilderFactory.create(componentContext3);
        sectionSpec2.key("content");
        ComponentBuilderCBuilderShape4_0S0400000 contentBuilder = new ComponentBuilderCBuilderShape4_0S0400000(723);
        ComponentBuilderCBuilderShape4_0S0400000.ABW(contentBuilder, componentContext3, new SocialVideoInfoSectionTitleComponent(componentContext3.androidContext));
        // The title row follows the same pattern with three required props, bits 2, 1 and 0,
        // checked by checkArgs(3, ...).
        StoryHolder contentStory = componentTheme.storyHolder;
        ((SocialVideoInfoSectionTitleComponent) contentBuilder.A00).storyHolder = contentStory;
        ((BitSet) contentBuilder.A03).set(2);
        StoryContext contentStoryContext = componentTheme.videoParams.storyContext;
        ((SocialVideoInfoSectionTitleComponent) contentBuilder.A00).storyContext = contentStoryContext;
        ((BitSet) contentBuilder.A03).set(1);
        ((SocialVideoInfoSectionTitleComponent) contentBuilder.A00).eventHandler = eventHandler;
        ((BitSet) contentBuilder.A03).set(0);
        BuilderChecks.checkArgs(3, (BitSet) contentBuilder.A03, (String[]) contentBuilder.A01);
        sectionSpec2.setComponent((SocialVideoInfoSectionTitleComponent) contentBuilder.A00);
        childrenBuilder.child(sectionSpec2);

        SectionBuilder2 sectionSpec3 = RowBuilderFactory.create(componentContext3);
        sectionSpec3.key("bling_bar");
        ComponentBuilderCBuilderShape4_0S0400000 blingBarBuilder = new ComponentBuilderCBuilderShape4_0S0400000(722);
        ComponentBuilderCBuilderShape4_0S0400000.ABV(blingBarBuilder, componentContext3, new SocialMetadataBuilderSectionBlingBarComponent(componentContext3.androidContext));
        ((SocialMetadataBuilderSectionBlingBarComponent) blingBarBuilder.A00).actions = metadataTabsDelegate;
        ((BitSet) blingBarBuilder.A03).set(1);
        // The held story is cast to GraphQLStory, so it must be that type or null.
        GraphQLStory story = (GraphQLStory) componentTheme.storyHolder.story;
        ((SocialMetadataBuilderSectionBlingBarComponent) blingBarBuilder.A00).story = story;
        ((BitSet) blingBarBuilder.A03).set(0);
        BuilderChecks.checkArgs(2, (BitSet) blingBarBuilder.A03, (String[]) blingBarBuilder.A01);
        sectionSpec3.setComponent((SocialMetadataBuilderSectionBlingBarComponent) blingBarBuilder.A00);
        childrenBuilder.child(sectionSpec3);

        // Shared posts also show the original post followed by a divider
        if (hasOriginalPost) {
            // This row shows the original post's holder, but it keeps the shared story's
            // storyContext.
            StoryHolder originalPost = OriginalStoryUtil.getOriginalPost(componentTheme.storyHolder);
            SectionBuilder2 sectionSpec4 = RowBuilderFactory.create(componentContext3);
            sectionSpec4.key("original_post");
            ComponentBuilderCBuilderShape4_0S0400000 originalPostBuilder = new ComponentBuilderCBuilderShape4_0S0400000(719);
            ComponentBuilderCBuilderShape4_0S0400000.ABS(originalPostBuilder, componentContext3, new VideoInfoOriginalPostComponent());
            ((VideoInfoOriginalPostComponent) originalPostBuilder.A00).eventHandler = eventHandler;
            ((BitSet) originalPostBuilder.A03).set(0);
            ((VideoInfoOriginalPostComponent) originalPostBuilder.A00).storyHolder = originalPost;
            ((BitSet) originalPostBuilder.A03).set(1);
            StoryContext originalPostStoryContext = componentTheme.videoParams.storyContext;
            ((VideoInfoOriginalPostComponent) originalPostBuilder.A00).storyContext = originalPostStoryContext;
            ((BitSet) originalPostBuilder.A03).set(2);
            ((VideoInfoOriginalPostComponent) originalPostBuilder.A00).feedbackDependencies = feedbackDependencies;
            ((BitSet) originalPostBuilder.A03).set(3);
            // Here the builder itself goes into the row, with no checkArgs call, and the row is
            // added as a built item through childItem instead of child.
            sectionSpec4.setComponentBuilder(originalPostBuilder);
            childrenBuilder.childItem(sectionSpec4.build());
            SectionBuilder2 sectionSpec5 = RowBuilderFactory.create(componentContext3);
            sectionSpec5.key("original_post_bottom");
            ComponentBuilderCBuilderShape0_0S0400000 divider = DividerBuilder.create(componentContext3);
            divider.ACk(R.attr.fds_usage_white_fix_me, 2);
            divider.A0l(1.0f);
            sectionSpec5.setComponentBuilder(divider);
            childrenBuilder.child(sectionSpec5);
        }
        // Three rows come back for a story without an original post, and five for one with an
        // original post.
        return childrenBuilder.children;
    }
}
