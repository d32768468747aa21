/*
 * Wraps a single CommentSectionProps in a one-item diff section that renders the
 * load-more-and-sort comment row. render builds the props from this section's fields and registers
 * three event handlers under numeric ids. handleEvent later dispatches on those ids: it uses
 * isSameProps for both the same-item and the same-content checks, and builds a
 * LoadMoreCommentsComponent for the render callback. isEqual compares all eleven annotated fields.
 */
package app.feed;

import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.litho.ComponentBuilderCBuilderShape3_0S0400000;
import com.facebook.litho.annotations.Comparable;
import com.google.common.collect.ImmutableList;

import java.util.BitSet;

public final class LoadMoreAndSortCommentsSection extends Section {
    @Comparable(type = 3)
    public int commentLevel;
    /**
     * Handed to the rendered component, which also reads its dialogHelper, so it must be non-null
     * by the time the render event fires.
     */
    @Comparable(type = 13)
    public CommentFeedbackDelegate environment;
    @Comparable(type = 13)
    public CommentStyle commentsParams;
    @Comparable(type = 13)
    public GraphQLFeedback feedback;
    @Comparable(type = 13)
    public GraphQLFeedback feedbackSnapshot;
    @Comparable(type = 13)
    public GQLTypeModelWTreeShape1S0000000 commentsTree;
    @Comparable(type = 13)
    public GQLTypeModelWTreeShape1S0000000 replyTree;
    @Comparable(type = 3)
    public int loadDirection;
    @Comparable(type = 13)
    public Integer sortOption;
    @Comparable(type = 3)
    public boolean forceRenderCommentsAsReply;
    @Comparable(type = 3)
    public boolean showSortButton;

    public LoadMoreAndSortCommentsSection() {
        super("LoadMoreAndSortCommentsSection");
    }

    @Override
    public final ComponentLayout2 render(ComponentContext3 componentContext3) {
        ComponentLayoutBuilder layoutBuilder = ComponentLayout2.create();
        DiffSectionBuilder diffBuilder = DiffSectionBuilderFactory.create(componentContext3);
        // The list always holds exactly one props object, so the diff has a single item. Every
        // value is taken from this section's fields at the time render runs.
        diffBuilder.setData(ImmutableList.of(new CommentSectionProps(this.feedback, this.replyTree, this.commentsTree, this.sortOption, this.commentsParams, this.showSortButton, this.forceRenderCommentsAsReply, this.commentLevel, this.loadDirection, this.feedbackSnapshot)));
        // Each handler is tagged with a numeric id that handleEvent switches on, and carries the
        // context as its only parameter. Changing an id here without changing the matching case
        // sends the event to the default branch, which returns null.
        diffBuilder.setSameItemHandler(ComponentHelper2.newEventHandler(componentContext3, -158056063, new Object[]{componentContext3}));
        diffBuilder.setSameContentHandler(ComponentHelper2.newEventHandler(componentContext3, -1920021749, new Object[]{componentContext3}));
        diffBuilder.setRenderHandler(ComponentHelper2.newEventHandler(componentContext3, 1463818325, new Object[]{componentContext3}));
        layoutBuilder.addSection(diffBuilder.build());
        return layoutBuilder.layout;
    }

    /**
     * Fields are compared one after another, with null-safe equals for objects and == for
     * primitives. The first mismatch leaves isSame false and skips the remaining stages. A null or
     * different-class argument returns false.
     */
    @Override
    public final boolean isEqual(Section section) {
        boolean isSame = false;
        if (this == section) {
            return true;
        }
        if (section != null && getClass() == section.getClass()) {
            LoadMoreAndSortCommentsSection otherSection = (LoadMoreAndSortCommentsSection) section;
            if (this.commentsTree != null) {
                if (!this.commentsTree.equals(otherSection.commentsTree)) {
                    isSame = false;
                } else {
                    isSame = true;
                }
            } else if (otherSection.commentsTree != null) {
                isSame = false;
            } else {
                isSame = true;
            }
            if (isSame) {
                if (this.commentsParams != null) {
                    if (!this.commentsParams.equals(otherSection.commentsParams)) {
                        isSame = false;
                    } else {
                        isSame = true;
                    }
                } else if (otherSection.commentsParams != null) {
                    isSame = false;
                }
            }
            if (isSame) {
                if (this.commentLevel == otherSection.commentLevel) {
                    isSame = true;
                } else {
                    isSame = false;
                }
            }
            if (isSame) {
                if (this.environment != null) {
                    if (!this.environment.equals(otherSection.environment)) {
                        isSame = false;
                    } else {
                        isSame = true;
                    }
                } else if (otherSection.environment != null) {
                    isSame = false;
                }
            }
            if (isSame) {
                if (this.feedback != null) {
                    if (!this.feedback.equals(otherSection.feedback)) {
                        isSame = false;
                    } else {
                        isSame = true;
                    }
                } else if (otherSection.feedback != null) {
                    isSame = false;
                }
            }
            if (isSame) {
                if (this.forceRenderCommentsAsReply == otherSection.forceRenderCommentsAsReply && this.loadDirection == otherSection.loadDirection) {
                    isSame = true;
                } else {
                    isSame = false;
                }
            }
            if (isSame) {
                if (this.sortOption != null) {
                    if (!this.sortOption.equals(otherSection.sortOption)) {
                        isSame = false;
                    } else {
                        isSame = true;
                    }
                } else if (otherSection.sortOption != null) {
                    isSame = false;
                }
            }
            if (isSame) {
                if (this.showSortButton == otherSection.showSortButton) {
                    isSame = true;
                } else {
                    isSame = false;
                }
            }
            if (isSame) {
                if (this.replyTree != null) {
                    if (!this.replyTree.equals(otherSection.replyTree)) {
                        isSame = false;
                    } else {
                        isSame = true;
                    }
                } else if (otherSection.replyTree != null) {
                    isSame = false;
                }
            }
            // Final stage: it assigns the result directly, and null on both sides counts as equal.
            if (isSame) {
                if (this.feedbackSnapshot != null) {
                    isSame = this.feedbackSnapshot.equals(otherSection.feedbackSnapshot);
                } else {
                    isSame = otherSection.feedbackSnapshot == null;
                }
            }
        }
        return isSame;
    }

