/*
 * A list row holding text and an id that renders a SimpleTextComponent, or nothing when the text
 * is null or empty. It diffs by kind and id for identity and by text for content.
 */
package app.feed;

import com.facebook.litho.ComponentBuilderCBuilderShape4_0S0400000;
import com.google.common.base.Strings;

import java.util.BitSet;
import java.util.Objects;

public final class TextBubbleRow implements ListItemModel {
    public final long rowId;
    public String text;

    public TextBubbleRow(String str, long j) {
        this.text = str;
        this.rowId = j;
    }

    @Override
    public final Integer getKind() {
        return ComponentTypes.TEXT_BUBBLE;
    }

    @Override
    public final Boolean isSameContent(ListItemModel listItemModel) {
        if (getKind() == listItemModel.getKind()) {
            // java.util.Objects.equals is null-safe, so two rows with null text count as the same
            // content.
            return Boolean.valueOf(Objects.equals(((TextBubbleRow) listItemModel).text, this.text));
        }
        return Boolean.valueOf(false);
    }

    @Override
    public final Boolean isSameItem(ListItemModel listItemModel) {
        // A row is the same item only when it has the TEXT_BUBBLE kind and an equal id.
        return (getKind() != listItemModel.getKind() || ((TextBubbleRow) listItemModel).getId() != this.rowId) ? false : Boolean.TRUE;
    }

    @Override
    public final long getId() {
        return this.rowId;
    }

    @Override
    public final Component buildComponent(ComponentContext componentContext, MessagingActionListener messagingActionListener) {
        if (Strings.isNullOrEmpty(this.text)) {
            return null;
        }
        ComponentBuilderCBuilderShape4_0S0400000 builder = new ComponentBuilderCBuilderShape4_0S0400000(145);
        ComponentBuilderCBuilderShape4_0S0400000.A2L(builder, componentContext, new SimpleTextComponent());
        ((SimpleTextComponent) builder.A03).text = this.text;
        ((BitSet) builder.A00).set(0);
        // Text is the one required prop, matching the single bit set above.
        ComponentUtils.checkRequiredProps(1, (BitSet) builder.A00, (String[]) builder.A01);
        return (SimpleTextComponent) builder.A03;
    }
}
