/*
 * Renders an attachment's tags label as an icon-and-text row, or nothing when the attachment has
 * no label. onCreateLayout checks the stored attachment, then fills an IconLabelComponent through
 * a builder with the friends icon, the label, unlimited lines and dimension-based padding and icon
 * spacing. It positions the component absolutely from the start and bottom edges and returns it. A
 * gatekeeper read through the label config's injector can switch the text colour.
 */
package app.feed;

import android.content.Context;

import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape2_0S0200000;

public final class AttachmentFriendsTagComponent extends Component {
    public ScopedProvider2 injector;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public StoryHolder attachment;

    /**
     * True only when the holder, its value, the tags info and the label are all non-null. The
     * value is cast to GraphQLStoryAttachment, so a holder of another type throws
     * ClassCastException.
     */
    public static boolean hasFriendsTag(final StoryHolder feedProps) {
        return feedProps != null && feedProps.value != null && ((GraphQLStoryAttachment)feedProps.value).getTagsInfo() != null && ((GraphQLStoryAttachment)feedProps.value).getTagsInfo().getLabel() != null;
    }

    public AttachmentFriendsTagComponent(final Context context) {
        super("AttachmentXYTagsLabelComponent");
        this.injector = new ScopedProvider2(1, ServiceLocator2.get(context));
    }

    @Override
    public final Component onCreateLayout(final ComponentContext c) {
        final StoryHolder attachment = this.attachment;
        // Resolved before the label check, but used only for the gatekeeper lookup below.
        final AttachmentLabelConfig labelConfig = (AttachmentLabelConfig) ServiceLocator2.getInstance(0, 25052, this.injector);
        if (!hasFriendsTag(attachment)) {
            // Returning null yields no component, so an attachment without a label takes no space.
            return null;
        }
        final ComponentBuilderCBuilderShape2_0S0200000 builder = new ComponentBuilderCBuilderShape2_0S0200000(13);
        ComponentBuilderCBuilderShape2_0S0200000.A0D(builder, c, new IconLabelComponent(c.androidContext));
        ((IconLabelComponent) builder.A00).icon = ((ComponentUtils) builder).resolver.getDrawable(R.drawable.fb_ic_friends_filled_16);
        final String label = ((GraphQLStoryAttachment) attachment.value).getTagsInfo().getLabel();
        final IconLabelComponent component = (IconLabelComponent) builder.A00;
        component.text = label;
        // Integer.MAX_VALUE removes the line limit, so a long label wraps instead of being cut.
        component.maxLines = Integer.MAX_VALUE;
        component.paddingStart = ((ComponentUtils) builder).resolver.getDimensionPixelSize(R.dimen.abc_edit_text_inset_bottom_material);
        ((IconLabelComponent) builder.A00).paddingEnd = ((ComponentUtils) builder).resolver.getDimensionPixelSize(R.dimen.abc_edit_text_inset_bottom_material);
        ((IconLabelComponent) builder.A00).paddingVertical = ((ComponentUtils) builder).resolver.getDimensionPixelSize(R.dimen.abc_button_inset_vertical_material);
        ((IconLabelComponent) builder.A00).iconSpacing = ((ComponentUtils) builder).resolver.getDimensionPixelSize(R.dimen.bubble_comment_composer_extra_padding_horizontal);
        // Absolute positioning takes the row out of normal flow. Start and bottom are both offset
        // by the same dimension.
        builder.A1t(PositionType.ABSOLUTE);
        builder.A1q(Edge.START, R.dimen.action_button_optional_padding_right);
        builder.A1q(Edge.BOTTOM, R.dimen.action_button_optional_padding_right);
        // -16777216 is 0xFF000000 as a signed int, the ARGB value of opaque black. Without the
        // gatekeeper, the text colour is left unset.
        if (((GatekeeperStore2) ServiceLocator2.getInstance(0, 41690, labelConfig.injector)).getBoolean(284103497026895L)) {
            ((IconLabelComponent) builder.A00).textColor = -16777216;
        }
        return (IconLabelComponent) builder.A00;
    }
}