    /**
     * Returns a Boolean for the two comparison ids, a built ComponentResult for the render id, and
     * null for any other id.
     */
    @Override
    public final Object handleEvent(ComponentEvent componentEvent, Object obj) {
        switch (componentEvent.id) {
            // The same-content and same-item checks both defer to isSameProps, so the diff treats
            // an item as the same one only when its content also matches. The two differ only in
            // the pair type they receive, ComparePair2 versus ComparePair.
            case -1920021749: {
                ComparePair2 pair = (ComparePair2) obj;
                return ((CommentSectionProps) pair.first).isSameProps((CommentSectionProps) pair.second);
            }
            case -158056063: {
                ComparePair cp = (ComparePair) obj;
                return ((CommentSectionProps) cp.first).isSameProps((CommentSectionProps) cp.second);
            }
            // Render callback: the DiffEvent's model is the CommentSectionProps built in render.
            // The delegate comes from the owning section instance, because CommentSectionProps has
            // no delegate field.
            case 1463818325: {
                DiffEvent de = (DiffEvent) obj;
                ComponentInstance componentInstance = componentEvent.owner;
                ComponentContext3 _context = (ComponentContext3) componentEvent.params[0];
                Object state = de.model;
                CommentFeedbackDelegate delegate = ((LoadMoreAndSortCommentsSection) componentInstance).environment;
                CommentSectionProps data = (CommentSectionProps) state;
                ComponentResultBuilder lb = ComponentResult.newBuilder();
                ComponentBuilderCBuilderShape3_0S0400000 builder = new ComponentBuilderCBuilderShape3_0S0400000(243);
                ComponentBuilderCBuilderShape3_0S0400000.A3y(builder, _context, new LoadMoreCommentsComponent());
                LoadMoreCommentsComponent component = (LoadMoreCommentsComponent) builder.A03;
                BitSet required = (BitSet) builder.A00;
                // Each required field is paired with a bit in the builder's bitset. commentsTree,
                // replyTree, commentLevel, loadDirection and feedbackSnapshot are assigned without
                // a bit.
                component.feedback = data.feedback;
                required.set(2);
                component.commentsTree = data.commentsTree;
                component.replyTree = data.replyTree;
                component.sortOption = data.sortOption;
                required.set(4);
                component.commentsParams = data.commentsParams;
                required.set(0);
                component.environment = delegate;
                required.set(1);
                // This dereferences the delegate, so a null environment fails here, before the
                // argument check runs.
                component.dialogHelper = delegate.dialogHelper;
                required.set(6);
                component.showSortButton = data.showSortButton;
                required.set(5);
                component.forceRenderCommentsAsReply = data.forceRenderCommentsAsReply;
                required.set(3);
                component.commentLevel = data.commentLevel;
                component.loadDirection = data.loadDirection;
                component.feedbackSnapshot = data.feedbackSnapshot;
                // All seven bits, 0 through 6, are expected to be set. The names used for a
                // missing argument come from the builder's A01 array.
                ComponentUtils.checkRequiredArgs(7, required, (String[]) builder.A01);
                lb.component = component;
                return lb.build();
            }
            default:
                return null;
        }
    }

    /**
     * Casts to Section, so a non-Section argument throws ClassCastException, while null yields
     * false through isEqual.
     */
    @Override
    public final boolean isEquivalentTo(Object obj) {
        return isEqual((Section) obj);
    }
}
