/*
 * Builds a row from three parts: an attachment-button row selected with TYPE_ATTACHMENT, then the
 * optional child prop in its own growing row, then the composer button inside an end-justified
 * container. Shallow copies copy child again so that copies do not share it.
 */
package app.feed;

import com.facebook.litho.ComponentBuilderCBuilderShape3_0S0400000;

import java.util.BitSet;

/**
 * Second row of the comment composer: attachment buttons, an optional child and the composer button.
 */
public final class CommentComposerSecondRowComponent extends Component {

    public CommentComposerSecondRowComponent()
    {
        super("CommentComposerSecondRowComponent");
    }

    @Override
    public final Component onCreateLayout(ComponentContext componentcontext)
    {
        Component component4 = child;
        RowBuilder b = RowComponent.create(componentcontext);
        b.setFlexShrink(1.0F);
        b.setAlignItems(Alignment2.CENTER);
        b.setPadding(Edge.END, 4F);
        ComponentBuilderCBuilderShape3_0S0400000 b1 = new ComponentBuilderCBuilderShape3_0S0400000(186);
        ComponentBuilderCBuilderShape3_0S0400000.A33(b1, componentcontext, new AttachmentButtonRowComponent(componentcontext.context));
        Integer obj = Constants.TYPE_ATTACHMENT;
        ((AttachmentButtonRowComponent) b1.A02).selectedValue = obj;
        ((BitSet) b1.A00).set(0);
        b1.A0j(1.0F);
        b1.A1f(Edge.START, 8F);
        b.addChild(b1);
        // With no child, the button container follows the attachment row directly; with a child,
        // the child's row takes the spare width through flex grow.
        if (component4 != null)
        {
            RowBuilder childRow = RowComponent.create(componentcontext);
            childRow.setFlexGrow(1.0F);
            childRow.addChildComponent(component4);
            b.addChild(childRow);
        }
        // A zero flex basis plus stretch lets the container span the row's height, while the end
        // justification keeps the button at its far end rather than centered.
        ContainerBuilder containerbuilder = ContainerFactory.create(componentcontext);
        containerbuilder.setFlexBasis(0.0F);
        containerbuilder.setAlignSelf(Alignment2.STRETCH);
        containerbuilder.setJustifyContent(JustifyContent.FLEX_END);
        ComponentBuilderCBuilderShape3_0S0400000 buttonBuilder = new ComponentBuilderCBuilderShape3_0S0400000(198);
        ComponentBuilderCBuilderShape3_0S0400000.A3F(buttonBuilder, componentcontext, new CommentComposerButtonComponent(componentcontext.context));
        // The button icon reuses the same TYPE_ATTACHMENT value that is passed to the attachment
        // row.
        Integer icon = Constants.TYPE_ATTACHMENT;
        ((CommentComposerButtonComponent) buttonBuilder.A00).icon = icon;
        ((BitSet) buttonBuilder.A03).set(0);
        containerbuilder.addChild(buttonBuilder);
        b.addChildComponent(containerbuilder.mComponent);
        return b.mComponent;
    }

    @Override
    public final Component makeShallowCopy()
    {
        CommentComposerSecondRowComponent copy = (CommentComposerSecondRowComponent) super.makeShallowCopy();
        Component component = copy.child;
        // Copying child keeps this copy from sharing the prop instance with the original.
        copy.child = component != null ? component.makeShallowCopy() : null;
        return copy;
    }

    @com.facebook.litho.annotations.Comparable(type = 10)
    public Component child;
}
