/*
 * Builds one horizontal Litho row from its props. The row holds an avatar when the model allows it
 * and an actor exists, a fixed attachment-button row, a flexible wrapper holding a copy of the
 * header child, and the composer button. onCreateLayout reads showActor from commentModel, so
 * commentModel must be non-null before layout, and bindCommentModel is what fills it from a state
 * container. Shallow copies also copy headerChild, so a copy and its original never hold the same
 * child instance.
 */
package app.feed;

import com.facebook.graphql.model.GraphQLActor;
import com.facebook.litho.ComponentBuilderCBuilderShape3_0S0400000;

import java.util.BitSet;

/**
 * First row of the comment composer: actor avatar, attachment buttons, the wrapped child and the composer button.
 */
public final class CommentComposerFirstRowComponent extends Component {

    public CommentComposerFirstRowComponent()
    {
        super("CommentComposerFirstRowComponent");
    }

    @Override
    public final Component onCreateLayout(ComponentContext componentcontext)
    {
        Component component = headerChild;
        GraphQLActor graphqlactor = actor;
        CommentComposerModel commentcomposermodel = commentModel;
        RowBuilder obj = RowComponent.create(componentcontext);
        obj.setFlexShrink(1.0F);
        obj.setAlignSelf(Alignment2.FLEX_START);
        // Children align to the row's cross-axis end, so shorter items line up with the bottom of
        // a taller wrapper.
        obj.setAlignItems(Alignment2.FLEX_END);
        obj.setPadding(Edge.HORIZONTAL, 4F);
        ComponentBuilderCBuilderShape3_0S0400000 b;
        // Both conditions are needed: when showActor is true but the actor is null, no avatar is
        // built and null is passed to addChild.
        if (commentcomposermodel.showActor && graphqlactor != null)
        {
            b = new ComponentBuilderCBuilderShape3_0S0400000(197);
            ComponentBuilderCBuilderShape3_0S0400000.A3E(b, componentcontext, new ActorAvatarComponent(componentcontext.context));
            ((ActorAvatarComponent) b.A03).actor = graphqlactor;
            ((BitSet) b.A00).set(0);
            b.A1f(Edge.START, 8F);
        } else
        {
            b = null;
        }
        obj.addChild(b);

        ComponentBuilderCBuilderShape3_0S0400000 attachmentBuilder = new ComponentBuilderCBuilderShape3_0S0400000(186);
        ComponentBuilderCBuilderShape3_0S0400000.A33(attachmentBuilder, componentcontext, new AttachmentButtonRowComponent(componentcontext.context));
        Integer obj1 = Constants.TYPE_DEFAULT;
        ((AttachmentButtonRowComponent) attachmentBuilder.A02).selectedValue = obj1;
        ((BitSet) attachmentBuilder.A00).set(0);
        attachmentBuilder.A0k(0.0F);
        attachmentBuilder.A1f(Edge.START, 4F);
        obj.addChild(attachmentBuilder);

        // The wrapper receives a shallow copy of headerChild, or null when there is none, rather
        // than the prop instance itself.
        ComponentBuilderCBuilderShape3_0S0400000 wrapperBuilder = new ComponentBuilderCBuilderShape3_0S0400000(189);
        ComponentBuilderCBuilderShape3_0S0400000.A36(wrapperBuilder, componentcontext, new CommentComposerWrapperComponent());
        wrapperBuilder.A0g(1.0F);
        ((CommentComposerWrapperComponent) wrapperBuilder.A02).child = component == null ? null : component.makeShallowCopy();
        ((BitSet) wrapperBuilder.A00).set(0);
        obj.addChild(wrapperBuilder);

        ComponentBuilderCBuilderShape3_0S0400000 buttonBuilder = new ComponentBuilderCBuilderShape3_0S0400000(198);
        ComponentBuilderCBuilderShape3_0S0400000.A3F(buttonBuilder, componentcontext, new CommentComposerButtonComponent(componentcontext.context));
        // The composer button uses TYPE_LOG as its icon, while the attachment row above is
        // selected with TYPE_DEFAULT.
        Integer icon = Constants.TYPE_LOG;
        ((CommentComposerButtonComponent) buttonBuilder.A00).icon = icon;
        ((BitSet) buttonBuilder.A03).set(0);
        obj.addChild(buttonBuilder);

        return obj.mComponent;
    }

    @Override
    public final void bindCommentModel(StateContainer en) {
        // A null container leaves the current commentModel untouched instead of clearing it.
        if (en == null)
        {
            return;
        }
        commentModel = (CommentComposerModel) en.get(CommentComposerModel.class);
    }

    @Override
    public final Component makeShallowCopy()
    {
        // headerChild is copied again so that the returned component does not hold the same child
        // instance as this one.
        CommentComposerFirstRowComponent copy = (CommentComposerFirstRowComponent) super.makeShallowCopy();
        Component component = copy.headerChild;
        copy.headerChild = component != null ? component.makeShallowCopy() : null;
        return copy;
    }

    @com.facebook.litho.annotations.Comparable(type = 13)
    public CommentComposerModel commentModel;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public GraphQLActor actor;
    @com.facebook.litho.annotations.Comparable(type = 10)
    public Component headerChild;

}
