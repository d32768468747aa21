/*
 * Lays out the upsell block for the attachment in commentProps: a column with text read from the
 * attachment, followed by a CommentMessageInfoUpsellButtonComponent that gets the same props. The
 * layout is null, rendering nothing, when the attachment has no node or the node's boolean flag is
 * false.
 */
package app.feed;

import android.text.TextUtils;

import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0400000;
import com.facebook.litho.ComponentBuilderCBuilderShape3_0S0400000;
import com.facebook.litho.annotations.Comparable;

import java.util.BitSet;

public final class CommentMessageInfoUpsellComponent extends Component {
    @Comparable(type = 13)
    public StoryHolder commentProps;

    public CommentMessageInfoUpsellComponent() {
        super("CommentMessageInfoUpsellComponent");
    }

    @Override
    public final Component onCreateLayout(ComponentContext componentContext) {
        StoryHolder feedProps = this.commentProps;
        // The model is cast to GraphQLStoryAttachment, so props holding any other model type throw
        // ClassCastException here.
        GraphQLStoryAttachment graphQLStoryAttachment = (GraphQLStoryAttachment) feedProps.model;
        if (graphQLStoryAttachment.getNode() == null) {
            return null;
        }
        // The block is built only when the node's boolean flag is true.
        if (graphQLStoryAttachment.getNode() == null || graphQLStoryAttachment.getNode().getBoolean(30717083, 1395)) {
            ContainerBuilder create = Column.create(componentContext);
            create.setFlexGrow(0.0f);
            create.setAlignSelf(Alignment2.STRETCH);
            create.setMarginRes(Edge.VERTICAL, R.dimen.abc_button_inset_vertical_material);
            create.setMarginRes(Edge.START, R.dimen.comment_message_info_left_margin);
            create.setMarginRes(Edge.END, R.dimen.action_button_optional_padding_right);
            create.setPaddingRes(Edge.HORIZONTAL, R.dimen.action_button_optional_padding_right);
            create.setPaddingRes(Edge.VERTICAL, R.dimen.abc_button_inset_vertical_material);
            create.setJustifyContent(Alignment2.FLEX_START);
            ComponentBuilderCBuilderShape0_0S0400000 create2 = TextComponentFactory.create(componentContext);
            create2.AD4(false, 1);
            // The text comes from a string field of the attachment and is truncated at its end.
            create2.AD1(graphQLStoryAttachment.getString(-2061635299, 21));
            create2.setMarginRes(Edge.VERTICAL, R.dimen.bubbleless_comment_ufi_top_padding);
            create2.ACp(TextUtils.TruncateAt.END);
            create2.ACk(R.dimen.abc_text_size_menu_header_material, 19);
            create2.ACk(R.color.fbui_text_dark, 16);
            create2.ACm(FontLoader.load(componentContext.context, FontFamily.ROBOTO, FontStyle.REGULAR, null));
            create2.setFlexGrow(0.0f);
            create.addChild((ComponentBuilder) create2);
            ComponentBuilderCBuilderShape3_0S0400000 create3 = new ComponentBuilderCBuilderShape3_0S0400000(165);
            // The child wraps a new button component. Its commentProps is set directly, and bit 0
            // is then marked as supplied.
            ComponentBuilderCBuilderShape3_0S0400000.A2i(create3, componentContext, new CommentMessageInfoUpsellButtonComponent(componentContext.context));
            ((CommentMessageInfoUpsellButtonComponent) create3.A02).commentProps = feedProps;
            ((BitSet) create3.A00).set(0);
            create.addChild((ComponentBuilder) create3);
            // The column is the returned layout, with the text first and the button below it.
            return create.component;
        }
        // When the flag is false, nothing is rendered.
        return null;
    }
}
